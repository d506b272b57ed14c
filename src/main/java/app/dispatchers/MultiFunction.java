/*
 * Lets one class serve as both a stream Function and a dialog error-click listener, with a kind
 * fixed at construction picking the behaviour. apply converts between SelectedDay and Calendar.
 * onClickError forwards to a static dismissal or confirmation handler on one of several screens.
 * Neither method uses instance state other than kind, so an instance can be reused.
 */
package app.dispatchers;


import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.base.BaseSchedulingCalendarFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;
import com.pe.cp.egipto.ui.home.construction.ConstructionListProductConSolBySegActvity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSolutionFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ListProductConSolByCatFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductDetailMapFragment;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActive2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;
import com.pe.cp.egipto.ui.home.event.fragment.EventListFragment;
import com.pe.cp.egipto.util.DialogUtil;


import java.util.Calendar;

/**
 * Kind numbers are shared across both roles, so a value chosen for one role still selects
 * something in the other.
 */
public final class MultiFunction implements DialogUtil.OnErrorClickListener, com.annimon.stream.function.Function {
    // Selects which target each callback forwards to
    public final int kind;
    public MultiFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The stream Function. An input of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public Object apply(Object o) {
        // Only kind 19 reads the Calendar out of a SelectedDay. Every other kind goes the opposite
        // way, building a SelectedDay from a Calendar.
        switch (this.kind) {
            case 19:
                return ((SelectedDay) o).getCalendar();
            default:
                return CalendarView.toSelectedDay((Calendar) o);
        }
    }

    @Override
    public void onClickError() {
        // The targets take no arguments, so nothing about the dialog is passed on. Kinds 0, 17, 18
        // and 21 to 28 have their own targets. Every other kind, 19 and 20 included, reaches
        // DispatchHistory2Fragment's titled error dialog handler.
        switch (this.kind) {
            case 0:
                EventListFragment.onErrorDismissed();
                break;
            case 17:
                BaseNavigation.onErrorDismissed();
                break;
            case 18:
                BaseSchedulingCalendarFragment.onErrorDismissed();
                break;
            case 21:
                ConstructionListProductConSolBySegActvity.onErrorDismissed();
                break;
            case 22:
                ConstructionSolutionProductDetailActivity.onErrorDismissed();
                break;
            case 23:
                ConstructionSolutionFragment.onErrorDismissed();
                break;
            case 24:
                ListProductConSolByCatFragment.onErrorDismissed();
                break;
            case 25:
                ProductDetailMapFragment.onErrorDismissed();
                break;
            case 26:
                HomePrimaryFragment.onErrorDismissed();
                break;
            case 27:
                // Kinds 27 and 28 split dismissal and confirmation for the same dispatch class.
                DispatchActive2Fragment.onErrorDialogDismissed();
                break;
            case 28:
                DispatchActive2Fragment.onErrorDialogConfirmed();
                break;
            default:
                DispatchHistory2Fragment.onTitledErrorDialogClick();
                break;
        }
    }
}
