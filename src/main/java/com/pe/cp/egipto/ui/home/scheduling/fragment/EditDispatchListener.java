package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.CustomEditText2;

/**
 * Wrapper class for all of those listener that produce callbacks in the {@link ProgrammingEditDispatchFragment} instance
 *
 * @see CustomEditText2.OnEditAfterTextChange
 * @see CustomEditText1.OnEditAfterTextChange
 * */
public final class EditDispatchListener implements
        CustomEditText2.OnEditAfterTextChange,
        CustomEditText1.OnEditAfterTextChange {

    /**
     * Kind of callback
     *
     * @see #onFieldFillOut(Boolean)
     * */
    public final int kind;

    /**
     * {@link ProgrammingEditDispatchFragment} instance to communicate
     * */
    public final ProgrammingEditDispatchFragment fragment;

    /**
     * One class serves four fields. kind picks the fragment handler, so each field needs its own
     * instance, and kind cannot change after construction.
     */
    public EditDispatchListener(ProgrammingEditDispatchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * When the received instances any of those implementations notifies a change in state,
     * it sends a callback passing along this {@code Boolean} instance according to the {@code kind}.
     *
     * {@link #fragment} delivers the event
     *
     * @see EditDispatchListener
     * */
    @Override
    public void onFieldFillOut(Boolean value) {
        // 0 is volume, 1 is contact name and 2 is contact phone. Any other value, including
        // negatives, reaches the observations handler rather than failing.
        switch (kind) {

            /*
             * If the kind is 0, a {@code onVolumeFocusChanged} method is yielded
             * */
            case 0:
                // The handlers are static and take the fragment explicitly, so each event goes to
                // the instance fixed at construction.
                ProgrammingEditDispatchFragment.onVolumeFocusChanged(fragment, value);
                break;

            /*
             * If the kind is 1, a {@code onContactNameFocusChanged} method is yielded
             * */
            case 1:
                ProgrammingEditDispatchFragment.onContactNameFocusChanged(fragment, value);
                break;

            /*
             * If the kind is 2, a {@code onContactPhoneFocusChanged} method is yielded
             * */
            case 2:
                ProgrammingEditDispatchFragment.onContactPhoneFocusChanged(fragment, value);
                break;

            /*
             * If the kind is other different from 0, 1 or 2, a {@code onObservationsFocusChanged} method is yielded
             * */
            default:
                ProgrammingEditDispatchFragment.onObservationsFocusChanged(fragment, value);
                break;
        }
    }
}
