/*
 * Wraps four fragment loader-dismiss callbacks as one RxJava Action, so any of them can be handed
 * to a stream as a plain step. The int given at construction picks both the static method that
 * runs and the fragment type the stored Fragment is cast to.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import androidx.fragment.app.Fragment;

import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalDataFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;

import io.reactivex.rxjava3.functions.Action;

/* Runs the fragment callback selected by switching_field. */
public final class FragmentActionRunner implements Action {
    public final int switching_field;
    public final Fragment fragment;

    public FragmentActionRunner(int i, Fragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The index and the fragment must match: case 1 with anything but a
        // UserManagerEditFragment throws ClassCastException when run. Values of 3 and above, and
        // negatives, all take the PDF viewer branch.
        switch (this.switching_field) {
            case 0:
                UserManagerAddFragment.dismissLoadingCallback((UserManagerAddFragment) this.fragment);
                return;
            case 1:
                UserManagerEditFragment.runDismissLoading((UserManagerEditFragment) this.fragment);
                return;
            case 2:
                ProfilePersonalDataFragment.runDismissLoading((ProfilePersonalDataFragment) this.fragment);
                return;
            default:
                ProgrammingPDFViewerFragment.hideLoader((ProgrammingPDFViewerFragment) this.fragment);
                return;
        }
    }
}
