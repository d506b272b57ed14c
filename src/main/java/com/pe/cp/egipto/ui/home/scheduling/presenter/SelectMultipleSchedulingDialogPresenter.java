/*
 * Works out which calendar days a multiple-scheduling picker must disable. getListDisabledDays
 * merges dates already blocked, dates given as strings and every Sunday in a range, less the
 * Sundays listed as exceptions, which getSundaysDisable computes. The string dates are also
 * appended to the caller's ScheduledDate list, and that list is then sent to the view.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SelectMultipleSchedulingDialogPresenter {

    /**
     * Must implement SchedulingView.DisableDates, because getListDisabledDays casts it to that
     * interface.
     */
    private BaseView view;

    public SelectMultipleSchedulingDialogPresenter(BaseView view) {
        this.view = view;
    }

    // Sundays between the two dates, except those listed as dd/MM/yyyy in calendarios
    private ArrayList<Calendar> getSundaysDisable(Calendar mindate, Calendar maxdate, String[] calendarios) {
        ArrayList<Calendar> sundays = new ArrayList<>();

        // The millisecond gap is truncated to whole days; for a gap of 3 days minus 1 hour
        // diffDays is 2, so i runs 0..2 and the day of maxdate itself is never checked. If maxdate
        // is before mindate the count is negative and no day is checked at all.
        final int diffDays = (int) TimeUnit.DAYS.convert(
                maxdate.getTimeInMillis() - mindate.getTimeInMillis(), TimeUnit.MILLISECONDS
        );

        for (int i = 0; i <= diffDays; i++) {
            // Cloning leaves mindate unchanged; each Sunday kept is a separate Calendar that
            // carries mindate's time of day.
            Calendar calendar = (Calendar) mindate.clone();
            calendar.add(Calendar.DATE, i);
            if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
                sundays.add(calendar);
            }
        }

        // LinkedHashSet keeps first-seen order while dropping Calendars that Calendar.equals
        // treats as the same.
        Set<Calendar> hs = new LinkedHashSet<>(sundays);
        sundays.clear();
        sundays.addAll(hs);

        if (calendarios != null) {
            for (String sundayActive : calendarios) {
                String[] split = sundayActive.split("/");
                // Only day, month and year are compared below, so the time of day this Calendar
                // carries does not matter.
                Calendar calendarActive = DateUtils.getCalendar();
                calendarActive.set(
                        Integer.parseInt(split[2]),
                        Integer.parseInt(split[1]) - 1,
                        Integer.parseInt(split[0]),
                        0,
                        0,
                        0
                );

                // Only the first matching Sunday is removed for each exception string; an
                // exception that falls on no Sunday in the range changes nothing.
                int posicionItemEliminar = -1;
                for (int i = 0; i < sundays.size(); i++) {
                    if (calendarActive.get(Calendar.DAY_OF_MONTH) == sundays.get(i).get(Calendar.DAY_OF_MONTH)
                            && calendarActive.get(Calendar.MONTH) == sundays.get(i).get(Calendar.MONTH)
                            && calendarActive.get(Calendar.YEAR) == sundays.get(i).get(Calendar.YEAR)
                    ) {
                        posicionItemEliminar = i;
                        break;
                    }
                }
                if (posicionItemEliminar != -1) {
                    sundays.remove(posicionItemEliminar);
                }
            }
        }
        return sundays;
    }

    /**
     * The dates come from three sources in a fixed order: blocked ScheduledDates, then the
     * calendarios strings, then the Sundays without exceptions. calendarios must be non-null, and
     * listaFechasDeshabilitadas must be non-null whenever calendarios has entries.
     */
    public List<Calendar> getListDisabledDays(Calendar mindate, Calendar maxdate, String[] calendarios, String[] exceptions, ArrayList<ScheduledDate> listaFechasDeshabilitadas) {
        List<Calendar> disabledCalendarios = new ArrayList<>();

        if (listaFechasDeshabilitadas != null) {
            for (ScheduledDate fechaBloqueada : listaFechasDeshabilitadas) {
                Calendar calendarActive = DateUtils.getCalendar();
                calendarActive.set(
                        fechaBloqueada.getYear(), fechaBloqueada.getMonth(), fechaBloqueada.getDay(),
                        0, 0, 0
                );
                disabledCalendarios.add(calendarActive);
            }
        }

        for (String fecha : calendarios) {
            String[] fechaSplit = CalendarSupport.splitDateBySlash(fecha);
            // The middle part is lowered by one, as a zero-based month, before it reaches the
            // ScheduledDate constructor.
            ScheduledDate scheduledDate = new ScheduledDate(
                    Integer.parseInt(fechaSplit[0]),
                    Integer.parseInt(fechaSplit[1]) - 1,
                    Integer.parseInt(fechaSplit[2])
            );

            // The caller's list is extended in place, and that same list is the one handed to the
            // view below.
            listaFechasDeshabilitadas.add(scheduledDate);

            Calendar calendarActive = DateUtils.getCalendar();
            calendarActive.set(
                    scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay(),
                    0, 0, 0
            );
            disabledCalendarios.add(calendarActive);
        }

        // Sundays matching an entry of exceptions stay enabled; a null exceptions array disables
        // every Sunday in the range.
        ArrayList<Calendar> sundays = getSundaysDisable(mindate, maxdate, exceptions);

        for (Calendar sunday : sundays) {
            disabledCalendarios.add(sunday);
        }

        ((SchedulingView.DisableDates) this.view).setListDisableDates(listaFechasDeshabilitadas);

        // Nothing removes duplicates across the three sources, so a blocked Sunday can appear
        // twice in the returned list.
        return disabledCalendarios;
    }

}
