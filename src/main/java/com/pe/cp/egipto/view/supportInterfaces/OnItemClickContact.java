/*
 * A single-method listener that hands the selected Contact object to the implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Contact;

public interface OnItemClickContact {
    void onClickContact(Contact contact);
}
