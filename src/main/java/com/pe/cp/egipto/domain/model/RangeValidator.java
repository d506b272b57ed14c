/*
 * A date validator that survives parcelling: writeToParcel stores both bounds and CREATOR rebuilds
 * an equal validator from them.
 */
package com.pe.cp.egipto.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

/**
 * Lets the date picker select only the days between minDate and maxDate, both included.
 */
public class RangeValidator implements CalendarConstraints.DateValidator {

    private final long minDate;
    private final long maxDate;

    public RangeValidator(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public boolean isValid(long date) {
        // Both ends count: with minDate 1000 and maxDate 2000, the dates 1000 and 2000 pass and
        // 2001 fails. If minDate exceeds maxDate, no date passes.
        return date >= minDate && date <= maxDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(minDate);
        dest.writeLong(maxDate);
    }

    public static final Parcelable.Creator<RangeValidator> CREATOR = new Parcelable.Creator<RangeValidator>() {
        @Override
        public RangeValidator createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readLong becomes minDate,
            // matching the write order above; reordering either side swaps the bounds.
            return new RangeValidator(source.readLong(), source.readLong());
        }

        @Override
        public RangeValidator[] newArray(int size) {
            return new RangeValidator[size];
        }
    };
}
