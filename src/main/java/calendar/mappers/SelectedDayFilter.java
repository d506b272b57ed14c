/*
 * Predicate that filters SelectedDay elements against one CalendarProperties instance, picking one
 * of four static checks by mode. Every check receives the properties first and then the element
 * cast to SelectedDay.
 */
package calendar.mappers;

import com.annimon.stream.function.Predicate;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.CalendarProperties;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;

public final class SelectedDayFilter implements Predicate {

    // Selects which check test() calls.
    public final int mode;
    /**
     * Shared by every check and the only state besides mode.
     */
    public final CalendarProperties properties;

    public SelectedDayFilter(final CalendarProperties properties, final int mode) {
        this.mode = mode;
        this.properties = properties;
    }

    @Override
    public final boolean test(final Object value) {
        switch (mode) {
            case 0:
                return CalendarProperties.testSelectedDay(properties, (SelectedDay) value);
            case 1:
                return CalendarProperties.checkSelectedDay(properties, (SelectedDay) value);
            case 2:
                return CalendarProperties.matchSelectedDay(properties, (SelectedDay) value);
            // Reached for mode 3 and any value outside 0 to 2.
            default:
                return CalendarProperties.filterSelectedDay(properties, (SelectedDay) value);
        }
    }
}
