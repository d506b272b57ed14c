/*
 * Routes error and success dialog taps to a static handler on one of many profile, qualification,
 * scheduling and tracking screens, picked by an integer code stored at construction. Both
 * callbacks read the same code, but onClickError and onClickSuccess each recognise their own set
 * of values. A code handed to the other kind of dialog therefore lands in that method's default
 * branch. Only codes 0 and 1 have named constants; the rest are bare literals that callers must
 * match exactly.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import com.pe.cp.egipto.ui.home.qualification.EditQualificationFragment;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingStepOneArrowActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingEditDispatchFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepFourFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepOneFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepThreeFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepOneFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingConfirmFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingListFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.CanceladosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.ConfirmadosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.EnviadosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.TodosFragment;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.util.DialogUtil;

/**
 * Error and success dialog callbacks, dispatched by code to the screen that opened the dialog.
 */
public final class ProfileDialogActionListener implements DialogUtil.OnErrorClickListener, DialogUtil.OnSuccessClickListener {

    /**
     * Named codes for the two profile screens; ProfileUpdatePersonalPasswordFragment passes the
     * second one when it opens its error dialog.
     */
    public static final int ProfilePersonalEdit_ERROR = 0;
    public static final int ProfileUpdatePersonalPassword_ERROR = 1;

    /**
     * Selects the target handler for the listener's whole life; the constructor accepts any int
     * without checking it.
     */
    public final int code;

    public ProfileDialogActionListener(int code) {
        this.code = code;
    }

    @Override
    public void onClickError() {
        // Codes not listed here fall to the default and reach OldTrackingHistoryActivity: 10, 11,
        // 17, 18, 21, 22, 25, 26, anything above 28 and any negative. For example, an error dialog
        // built with code 10 calls OldTrackingHistoryActivity.onErrorConfirmed, not
        // ProgrammingStepThreeFragment.
        switch (code) {
            case ProfilePersonalEdit_ERROR:
                ProfilePersonalEditFragment.noopMessageError();
                return;
            case ProfileUpdatePersonalPassword_ERROR:
                ProfileUpdatePersonalPasswordFragment.onErrorConfirmed();
                return;
            // Codes 2 to 9 each map to one handler; ProgrammingStepFourFragment takes three
            // consecutive codes (5, 6, 7) for three separate handlers.
            case 2:
                EditQualificationFragment.onErrorConfirmed();
                return;
            case 3:
                SchedulingStepOneArrowActivity.onErrorConfirmed();
                return;
            case 4:
                ProgrammingEditDispatchFragment.onErrorConfirmed();
                return;
            case 5:
                ProgrammingStepFourFragment.onErrorConfirmed();
                return;
            case 6:
                ProgrammingStepFourFragment.onSecondErrorConfirmed();
                return;
            case 7:
                ProgrammingStepFourFragment.onThirdErrorConfirmed();
                return;
            case 8:
                ProgrammingStepOneFragment.onErrorConfirmed();
                return;
            case 9:
                ProgrammingStepThreeFragment.onErrorConfirmed();
                return;
            // The numbering jumps from 9 to 12 because 10 and 11 are success codes for
            // ProgrammingStepThreeFragment, handled in onClickSuccess.
            case 12:
                ProgrammingStepThreeFragment.onSecondErrorConfirmed();
                return;
            case 13:
                ProgrammingStepTwoFragment.onErrorConfirmed();
                return;
            case 14:
                ProgrammingStepTwoFragment.onSecondErrorConfirmed();
                return;
            case 15:
                SchedulingAddStepOneFragment.onErrorConfirmed();
                return;
            case 16:
                SchedulingAddStepTwoFragment.onErrorConfirmed();
                return;
            case 19:
                SchedulingConfirmFragment.onErrorConfirmed();
                return;
            case 20:
                SchedulingListFragment.onErrorConfirmed();
                return;
            case 23:
                CanceladosFragment.onErrorConfirmed();
                return;
            case 24:
                ConfirmadosFragment.onErrorConfirmed();
                return;
            case 27:
                EnviadosFragment.onErrorConfirmed();
                return;
            case 28:
                TodosFragment.onErrorConfirmed();
                return;
            default:
                OldTrackingHistoryActivity.onErrorConfirmed();
                return;
        }
    }

    @Override
    public void onClickSuccess() {
        // Success codes interleave with the error codes above. Any code other than 10, 11, 17, 18,
        // 21, 22 and 25 reaches the default, so both 26 and error-only codes such as 0 call
        // EnviadosFragment.onSuccessConfirmed.
        switch (code) {
            case 10:
                ProgrammingStepThreeFragment.onSuccessConfirmed();
                return;
            case 11:
                ProgrammingStepThreeFragment.onSecondSuccessConfirmed();
                return;
            case 17:
                SchedulingAddStepTwoFragment.onSuccessConfirmed();
                return;
            case 18:
                SchedulingConfirmFragment.onSuccessConfirmed();
                return;
            case 21:
                SchedulingListFragment.onSuccessConfirmed();
                return;
            case 22:
                CanceladosFragment.onSuccessConfirmed();
                return;
            case 25:
                ConfirmadosFragment.onSuccessConfirmed();
                return;
            default:
                EnviadosFragment.onSuccessConfirmed();
                return;
        }
    }

}
