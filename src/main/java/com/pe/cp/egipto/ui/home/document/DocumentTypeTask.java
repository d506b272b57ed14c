package com.pe.cp.egipto.ui.home.document;

/**
 * Runnable that runs a last-item notification later. Kinds 0 and 1 stand for the scroll listener's
 * posts, any other kind for the fragment's own; the scroll listener is an anonymous class of the
 * fragment whose posts call the fragment's method, so every kind needs a DocumentTypeFragment. A
 * mismatched target makes run() throw ClassCastException.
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
                DocumentTypeFragment.notifyLastItemChanged((DocumentTypeFragment) target);
                break;
            case 1:
                DocumentTypeFragment.notifyLastItemChanged((DocumentTypeFragment) target);
                break;
            default:
                DocumentTypeFragment.notifyLastItemChanged((DocumentTypeFragment) target);
        }
    }
}
