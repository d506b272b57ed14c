package com.pe.cp.egipto.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.BuildConfig;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.domain.model.ItemOnboarding;
import com.pe.cp.egipto.domain.model.ScheduledOrder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers the screens share: app version and flavor, connectivity, sizes, view tints and
 * animations, and the dates shown in Spanish. Dates go to the server as yyyy-MM-dd, show on
 * screen as dd/MM/yyyy, and come in date-time form as yyyy-MM-dd HH:mm:ss.
 */
public class DeviceUtil {

    /** Mirrors the settings screen's save button, so the navigation can warn about unsaved changes. */
    public static boolean btnSaveIsEnable = false;

    private static final Locale SPANISH = new Locale("es", "ES");
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final TimeZone LIMA = TimeZone.getTimeZone("GMT-05:00");
    private static final String API_DATE = "yyyy-MM-dd";
    private static final String SCREEN_DATE = "dd/MM/yyyy";
    private static final String API_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern SCREEN_DATE_PATTERN = Pattern.compile("\\d{2}/\\d{2}/\\d{4}");

    // Firebase Analytics limits: event names 40 characters, parameter values 100, user properties 36.
    private static final int MAX_EVENT_KEY = 40;
    private static final int MAX_EVENT_VALUE = 100;
    private static final int MAX_PROPERTY_VALUE = 36;

    private DeviceUtil() {
    }

    //region APP AND DEVICE

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /** 0 production, 1 development, 2 staging, 3 QA (the label each screen shows for it). */
    public static int getTypeFlavor() {
        return BuildConfig.TYPE_FLAVOR;
    }

    public static boolean isFirebaseAnalytics() {
        return BuildConfig.IS_FIREBASE_ANALYTICS;
    }

    public static String getVersionOS() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Pacasmayo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getWidthDevice(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int convertDpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertPaddingToDP(int padding) {
        return convertDpToPx(padding);
    }

    public static float convertPxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /** Opens the app's page in the store, or in the browser when no store app is installed. */
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** Logs every extra of the intent (development flavors only call it). */
    public static void showValuesOfBundle(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            KLog.d("BUNDLE", "sin extras");
            return;
        }
        for (String key : extras.keySet()) {
            KLog.d("BUNDLE", key + " = " + extras.get(key));
        }
    }

    //endregion

    //region ANALYTICS

    public static String resizeEventKeyToFirebase(String key) {
        return cut(key, MAX_EVENT_KEY);
    }

    public static String resizeEventValueToFirebase(String value) {
        return cut(value, MAX_EVENT_VALUE);
    }

    public static String resizePropertyValueToFirebase(String value) {
        return cut(value, MAX_PROPERTY_VALUE);
    }

    private static String cut(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max);
    }

    public static String getTimestamp() {
        return new SimpleDateFormat(API_DATE_TIME, Locale.US).format(new Date());
    }

    /** Analytics name of a push type (the "type" key of the payload). */
    public static String getTypeNameNotification(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "1":
                return "general";
            case "2":
                return "pantalla";
            case "3":
                return "recurso";
            case "A1":
            case "M1":
                return "despachos activos";
            case "G2":
                return "historial de despachos";
            case "D1":
            case "D2":
                return "seguimiento";
            default:
                return type;
        }
    }

    //endregion

    //region TEXT

    /** "VIGA Y LOSA" gives "Viga y losa". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(SPANISH) + text.substring(1).toLowerCase(SPANISH);
    }

    /** "CONCRETO CARAVISTA" gives "Concreto Caravista". */
    public static String capitalizeAllWords(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static String removeAllSpaces(String text) {
        return text == null ? "" : text.replaceAll("[\\s\\u00A0\\u202F]+", "");
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The text with the characters from start to end in bold (the ends are kept inside the text). */
    public static CharSequence getTextBold(String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        spannable.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** "-12.04,-77.03" gives the point at latitude -12.04 and longitude -77.03. */
    public static LatLng convertLatLng(String gpsLocation) {
        String[] parts = gpsLocation.split(",");
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    //endregion

    //region DATES

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, SPANISH);
        format.setLenient(false);
        format.setTimeZone(zone);
        return format;
    }

    private static Date parse(String text, String pattern, TimeZone zone) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return format(pattern, zone).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date-time from the server (yyyy-MM-dd HH:mm:ss) in milliseconds, or null. */
    public static Long convertDateToMilliseconds(String dateTime) {
        Date date = parse(dateTime, API_DATE_TIME, TimeZone.getDefault());
        return date != null ? date.getTime() : null;
    }

    /** A date as the screen shows it (dd/MM/yyyy) in the date picker's milliseconds (UTC), or null. */
    public static Long convertDateToMillisecondsV2(String screenDate) {
        Date date = parse(screenDate, SCREEN_DATE, UTC);
        return date != null ? date.getTime() : null;
    }

    /** Date picker milliseconds (UTC) as the screen shows them: dd/MM/yyyy. */
    public static String convertMillisecondsToDateV1(Long milliseconds) {
        return milliseconds == null ? null : format(SCREEN_DATE, UTC).format(new Date(milliseconds));
    }

    /** Date picker milliseconds (UTC) as the server takes them: yyyy-MM-dd. */
    public static String convertMillisecondsToDateV2(Long milliseconds) {
        return milliseconds == null ? null : format(API_DATE, UTC).format(new Date(milliseconds));
    }

    /** A server date (yyyy-MM-dd) in date picker milliseconds (UTC), or null. */
    public static Long convertMillisecondsToDateV3(String apiDate) {
        Date date = parse(apiDate, API_DATE, UTC);
        return date != null ? date.getTime() : null;
    }

    /**
     * The two dates of a range as the screen shows it ("01/03/2024 - 15/03/2024"), turned into
     * server dates. Without two dates in the text both are empty, so the request asks for no range.
     */
    public static String[] splitTwoDates(String range) {
        String[] dates = {"", ""};
        if (range == null) {
            return dates;
        }
        Matcher matcher = SCREEN_DATE_PATTERN.matcher(range);
        String[] found = new String[2];
        int count = 0;
        while (count < 2 && matcher.find()) {
            found[count++] = matcher.group();
        }
        if (count == 2) {
            String start = convertFormatDateV7(found[0]);
            String end = convertFormatDateV7(found[1]);
            if (start != null && end != null) {
                dates[0] = start;
                dates[1] = end;
            }
        }
        return dates;
    }

    /** A server date (yyyy-MM-dd) as the document list shows it, e.g. "05 mar. 2024", or null. */
    public static String convertFormatDateV3(String apiDate) {
        Date date = parse(apiDate, API_DATE, UTC);
        return date != null ? format("dd MMM yyyy", UTC).format(date) : null;
    }

    /** A server date (yyyy-MM-dd) as the screen shows it (dd/MM/yyyy), or null. */
    public static String convertFormatDateV4(String apiDate) {
        Date date = parse(apiDate, API_DATE, UTC);
        return date != null ? format(SCREEN_DATE, UTC).format(date) : null;
    }

    /** A screen date (dd/MM/yyyy) as the server takes it (yyyy-MM-dd), or null. */
    public static String convertFormatDateV7(String screenDate) {
        Date date = parse(screenDate, SCREEN_DATE, UTC);
        return date != null ? format(API_DATE, UTC).format(date) : null;
    }

    /** The day of the calendar as the programming dates are written: dd/MM/yyyy. */
    public static String convertCalendarToStringV6(Calendar calendar) {
        return String.format(Locale.US, "%02d/%02d/%04d", calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    /** A programming date (dd/MM/yyyy) as a calendar at Lima's offset, or null. */
    public static Calendar convertStringToCalendarV1(String screenDate) {
        Date date = parse(screenDate, SCREEN_DATE, LIMA);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance(LIMA);
        calendar.setTime(date);
        return calendar;
    }

    /** The first letter of the Spanish day name: L, M, M, J, V, S, D. */
    public static String getCharacterDayName(Calendar calendar) {
        SimpleDateFormat dayName = new SimpleDateFormat("EEEE", SPANISH);
        dayName.setTimeZone(calendar.getTimeZone());
        return dayName.format(calendar.getTime()).substring(0, 1).toUpperCase(SPANISH);
    }

    public static int getDayNumber(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** A dispatch date-time (yyyy-MM-dd HH:mm:ss) as dd/MM/yyyy; other text is returned as given. */
    public static CharSequence convertFullDate(String fullDate) {
        if (fullDate == null) {
            return "";
        }
        String day = fullDate.trim().split(" ")[0];
        Date date = parse(day, API_DATE, UTC);
        return date != null ? format(SCREEN_DATE, UTC).format(date) : fullDate;
    }

    /**
     * "dd/MM/yyyy HH:mm" (seconds optional) as "dd/MM/yyyy hh:mm AM", the period in English
     * letters for validatePeriodAMPM; null when the text is not such a date-time.
     */
    public static String convertDateToPeriodV1(String dateTime) {
        Date date = parse(dateTime, SCREEN_DATE + " HH:mm:ss", UTC);
        if (date == null) {
            date = parse(dateTime, SCREEN_DATE + " HH:mm", UTC);
        }
        if (date == null) {
            return null;
        }
        SimpleDateFormat period = new SimpleDateFormat(SCREEN_DATE + " hh:mm a", Locale.US);
        period.setTimeZone(UTC);
        return period.format(date);
    }

    /** "am" or "pm" in any case, as the Spanish screens write it: "a.m." or "p.m.". */
    public static String validatePeriodAMPM(String period) {
        if (period == null) {
            return "";
        }
        String letters = period.toLowerCase(Locale.US);
        if (letters.equals("am")) {
            return "a.m.";
        }
        if (letters.equals("pm")) {
            return "p.m.";
        }
        return period;
    }

    /** How long ago a notification was sent ("hace 5 minutos"); the text itself if it is no date. */
    public static CharSequence getRelativeTime(String dateTime) {
        Date date = parse(dateTime, API_DATE_TIME, TimeZone.getDefault());
        if (date == null) {
            return dateTime != null ? dateTime : "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /** Orders of one day by their time (HH:mm), those without a time last. */
    public static int compareScheduledOrders(ScheduledOrder order1, ScheduledOrder order2) {
        String time1 = order1.getTime();
        String time2 = order2.getTime();
        if (time1 == null || time2 == null) {
            return time1 == null ? (time2 == null ? 0 : 1) : -1;
        }
        return time1.compareTo(time2);
    }

    public static ArrayList<ScheduledOrder> sortListScheduledOrder(ArrayList<ScheduledOrder> orders) {
        Collections.sort(orders, DeviceUtil::compareScheduledOrders);
        return orders;
    }

    //endregion

    //region VIEWS

    public static void showAnimatedView(View view) {
        view.setVisibility(View.VISIBLE);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        view.startAnimation(fadeIn);
    }

    public static void hideAnimatedView(View view) {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        view.startAnimation(fadeOut);
        view.setVisibility(View.GONE);
    }

    /** Turns an expand arrow: down when its list collapses, up when it expands. */
    public static void toggleArrow(View arrow, boolean isCollapsing) {
        arrow.animate().setDuration(200).rotation(isCollapsing ? 0f : 180f);
    }

    public static void onNextButtonState(boolean isEnabled, MaterialButton button) {
        button.setEnabled(isEnabled);
        button.setClickable(isEnabled);
        button.setAlpha(isEnabled ? 1f : 0.5f);
    }

    public static void tintBackground(View view, int colorRes) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void tintTextViewColor(int colorRes, AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /** Text and its leading icon in the same colour. */
    public static void tintColorAppCompatTextView(AppCompatTextView textView, int colorRes, int drawableRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        tintDrawableAppCompatTextView(textView, colorRes, drawableRes);
    }

    /** Sets the leading icon of the text, tinted with the colour. */
    public static void tintDrawableAppCompatTextView(AppCompatTextView textView, int colorRes, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(textView.getContext(), colorRes));
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void changeColorIndicator(ImageView imageView, int drawableRes, int colorRes) {
        imageView.setImageResource(drawableRes);
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorRes));
    }

    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** Loads the icon at the url as the button's trailing drawable, width and height in dp. */
    public static void setImageUrlDrawableEnd(Button button, String url, int widthDp, int heightDp) {
        Glide.with(button.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, convertDpToPx(widthDp), convertDpToPx(heightDp));
                button.setCompoundDrawables(null, null, resource, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void setGradientView(Button button, GradientDrawable.Orientation orientation, String startColor, String endColor) {
        GradientDrawable gradient = new GradientDrawable(orientation,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        button.setBackground(gradient);
    }

    /** Non-production flavors name their environment and the app version in the info dialog. */
    public static void setTvInfo(TextView title, TextView text, String environment) {
        title.setVisibility(View.VISIBLE);
        title.setText(environment);
        text.setVisibility(View.VISIBLE);
        text.setText("Versión " + getVersionName());
    }

    public static Bitmap getBitmapFromView(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /** The marker layout with the mixer number in its text, drawn to a bitmap for the map. */
    public static Bitmap getMarkerBitmapFromView(Context context, int layoutRes, String number) {
        View marker = LayoutInflater.from(context).inflate(layoutRes, null);
        TextView label = findFirstTextView(marker);
        if (label != null) {
            label.setText(number);
        }
        marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, marker.getMeasuredWidth());
        int height = Math.max(1, marker.getMeasuredHeight());
        marker.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        marker.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static TextView findFirstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    //endregion

    /** The titles of the onboarding tour, one per step (steps 1 to 11). */
    public static ArrayList<ItemOnboarding> getListItemsOnboarding() {
        String[] titles = {
                "Bienvenido a tu menú principal",
                "Navega desde la barra inferior",
                "Revisa tus despachos",
                "Despachos en curso",
                "Historial de despachos",
                "Detalle de tu pedido",
                "Sigue tu pedido en el mapa",
                "Estado de cada mixer",
                "Información del despacho",
                "Despachos finalizados",
                "¡Listo! Ya conoces la app"
        };
        ArrayList<ItemOnboarding> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new ItemOnboarding(i + 1, titles[i]));
        }
        return items;
    }
}
