package com.pe.cp.egipto.component.decimaldigits;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With (5, 2) this accepts at most 5 leading digits, then an optional dot with at most 2
        // digits.
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence s, int start, int end, Spanned d, int dstart, int dend) {
        // The text the field would hold after the change is tested; returning
        // empty drops the incoming characters, null keeps them.
        CharSequence result = d.subSequence(0, dstart).toString()
                + s.subSequence(start, end) + d.subSequence(dend, d.length());
        if (!pattern.matcher(result).matches())
            return "";
        return null;
    }
}
