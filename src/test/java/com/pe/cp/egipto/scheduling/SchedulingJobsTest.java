package com.pe.cp.egipto.scheduling;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.SchedulingConfirmedAdapter;
import com.pe.cp.egipto.adapter.SchedulingListAdapter;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingStepOneArrowActivity;
import com.pe.cp.egipto.ui.home.scheduling.TutorialActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.WorkSchedulingDialogFragmentDialog;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepOneFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingCalendarFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingListFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.ProgramacionesActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.CanceladosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.TodosFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The scheduling jobs from the app's start: the lists by state (H1), the old list, calendar and
 * tutorial (H2, H3, H8).
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulingJobsTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** H1: four tabs of programmings by state; one cancelled from the list moves to its tab. */
    @Test
    public void programmingsByStateAndOneCancelled() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        home.clScheduling.performClick();
        ProgramacionesActivity screen = next(home, ProgramacionesActivity.class);

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Cancelados", tabs.getTabAt(3).getText().toString());

        TodosFragment all = page(screen, TodosFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.rvListScheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SchedulingListAdapter adapter = (SchedulingListAdapter) list.getAdapter();
        int position = positionOf(adapter, 8001);

        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first_option_detail_input).performClick();
        idleUntil(() -> adapter.getScheduledOrder(positionOf(adapter, 8001)).getStatusId() == 3);

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(3);
        CanceladosFragment cancelled = page(screen, CanceladosFragment.class);
        RecyclerView cancelledList = cancelled.getView().findViewById(R.id.rvListScheduling);
        idleUntil(() -> cancelledList.getAdapter() != null && cancelledList.getAdapter().getItemCount() == 2);
    }

    /** H2, H3, H8: the old flow's list, its calendar with a day's detail, and the tutorial. */
    @Test
    public void schedulingListCalendarAndTutorial() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        home.clScheduling.performClick();
        SchedulingActivity screen = next(home, SchedulingActivity.class);

        TutorialActivity tutorial = next(screen, TutorialActivity.class);
        ViewPager pages = tutorial.findViewById(R.id.view_pager_tranquilize);
        tutorial.findViewById(R.id.tvNext).performClick();
        tutorial.findViewById(R.id.tvNext).performClick();
        assertEquals(2, pages.getCurrentItem());

        SchedulingListFragment listFragment = (SchedulingListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        RecyclerView list = listFragment.getView().findViewById(R.id.rv_list_scheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        listFragment.openCalendar();
        idleUntil(() -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling) instanceof SchedulingCalendarFragment);
        SchedulingCalendarFragment calendarFragment = (SchedulingCalendarFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        CalendarView calendar = calendarFragment.getView().findViewById(R.id.calendarView);
        idleUntil(() -> calendar.getVisibility() == View.VISIBLE && !calendarFragment.eventDays.isEmpty());

        Calendar day = calendarFragment.eventDays.get(0).getCalendar();
        clickDay(calendar, day);
        idleUntil(() -> calendarFragment.getParentFragmentManager()
                .findFragmentByTag("DIALOG_FILTER_BY_WORK_CALENDAR") instanceof WorkSchedulingDialogFragmentDialog);
    }


    /**
     * H4, H9: the old flow from Home's button: the saved draft is set aside, a work picked, then
     * changed on the form, the form filled and saved, the order confirmed; it then shows in the
     * scheduling list and on the calendar.
     */
    @Test
    public void oldFlowCreatesConfirmsAndListsScheduling() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.fabAddNewScheduling);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_setting) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_setting));
        SchedulingCreateActivity create = next(home, SchedulingCreateActivity.class);
        pickRow(create.findViewById(R.id.rv_list_work), 0);
        click(create.findViewById(R.id.btn_next));
        SchedulingAddStepTwoFragment two = (SchedulingAddStepTwoFragment) shown(create);
        View form = two.getView();
        Spinner material = form.findViewById(R.id.spMaterial);
        idleUntil(() -> material.getCount() > 1);

        click(form.findViewById(R.id.clChangeWork));
        SchedulingStepOneArrowActivity works = next(create, SchedulingStepOneArrowActivity.class);
        pickRow(works.findViewById(R.id.rv_select_work), 1);
        click(works.findViewById(R.id.btn_next_scheduling_step));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        WorkOption work = (WorkOption) shadowOf(works).getResultIntent().getSerializableExtra("SCHEDULING_WORK_OPTION");
        assertTrue(((TextView) form.findViewById(R.id.tvWorkHeader)).getText().toString().startsWith(work.getWorkName()));

        click(form.findViewById(R.id.edtDateSupply));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.calendarView) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        ((EditText) form.findViewById(R.id.edtHour)).setText("9");
        ((EditText) form.findViewById(R.id.edtMinute)).setText("30");
        ((EditText) form.findViewById(R.id.edtVolume)).setText("12.5");
        ((EditText) form.findViewById(R.id.edtNameAndLastName)).setText("Ana Torres");
        ((EditText) form.findViewById(R.id.edtNumberPhone)).setText("987654321");
        idleUntil(() -> material.getCount() > 1);
        material.setSelection(1);
        ((Spinner) form.findViewById(R.id.spFrequency)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spStructure)).setSelection(1);
        layout(form);
        click(form.findViewById(R.id.btnSave));

        View confirm = shown(create).getView();
        RecyclerView orders = confirm.findViewById(R.id.rv_confirmed);
        idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        ScheduledOrder order = (ScheduledOrder) ((SchedulingConfirmedAdapter) orders.getAdapter()).orders.get(0);
        assertEquals("12.5", order.getVolume());
        click(confirm.findViewById(R.id.chk_terms_conditions));
        click(confirm.findViewById(R.id.btn_confirm));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_now) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_now));
        assertTrue(create.isFinishing());

        home.clScheduling.performClick();
        SchedulingActivity screen = next(home, SchedulingActivity.class);
        SchedulingListFragment listFragment = (SchedulingListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        RecyclerView list = listFragment.getView().findViewById(R.id.rv_list_scheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SchedulingListAdapter adapter = (SchedulingListAdapter) list.getAdapter();
        assertEquals(work.getWorkCode(), adapter.getScheduledOrder(positionOf(adapter, order.getOrderId())).getWorkCode());
    }

    /**
     * H5, first steps: the works load from the programming host, next is refused until a work is
     * picked, and step two keeps its next refused while its required fields are empty.
     */
    @Test
    public void newProgrammingStepsRefuseMissingFields() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        home.fabAddNewScheduling.performClick();
        ProgrammingCreateActivity create = next(home, ProgrammingCreateActivity.class);

        RecyclerView works = create.findViewById(R.id.rvListWork);
        View next = create.findViewById(R.id.btnProgrammingNext);
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        assertFalse(next.isEnabled());

        layout(works);
        works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_work).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        idleUntil(() -> create.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ProgrammingStepTwoFragment);
        ProgrammingStepTwoFragment two = (ProgrammingStepTwoFragment) create.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        idleUntil(() -> two.getView() != null);
        assertFalse(two.getView().findViewById(R.id.btn_programming_next_2).isEnabled());
    }

    /** The fragment the create screen shows, once its view exists. */
    private static Fragment shown(FragmentActivity activity) {
        idleUntil(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.cl_content_module_scheduling);
            return fragment != null && fragment.getView() != null && !(fragment instanceof SchedulingAddStepOneFragment);
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.cl_content_module_scheduling);
    }

    /** Checks the radio of one row of a work list. */
    private static void pickRow(RecyclerView list, int position) {
        layout(list);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_work));
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        idleUntil(() -> find(activity, cls) != null && find(activity, cls).getView() != null);
        return find(activity, cls);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child)) {
                    return cls.cast(child);
                }
            }
        }
        return null;
    }

    private static int positionOf(SchedulingListAdapter adapter, int orderId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getScheduledOrder(i).getOrderId() == orderId) {
                return i;
            }
        }
        throw new AssertionError("order " + orderId + " not listed");
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void clickDay(CalendarView calendar, Calendar day) {
        if (calendar.getFirstSelectedDate() != null
                && calendar.getFirstSelectedDate().get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            calendar.findViewById(R.id.calendar_forward_button).performClick();
        }
        ViewGroup grid = calendar.findViewById(R.id.calendar_days_grid);
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                Calendar tag = (Calendar) week.getChildAt(i).getTag();
                if (tag != null && tag.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    week.getChildAt(i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }
}
