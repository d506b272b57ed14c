package com.pe.cp.egipto.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    /**
     * Writes a decimal number with one digit after the point: "7" gives "7.0" and "8.25" gives
     * "8.3". Text that is not a number is returned as it came.
     */
    public static String convertStringToNumberOneDecimal(String number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(Double.parseDouble(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
