/*
 * Fetches one PDF over HTTP and shows it in a fragment, with a close icon that hands control back
 * to the host. When the view is created, an Rx chain runs fetchPdf on an IO thread and shows the
 * Lottie loader on subscribe. It then passes the stream to renderPdf on the main thread and hides
 * the loader once the chain completes, fails or is disposed. The subscription lives from
 * onCreateView to onDestroyView, and the listener from onAttach to onDetach.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.net.ConnectionRestApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProgrammingPDFViewerFragment extends Fragment {
    /**
     * Set only when the attaching context implements the listener interface, and cleared in
     * onDetach.
     */
    private ProgrammingPDFViewerListener listener;

    private PDFView pdfView;
    private AppCompatImageView ivClose;
    private LottieAnimationView loaderPdf;
    /**
     * Kept so onDestroyView can cancel an unfinished download.
     */
    private Disposable pdfDisposable;

    /**
     * Passed through ConnectionRestApi.serverUrl before a connection is opened, so this value is
     * not used as-is.
     */
    private String urlPdf = "https://storage.example/professional-docs/requirement-sheet-format.pdf";

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new ProgrammingPDFViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ProgrammingPDFViewerListener) this.listener = (ProgrammingPDFViewerListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programming_pdf_viewer, container, false);

        ivClose = view.findViewById(R.id.iv_fragment_programming_pdf_viewer_close);
        loaderPdf = view.findViewById(R.id.lav_fragment_programming_pdf_viewer_loader);
        pdfView = view.findViewById(R.id.pdf_view_fragment_programming_pdf_viewer);

        // Lets the host go back to its previous step; the fragment does not remove itself.
        ivClose.setOnClickListener(v ->
                listener.backToStepFourFromPDFViewerFragment()
        );

        // get pdf from url
        pdfDisposable = Observable.create(this::fetchPdf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::displayLoader)
                .doFinally(this::concealLoader)
                .subscribe(this::renderPdf, Throwable::printStackTrace);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps renderPdf from touching pdfView after the view is gone, and
        // doFinally still hides the loader.
        if (pdfDisposable != null) pdfDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    // helpers
    private void fetchPdf(ObservableEmitter<InputStream> emitter) {
        HttpURLConnection urlConnection = null;
        try {
            // A malformed result throws MalformedURLException, an IOException, so it reaches
            // onError through the catch below.
            URL uri = new URL(ConnectionRestApi.serverUrl(urlPdf));
            urlConnection = (HttpURLConnection) uri.openConnection();
            // The stream is emitted still open and the connection stays up, because PDFView reads
            // the stream later on the main thread; only the failure path disconnects.
            emitter.onNext(new BufferedInputStream(urlConnection.getInputStream()));
            emitter.onComplete();
        } catch (IOException e) {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            emitter.onError(e);
        }
    }

    /**
     * The Disposable is ignored; the parameter only makes the method fit doOnSubscribe's Consumer.
     */
    private void displayLoader(Disposable disposable) {
        loaderPdf.setVisibility(View.VISIBLE);
    }

    private void concealLoader() {
        loaderPdf.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread with the buffered network stream, which load consumes.
     */
    private void renderPdf(InputStream inputStream) {
        pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .pageSnap(true) // snap pages to screen boundaries
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFling(true) // make a fling change only a single page like ViewPager
                .fitEachPage(true) // fit each page to the view, else smaller pages are scaled relative to largest page.
                .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
                .load();
    }

    // contracts
    public interface ProgrammingPDFViewerListener {
        void backToStepFourFromPDFViewerFragment();
    }

    /**
     * These static wrappers call the private helpers on a given fragment instance, so code outside
     * the class can drive the same steps as the Rx chain.
     */
    public static void openPdfStream(ProgrammingPDFViewerFragment target, ObservableEmitter<InputStream> emitter) {
        target.fetchPdf(emitter);
    }

    static void showLoader(ProgrammingPDFViewerFragment target, Disposable disposable) {
        target.displayLoader(disposable);
    }

    static void loadPdfStream(ProgrammingPDFViewerFragment target, InputStream inputStream) {
        target.renderPdf(inputStream);
    }

    public static void hideLoader(ProgrammingPDFViewerFragment target) {
        target.concealLoader();
    }

    /**
     * Matches the chain's error handler: failures are only printed, and nothing is shown to the
     * user.
     */
    public static void onPdfError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
