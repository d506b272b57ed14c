/*
 * Predicate that compares each EventDay element against one fixed Calendar, choosing one of three
 * static checks by mode. Every branch casts the element to EventDay, so a stream of any other type
 * throws ClassCastException.
 */
package calendar.listeners;

import com.annimon.stream.function.Predicate;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.DayRowClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.EventDayUtils;

import java.util.Calendar;

public final class EventDayMatcher implements Predicate {

    // Selects which check test() calls.
    public final int mode;
    public final Calendar calendar;

    public EventDayMatcher(final Calendar calendar, final int mode) {
        this.mode = mode;
        this.calendar = calendar;
    }

    @Override
    public final boolean test(final Object value) {
        switch (mode) {
            case 0:
                return DayRowClickListener.matchesClickedDay(calendar, (EventDay) value);
            case 1:
                return EventDayUtils.matchesEventDay(calendar, (EventDay) value);
            default:
                // Every mode other than 0 and 1 falls through to this check, including negative
                // values.
                return EventDayUtils.selectsEventDay(calendar, (EventDay) value);
        }
    }
}
