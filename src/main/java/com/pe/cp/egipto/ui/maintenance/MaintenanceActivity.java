/*
 * Shows a maintenance notice whose title, subtitle, image and a message with one bolded phrase all
 * come from the launching intent's extras. handleExtras looks up the views and handleIntent fills
 * them, so handleIntent depends on handleExtras having run first.
 */
package com.pe.cp.egipto.ui.maintenance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.data.mapper.MapperMantenimientoEntity;
import com.pe.cp.egipto.ui.splash.presenter.SplashPresenter;

@SuppressLint("NonConstantResourceId")
public class MaintenanceActivity extends BaseActivity {

    private SplashPresenter presenter;
    private MapperMantenimientoEntity mapper;
    private TextView textTitle, textSubTitle, textDynamicDate;
    private SimpleDraweeView draweeView;

    @Override
    public String getDisplayName() {
        return getString(R.string.maintenance_name);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    public final void handleExtras(Bundle savedInstanceState) {
        textTitle = findViewById(R.id.textTitle);
        textSubTitle = findViewById(R.id.textSubTitle);
        draweeView = findViewById(R.id.my_image_view);
        textDynamicDate = findViewById(R.id.textDynamicDate);

        mapper = new MapperMantenimientoEntity();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Reads the activity's own getIntent() rather than the intent parameter; without extras
        // nothing is filled in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Each getString returns null when its key is absent.
            String inicial = bundle.getString("fechainicial");
            String finals = bundle.getString("fechafinal");
            String titulo = bundle.getString("titulo");
            String subtitulo = bundle.getString("subtitulo");
            String imagen = bundle.getString("imagen");
            String negrita = bundle.getString("textoresaltado");
            String text = bundle.getString("text");

            textTitle.setText(titulo);
            textSubTitle.setText(subtitulo);

            // imagen must be present, because Uri.parse does not accept null.
            Uri uri = Uri.parse(imagen);
            draweeView.setImageURI(uri);

            SpannableStringBuilder str = new SpannableStringBuilder();
            // text is a format pattern whose %s receives negrita, e.g. "Back on %s" with "Monday"
            // gives "Back on Monday".
            str.append(String.format(text, negrita));
            // indexOf takes the first match, so for "Back on Monday" the span covers 8 to 14.
            // negrita must occur in the formatted text, since -1 gives setSpan an invalid range.
            int startIndex = str.toString().indexOf(negrita);
            int endIndex = startIndex + negrita.length();
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from turning bold.
            str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textDynamicDate.setText(str);
        }
    }
}
