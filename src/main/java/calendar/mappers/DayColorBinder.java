/*
 * Serves two stream roles around one untyped target. It maps Calendars using the target as a
 * Boolean array, or colours the target TextView for each EventDay.
 */
package calendar.mappers;

import android.widget.TextView;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.CalendarProperties;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DayColorsUtils;

import java.util.Calendar;

public final class DayColorBinder implements Function, Consumer {

    /**
     * Must match the role in use, because apply() casts it to Boolean[] and accept() casts it to
     * TextView. An instance therefore works for only one of them.
     */
    public final Object target;

    public DayColorBinder(final Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(final Object value) {
        return CalendarProperties.convertDayWithFlags((Boolean[]) target, (Calendar) value);
    }

    @Override
    public void accept(Object value) {
        DayColorsUtils.applyEventDayColor((TextView) target, (EventDay) value);
    }
}
