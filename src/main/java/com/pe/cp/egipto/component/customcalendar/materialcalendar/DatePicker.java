package com.pe.cp.egipto.component.customcalendar.materialcalendar;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions.OutOfDateRangeException;

import java.util.Calendar;

/**
 * Dialog steps of picking a date on a CalendarView: the picked date is shown, the confirm button
 * follows whether a date can be confirmed, and a dialog button closes the dialog.
 */
public class DatePicker {

    private final View positiveButton;

    public DatePicker(View positiveButton) {
        this.positiveButton = positiveButton;
    }

    public static void onCalendarPicked(CalendarView calendarView, Calendar calendar) {
        try {
            calendarView.setDate(calendar);
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }
    }

    public static void onDialogButtonClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    public static void onSelectionAbilityChanged(DatePicker datePicker, boolean enabled) {
        datePicker.positiveButton.setEnabled(enabled);
    }
}
