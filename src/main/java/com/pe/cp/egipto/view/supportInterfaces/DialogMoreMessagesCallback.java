/*
 * Two no-argument callbacks, one named for accept and one for refuse.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface DialogMoreMessagesCallback {
    void goToActivityAcceptFromDialog ();
    void goToActivityRefuseFromDialog ();
}
