package com.pe.cp.egipto.ui.home.scheduling.fragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.InputStream;

/**
 * {@link Consumer} that forwards the received values to the {@link ProgrammingPDFViewerFragment} instance
 * */
public final class PdfViewerConsumer implements Consumer {
    /**
     * Target action to perform, denoted as an {@code int} value
     *
     * @see #accept(Object)
     * */
    public final int kind;
    /**
     * {@link ProgrammingPDFViewerFragment} instance to communicate
     * */
    public final ProgrammingPDFViewerFragment fragment;

    /**
     * Raw Consumer, so accept relies on kind to cast correctly. Kind 0 must be subscribed where
     * values are Disposable and any other kind where values are InputStream. A mismatch throws
     * ClassCastException at runtime.
     */
    public PdfViewerConsumer(ProgrammingPDFViewerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Depending in the value of {@link #kind} this {@code accept} method generates a different action.
     *
     * @see PdfViewerConsumer
     * */
    @Override
    public void accept(Object value) {
        /*
         * If the kind is 0, a {@code Disposable} instance is provided.
         * */
        if (kind == 0) {
            /*
             * A {@code showLoader} method is ran
             * */
            ProgrammingPDFViewerFragment.showLoader(fragment, (Disposable) value);

            /*
             * Otherwise, an {@code InputStream} instance is provided.
             * */
        } else {
            /*
             * A {@code loadPdfStream} method is ran
             * */
            ProgrammingPDFViewerFragment.loadPdfStream(fragment, (InputStream) value);
        }
    }
}
