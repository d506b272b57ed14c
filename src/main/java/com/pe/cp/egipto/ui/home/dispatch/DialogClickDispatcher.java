/*
 * Routes dialog button clicks and autocomplete completion events to static handlers in other
 * screens, using the integer actionId fixed at construction to pick the target. One instance
 * serves as success listener, error listener and autocomplete listener at once, so both switch
 * statements read the same id. The id has to suit the button the dialog will fire: an id with an
 * error case, such as 0, falls to the success default if the success button is pressed. The id is
 * the only state kept.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchActiveFragment;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchHistoryFragment;
import com.pe.cp.egipto.ui.home.document.DocumentFilterActivity;
import com.pe.cp.egipto.ui.home.document.DocumentTypeFragment;
import com.pe.cp.egipto.ui.home.document.tab.DocumentFragment;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.event.GalleryPagerActivity;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerAddFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerDetailFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerEditFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerListFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileCompanyDataFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileCompanyRemoveFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileNewCompanyFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalDataFragment;
import com.pe.cp.egipto.util.DialogUtil;

/**
 * lambda on click
 */
public final class DialogClickDispatcher implements DialogUtil.OnSuccessClickListener,
        DialogUtil.OnErrorClickListener,
        CustomAutoCompleteTextView1.OnAutoCompleteChange {

    //-----------------------------------atributos-----------------------------------
    //accion
    public final int actionId;

    //------------------------constructor----------------------------------------------------------
    public DialogClickDispatcher(int id) {
        // The id is final, so one dispatcher routes to the same handlers for its whole life; a
        // different action needs a new instance.
        actionId = id;
    }


    /**
     * evento de mensaje de éxito
     */
    @Override
    public void onClickSuccess() {
        // Only ids 16 and 13 have their own success handlers; every other id, including each id
        // used by onClickError, lands in the default branch.
        switch (actionId) {
            // Putting default first does not change matching in Java: a matching case is still
            // chosen, and default runs only when none matches.
            default:
                UserManagerDetailFragment.doNothingSuccess();
                break;

            case 16:
                EventDetailActivity.runSendQuestionSuccessAction();
                break;

            case 13:
                EventDetailActivity.runDeleteEventFromCalendarAction();
                break;
        }
    }

    /**
     * evento de ocultar el mensaje de error
     */
    @Override
    public void onClickError() {
        // Error ids with their own case are 0 to 12, 14, 15, 17 to 21, 23, 24 and 26 to 28; for
        // example, 13, 16, 22 or 25 reach the default branch and call
        // ProfilePersonalDataFragment.noopMessageError.
        switch (actionId) {
            case 0:
                // DispatchHistory2Fragment and FilterDispatchActivity are used without an import,
                // so they belong to this same package.
                DispatchHistory2Fragment.onErrorDialogClick();
                break;

            case 1:
                FilterDispatchActivity.noOp();
                break;
            case 2:
                DispatchActiveFragment.doNothing();
                break;

            case 3:
                DispatchHistoryFragment.onCalendarPickerDismissed();
                break;

            case 4:
                DispatchHistoryFragment.onCalendarPickerShown();
                break;

            case 20:
                UserManagerAddFragment.doNothing();
                break;

            case 8:
                DocumentTypeFragment.noOpGroupListErrorAction();
                break;

            case 9:
                DocumentTypeFragment.noOpErrorAction();
                break;

            case 10:
                DocumentTypeFragment.noOpShowMessageErrorAction();
                break;

            case 11:
                DocumentFragment.onMessageErrorDismissed();
                break;

            case 12:
                DocumentFragment.onMessageErrorConfirmed();
                break;

            case 21:
                UserManagerDetailFragment.doNothingError();
                break;

            case 23:
                UserManagerEditFragment.runShowMessageError();
                break;

            case 24:
                UserManagerListFragment.onErrorDismissed();
                break;

            case 26:
                ProfileCompanyDataFragment.noOpAction();
                break;

            case 27:
                ProfileCompanyRemoveFragment.noOpAction();
                break;

            case 28:
                ProfileNewCompanyFragment.onErrorDialogDismissed();
                break;

            case 14:
                EventDetailActivity.runSubscribeErrorAction();
                break;

            case 15:
                EventDetailActivity.runSetupEventTypeAction();
                break;

            case 17:
                EventDetailActivity.runSendQuestionErrorAction();
                break;

            case 18:
                EventDetailActivity.runDownloadPresentationAction();
                break;

            case 19:
                GalleryPagerActivity.doNothing();
                break;

            // This default sits between cases but is still taken only when no case matches, so ids
            // 5, 6 and 7 below still reach DocumentFilterActivity.
            default:
                ProfilePersonalDataFragment.noopMessageError();
                break;

            case 5:
                DocumentFilterActivity.ignoreCalendarClose();
                break;

            case 6:
                DocumentFilterActivity.ignoreMessageDismiss();
                break;

            case 7:
                DocumentFilterActivity.ignoreDialogDismiss();
                break;
        }
    }

    /**
     * evento al completar el campo
     */
    @Override
    public void onFieldFillOut(Boolean imCompleted) {
        // Completion events ignore actionId: every instance forwards the flag to
        // UserManagerListFragment, whatever action it was built for.
        UserManagerListFragment.onIgnoredResult(imCompleted);
    }
}
