package com.pe.cp.egipto.ui.home.document;

/**
 * Runnable that runs a last-item notification later. taskKind decides the target's type: kinds 0
 * and 1 need a ScrollListener and any other kind needs a DocumentTypeFragment. A mismatched target
 * makes run() throw ClassCastException.
 */
public final class DocumentTypeTask implements Runnable {

    public final int taskKind;
    public final Object target;

    public DocumentTypeTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                DocumentTypeFragment.ScrollListener.notifyLastItemChangedOnScroll((DocumentTypeFragment.ScrollListener) target);
                break;
            case 1:
                DocumentTypeFragment.ScrollListener.notifyLastItemChangedOnFling((DocumentTypeFragment.ScrollListener) target);
                break;
            default:
                DocumentTypeFragment.notifyLastItemChanged((DocumentTypeFragment) target);
        }
    }
}
