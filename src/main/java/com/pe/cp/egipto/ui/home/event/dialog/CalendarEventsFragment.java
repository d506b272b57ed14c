/*
 * Shows a dialog in which the user picks a single year on a vertical NumberPicker and hands that
 * year to a DatePickerDialog.OnDateSetListener. onCreateView inflates the layout, binds the views
 * through ButterKnife, limits the picker to 2010 through MAX_YEAR and starts it on the current
 * year. OK passes the picked year to the listener and closes the dialog, while Cancel only closes
 * it. Each change of the picker's value gives a short vibration, and onResume darkens the screen
 * behind the dialog.
 */
package com.pe.cp.egipto.ui.home.event.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;

import java.util.Calendar;
import java.util.Objects;

/**
 * Despliega diálogo con selector de año vertical.
 */


public class CalendarEventsFragment extends DialogFragment implements NumberPicker.OnScrollListener, NumberPicker.OnValueChangeListener {

    /**
     * Receives the picked year. It is not saved in instance state, so after the fragment is
     * recreated it is null until setListener is called again, and OK then only dismisses.
     */
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Set once by the static block from the clock when the class loads, so it does not advance
     * while the process stays alive.
     */
    private static final int MAX_YEAR;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.yearPicker)
    NumberPicker yearPicker;

    static {
        Calendar cal = Calendar.getInstance();
        MAX_YEAR = cal.get(Calendar.YEAR);
    }

    private void onOkClicked(View view) {
        if (listener != null) {
            // Only the year carries a picked value: the view is passed as null and both month and
            // day as 0.
            listener.onDateSet(null, yearPicker.getValue(), 0, 0);
        }
        dismiss();

    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public void effectSound() {
        MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.select_sound);
        // Releasing in the completion callback frees each player after it plays once, because
        // every call creates a new MediaPlayer.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_events, container, false);
        ButterKnife.bind(this, view);

        final Calendar cal = Calendar.getInstance();
        AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int year = cal.get(Calendar.YEAR);


        // The upper bound is MAX_YEAR rather than the year read just above. With the year 2025 the
        // picker offers 2010 to 2025 and opens on 2025.
        yearPicker.setMinValue(2010);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);
        yearPicker.setOnScrollListener(this);
        yearPicker.setSoundEffectsEnabled(true);
        yearPicker.setOnValueChangedListener(this);

        btnOk.setOnClickListener((v) -> onOkClicked(v));
        btnCancel.setOnClickListener(v -> onCancelClicked(v));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window is only changed here, once the dialog has been created. A dimAmount
        // of 0.8 darkens the content behind it by 80%.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onScrollStateChange(NumberPicker view, int scrollState) {
    }

    /**
     * Must be called before the user presses OK, or the picked year is dropped.
     */
    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker view, int oldVal, int newVal) {
        Context context = getContext();
        // Throws NullPointerException if the fragment is no longer attached when the value
        // changes.
        Objects.requireNonNull(context);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (vibrator != null) {
                vibrator.vibrate(com.google.firebase.messaging.Api26Helpers.tapVibration());
            }
        } else {
            // deprecated in API 26
            if (vibrator != null) {
                // Before API 26 the device vibrates for a fixed 50 milliseconds.
                vibrator.vibrate(50);
            }
        }
    }
}
