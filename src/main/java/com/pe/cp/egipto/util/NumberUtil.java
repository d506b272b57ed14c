package com.pe.cp.egipto.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    private NumberUtil() {
    }

    /** "8" gives "8.0", "7.25" gives "7.3"; text that is no number is returned as given. */
    public static String convertStringToNumberOneDecimal(String number) {
        try {
            return new BigDecimal(number.trim()).setScale(1, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
