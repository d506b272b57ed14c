package com.pe.cp.egipto.component.decimaldigits;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With (5, 2) this accepts at most 4 leading digits, then an optional dot with at most 1
        // digit.
        pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence s, int start, int end, Spanned d, int dstart, int dend) {
        // Only the text already in the field is tested, not the incoming characters; returning
        // empty drops them, null keeps them.
        if (!pattern.matcher(d).matches())
            return "";
        return null;
    }
}
