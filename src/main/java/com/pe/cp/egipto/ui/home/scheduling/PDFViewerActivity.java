/*
 * Shows one fixed PDF in its own activity. onCreate binds the close button, the loader animation
 * and the PDFView, then starts an AsyncTask that downloads the document off the main thread. The
 * task hands the stream to the PDFView on the main thread and hides the loader afterwards.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.net.ConnectionRestApi;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PDFViewerActivity extends AppCompatActivity {

    private PDFView pdfView;
    private AppCompatImageView ivClose;
    /**
     * Not downloaded as is: onCreate passes it through ConnectionRestApi.serverUrl and fetches
     * whatever address that returns.
     */
    public final String pdfUrl = "https://storage.googleapis.com/example-bucket/FORMATO-HOJA-DE-REQUERIMIENTO.pdf";
    private LottieAnimationView loaderPdf;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);

        loaderPdf = findViewById(R.id.loader_pdf);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pdfView = (PDFView) findViewById(R.id.pdfView);

        // The task's single String argument is read as strings[0] in doInBackground.
        new RetrivePDFfromUrl().execute(ConnectionRestApi.serverUrl(pdfUrl));
    }

    public class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        public final InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            HttpsURLConnection urlConnection = null;
            try {
                URL url = new URL(strings[0]);
                urlConnection = (HttpsURLConnection) url.openConnection();
                // Only exactly 200 counts; redirects and other 2xx codes also yield null.
                if (urlConnection.getResponseCode() == 200) {
                    // response is success.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return null;
            }
            return inputStream;
        }

        @Override
        public final void onPostExecute(InputStream inputStream) {
            // after the execution of our async task we are loading our pdf in our pdf view.
            pdfView.fromStream(inputStream).load();
            // Runs right after load() is called on the main thread, so the loader disappears
            // whether the stream held a document or was null.
            loaderPdf.setVisibility(View.GONE);
        }
    }
}
