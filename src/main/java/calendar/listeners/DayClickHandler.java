/*
 * Adapts a DayRowClickListener to the Stream library's Consumer and Predicate interfaces. Both
 * accept() and test() forward to static methods of DayRowClickListener, passing the held listener
 * first and then the element cast to the type that the chosen branch expects.
 */
package calendar.listeners;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.DayRowClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;

import java.util.Calendar;

public final class DayClickHandler implements Consumer, Predicate {

    // Selects which delegate accept() calls.
    public final int mode;
    /**
     * Passed as the first argument to every delegate, so the static methods act on this listener.
     */
    public final DayRowClickListener listener;

    public DayClickHandler(final DayRowClickListener listener, final int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object t) {
        switch (mode) {
            case 0:
                DayRowClickListener.processSelectedDay(listener, (SelectedDay) t);
                return;
            case 1:
                DayRowClickListener.processEventDay(listener, (EventDay) t);
                return;
            default:
                // Any mode other than 0 or 1 lands here, so the element must be a Calendar or the
                // cast throws ClassCastException.
                DayRowClickListener.processDay(listener, (Calendar) t);
                return;
        }
    }

    @Override
    public final boolean test(final Object value) {
        // Ignores mode, so elements must always be Calendar instances.
        return DayRowClickListener.acceptsDay(listener, (Calendar) value);
    }
}
