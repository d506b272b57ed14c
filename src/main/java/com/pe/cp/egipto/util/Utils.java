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

public class Utils {

    /**
     * Street address of a point, or "" when the geocoder knows none.
     */
    public static String getAddress(Context context, LatLng latLng) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes the text into the buffer with the first letter of every word in capitals and the rest
     * in small letters, and returns it: "AV. LOS PINOS 120" gives "Av. Los Pinos 120".
     */
    public static String setCapitalizeFirstLetter(String text, StringBuffer stringBuffer) {
        Matcher matcher = Pattern.compile("(\\p{L})(\\p{L}*)").matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(
                    matcher.group(1).toUpperCase(Locale.ROOT) + matcher.group(2).toLowerCase(Locale.ROOT)));
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }
}
