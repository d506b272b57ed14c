package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the PDF viewer library (a renderer, not available): a view that draws nothing.
 * fromStream(..) takes the document and the display options the app chains; load() reads the whole
 * stream, closes it and checks that it holds a PDF; a missing stream or another kind of file is
 * logged as a load error, as the viewer does when no error listener is set.
 */
public class PDFView extends View {

    private static final String TAG = "PDFView";

    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in hook (not in the library) for tests: the document the last load() accepted, or null. */
    public byte[] getDocument() {
        return document;
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean pageSnap;
        private boolean autoSpacing;
        private boolean pageFling;
        private boolean fitEachPage;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            this.fitEachPage = fitEachPage;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public void load() {
            document = null;
            if (stream == null) {
                Log.e(TAG, "load pdf error", new IOException("No document stream"));
                return;
            }
            try (InputStream in = stream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                byte[] bytes = out.toByteArray();
                if (bytes.length < 5 || !new String(bytes, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                    throw new IOException("The stream does not hold a PDF document");
                }
                document = bytes;
                invalidate();
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
            }
        }
    }
}
