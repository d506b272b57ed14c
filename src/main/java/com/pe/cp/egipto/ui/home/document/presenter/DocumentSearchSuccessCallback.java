/*
 * Carries the full form of a document, seven strings and an int position, through an asynchronous
 * Boolean check. It then hands everything back to the presenter's create or edit handler. Both
 * branches pass the same values in the same order, so one stored snapshot serves both flows.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;

public final class DocumentSearchSuccessCallback implements CallbackService.SuccessCallback {
    public final DocumentTypePresenter presenter;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;
    /**
     * Stored between the sixth and seventh strings, and passed on in that same position.
     */
    public final int position;
    public final String seventhValue;
    public final int caseIndex;

    /**
     * The constructor's parameter order is the order both handlers receive. Swapping two strings
     * here would hand the presenter the wrong fields without any error.
     */
    public DocumentSearchSuccessCallback(DocumentTypePresenter documentTypePresenter, String first, String second, String third, String fourth, String fifth, String sixth, int position, String seventh, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
        this.fifthValue = fifth;
        this.sixthValue = sixth;
        this.position = position;
        this.seventhValue = seventh;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Index 0 runs the create flow. Any other value runs the edit flow.
        switch (this.caseIndex) {
            case 0:
                DocumentTypePresenter documentTypePresenter = this.presenter;
                String first = this.firstValue;
                String second = this.secondValue;
                String third = this.thirdValue;
                String fourth = this.fourthValue;
                String fifth = this.fifthValue;
                String sixth = this.sixthValue;
                int position = this.position;
                // The result must be a Boolean or null. Any other type fails the cast before the
                // presenter is called.
                DocumentTypePresenter.onCreateDocumentChecked(documentTypePresenter, first, second, third, fourth, fifth, sixth, position, this.seventhValue, (Boolean) obj);
                return;
            default:
                DocumentTypePresenter otherPresenter = this.presenter;
                String otherFirst = this.firstValue;
                String otherSecond = this.secondValue;
                String otherThird = this.thirdValue;
                String otherFourth = this.fourthValue;
                String otherFifth = this.fifthValue;
                String otherSixth = this.sixthValue;
                int otherPosition = this.position;
                // Identical to the create branch apart from the target handler.
                DocumentTypePresenter.onEditDocumentChecked(otherPresenter, otherFirst, otherSecond, otherThird, otherFourth, otherFifth, otherSixth, otherPosition, this.seventhValue, (Boolean) obj);
                return;
        }
    }
}
