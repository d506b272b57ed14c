package com.pe.cp.egipto.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the order tracking screen.
 */
public class Utils {

    private Utils() {
    }

    /** The street address at the point, or "" when the geocoder finds none. */
    public static String getAddress(Context context, LatLng point) {
        try {
            List<Address> addresses = new Geocoder(context, new Locale("es", "PE"))
                    .getFromLocation(point.latitude, point.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            KLog.d("Utils", "getAddress: " + e.getMessage());
        }
        return "";
    }

    /** Each word with a capital first letter ("AV. LOS PINOS" gives "Av. Los Pinos"), built in the buffer. */
    public static String setCapitalizeFirstLetter(String text, StringBuffer buffer) {
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        return matcher.appendTail(buffer).toString();
    }
}
