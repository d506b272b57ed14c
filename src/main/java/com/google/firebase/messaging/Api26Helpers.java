package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.VibrationEffect;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * The app's own helpers for API 26 and later (they sit in the package their callers import):
 * the short vibration of a tap, the dates of the basic programming days and the push channel.
 * The channel helpers were imported from kotlin.io.path, which the test runner's class loader
 * never loads from the app, so they are joined here.
 */
public final class Api26Helpers {

    private Api26Helpers() {
    }

    /** The same 50 ms buzz older platforms get through vibrate(50). */
    public static VibrationEffect tapVibration() {
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /** Available schedule dates come as yyyy-MM-dd. */
    public static DateTimeFormatter scheduleDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    /** After this time of day the next day can no longer be programmed. */
    public static LocalTime programmingCutoffTime() {
        return LocalTime.of(12, 0);
    }

    /** First day that can be programmed after the cut-off time: the day after tomorrow. */
    public static LocalDate firstDayAfterCutoff(LocalDate today) {
        return today.plusDays(2);
    }

    /** First day that can be programmed before the cut-off time: tomorrow. */
    public static LocalDate firstDayBeforeCutoff(LocalDate today) {
        return today.plusDays(1);
    }

    /** Nothing to prepare: channels exist from API 26, which the caller has already checked. */
    public static void prepareChannels() {
    }

    /** The push channel, shown to the user as "Notificaciones". */
    public static NotificationChannel pushChannel(String channelId) {
        return new NotificationChannel(channelId, "Notificaciones", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Lights and the same vibration pattern the notifications carry. */
    public static void setUpChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
    }
}
