/*
 * Function that maps a Calendar through one of two static CalendarProperties conversions, each
 * given the stored flag first. Mode 0 picks convertDay, and any other value picks transformDay.
 */
package calendar.mappers;

import com.annimon.stream.function.Function;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.CalendarProperties;

import java.util.Calendar;

public final class CalendarPropertyMapper implements Function {

    // Selects which mapping apply() calls.
    public final int mode;
    /**
     * Boxed, so it may be null, and it is handed through unchanged to the conversion.
     */
    public final Boolean selected;

    public CalendarPropertyMapper(final int mode, final Boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    @Override
    public final Object apply(final Object value) {
        switch (mode) {
            case 0:
                return CalendarProperties.convertDay(selected, (Calendar) value);
            default:
                return CalendarProperties.transformDay(selected, (Calendar) value);
        }
    }
}
