/*
 * A single no-argument callback that carries no data back to the implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface DialogCallback {
    void goToActivityFromDialog ();
}
