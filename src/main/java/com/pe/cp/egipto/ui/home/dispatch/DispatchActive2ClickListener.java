/*
 * Turns view clicks into calls on static DispatchActive2Fragment handlers, passing along the
 * fragment given at construction and the clicked view.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;

/**
 * lambda on click
 */
public final class DispatchActive2ClickListener implements View.OnClickListener {
    //-----------------------------------atributos-----------------------------------
    //clase + accion
    public final DispatchActive2Fragment fragment;
    public final int clickAction;

    //------------------------constructor----------------------------------------------------------
    public DispatchActive2ClickListener(DispatchActive2Fragment f, int actionID) {
        clickAction = actionID;
        fragment = f;
    }

    /**
     * despachar el click segun la accion
     */
    @Override
    public final void onClick(android.view.View view) {
        // Action 0 goes to the filter handler; any other value, not only 1, goes to the real-time
        // handler.
        switch (clickAction) {
            case 0:
                DispatchActive2Fragment.onFilterClick(fragment, view);
                break;

            default:
                DispatchActive2Fragment.onRealTimeClick(fragment, view);
                break;
        }
    }
}
