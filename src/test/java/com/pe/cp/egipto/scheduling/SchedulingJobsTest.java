/*
 * Runs the scheduling journeys on Robolectric against the test backend. It covers the new flow's
 * programmings listed by state, the old flow's list, calendar and tutorial, and creating and
 * confirming orders in both flows. It also checks the volume and hour rules of steps two and
 * three, and the keys of one analytics event. Tests log in, open screens from Home's controls and
 * wait with idleUntil wherever lists, sheets, popups or dialogs arrive asynchronously. The private
 * helpers find the current step by tag or container, pick rows from bottom-sheet spinners and work
 * lists, and click through the custom calendar grid. Where a RecyclerView row is needed, they
 * first force a layout so its view holder exists.
 */
package com.pe.cp.egipto.scheduling;

import static com.pe.cp.egipto.support.AppTestSupport.build;
import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static com.pe.cp.egipto.support.AppTestSupport.settle;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.NewProgrammingAnalytics;
import com.pe.cp.egipto.adapter.SchedulingConfirmedAdapter;
import com.pe.cp.egipto.adapter.SchedulingListAdapter;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.component.bottomsheet.spinner.SpinnerBottomSheetFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.domain.model.Modality;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.ui.home.scheduling.PDFViewerActivity;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingStepOneArrowActivity;
import com.pe.cp.egipto.ui.home.scheduling.TutorialActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.WorkSchedulingDialogFragmentDialog;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingEditDispatchFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingCalendarFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingConfirmFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingListFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.ProgramacionesActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.CanceladosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.TodosFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The scheduling jobs from the app's start: the lists by state (H1), the old list, calendar and
 * tutorial (H2, H3, H8).
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulingJobsTest {

    @Before
    public void setUp() {
        // Every test but the analytics one logs in, so the backend is started first.
        startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so screens left open don't affect
        // the next test.
        closeScreens();
    }

    /** H1: four tabs of programmings by state; one cancelled from the list moves to its tab. */
    @Test
    public void programmingsByStateAndOneCancelled() {
        // The screen logIn returns is cast to BaseNavigation to reach its public Home controls,
        // clScheduling and fabAddNewScheduling.
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        home.clScheduling.performClick();
        ProgramacionesActivity screen = next(home, ProgramacionesActivity.class);

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Four tabs, with the cancelled ones last, at index 3.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Cancelados", tabs.getTabAt(3).getText().toString());

        TodosFragment all = page(screen, TodosFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.rvListScheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SchedulingListAdapter adapter = (SchedulingListAdapter) list.getAdapter();
        // Order 8001 is found by id because its position in the list isn't fixed.
        int position = positionOf(adapter, 8001);

        // Rows only get view holders once laid out, so the list goes through a layout before its
        // delete icon is looked up.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_delete).performClick();
        // The confirmation dialog's first option carries out the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first_option_detail_input).performClick();
        // The position is looked up again on each poll because the list can reload once the order
        // changes; the wait ends when that order's status id is 3.
        idleUntil(() -> adapter.getScheduledOrder(positionOf(adapter, 8001)).getStatusId() == 3);

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Moving the pager to index 3 creates the cancelled page, which page then waits for.
        CanceladosFragment cancelled = page(screen, CanceladosFragment.class);
        RecyclerView cancelledList = cancelled.getView().findViewById(R.id.rvListScheduling);
        // The cancelled tab is expected to list exactly two programmings after this cancellation.
        idleUntil(() -> cancelledList.getAdapter() != null && cancelledList.getAdapter().getItemCount() == 2);
    }

    /** H2, H3, H8: the old flow's list, its calendar with a day's detail, and the tutorial. */
    @Test
    public void schedulingListCalendarAndTutorial() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        home.clScheduling.performClick();
        SchedulingActivity screen = next(home, SchedulingActivity.class);

        // Opening the old list starts the tutorial on top of it. Two taps on Next reach the third
        // page, index 2.
        TutorialActivity tutorial = next(screen, TutorialActivity.class);
        ViewPager pages = tutorial.findViewById(R.id.view_pager_tranquilize);
        tutorial.findViewById(R.id.tvNext).performClick();
        tutorial.findViewById(R.id.tvNext).performClick();
        assertEquals(2, pages.getCurrentItem());

        // The list and the calendar share the container cl_content_module_scheduling, so the
        // fragment in it tells which one is shown.
        SchedulingListFragment listFragment = (SchedulingListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        RecyclerView list = listFragment.getView().findViewById(R.id.rv_list_scheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        listFragment.openCalendar();
        // openCalendar replaces the list in the same container asynchronously, hence the wait on
        // the fragment's type.
        idleUntil(() -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling) instanceof SchedulingCalendarFragment);
        SchedulingCalendarFragment calendarFragment = (SchedulingCalendarFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        CalendarView calendar = calendarFragment.getView().findViewById(R.id.calendarView);
        // Waits for the calendar to be visible and its events to be loaded, because a day with an
        // event is clicked next.
        idleUntil(() -> calendar.getVisibility() == View.VISIBLE && !calendarFragment.eventDays.isEmpty());

        // The first event's day; clickDay moves forward one month if the calendar shows a
        // different month.
        Calendar day = calendarFragment.eventDays.get(0).getCalendar();
        clickDay(calendar, day);
        // Clicking a day with events opens the by-work dialog, found under its tag in the
        // fragment's parent manager.
        idleUntil(() -> calendarFragment.getParentFragmentManager()
                .findFragmentByTag("DIALOG_FILTER_BY_WORK_CALENDAR") instanceof WorkSchedulingDialogFragmentDialog);
    }


    /** H2: the old list turned before its first answer has come opens again. */
    @Test
    public void schedulingListTurnedBeforeItLoads() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        home.clScheduling.performClick();
        Intent intent = nextScreen(home);
        Bundle state = new Bundle();
        // The screen is created, started, saved and destroyed straight away, before the list's
        // first answer can be handled, as a rotation would do.
        Robolectric.buildActivity(SchedulingActivity.class, intent).create().start()
                .saveInstanceState(state).stop().destroy();

        // Recreated from that saved state with the same intent; the list fragment restored there
        // must still have an adapter.
        ActivityController<SchedulingActivity> screen =
                Robolectric.buildActivity(SchedulingActivity.class, intent).setup(state);
        try {
            SchedulingListFragment listFragment = (SchedulingListFragment) screen.get().getSupportFragmentManager()
                    .findFragmentById(R.id.cl_content_module_scheduling);
            RecyclerView list = listFragment.getView().findViewById(R.id.rv_list_scheduling);
            assertNotNull(list.getAdapter());
        } finally {
            // Closed in finally so a failed assertion doesn't leave the recreated screen running.
            screen.close();
        }
    }

    /**
     * H4, H9, H7 (old flow): from Home's button the saved draft is set aside, a work picked, then
     * changed on the form, the form filled and saved; on the confirm screen the requirement sheet
     * opens and shows the stand-in's sheet, the order is confirmed and then shows in the list.
     */
    @Test
    public void oldFlowCreatesConfirmsAndListsScheduling() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.fabAddNewScheduling);
        // dialogWith waits for the dialog that holds btn_go_setting, and that button is pressed to
        // go on to the create screen.
        click(dialogWith(R.id.btn_go_setting).findViewById(R.id.btn_go_setting));
        SchedulingCreateActivity create = next(home, SchedulingCreateActivity.class);
        // Picks the first work; Next then shows step two in the same container.
        pickRow(create.findViewById(R.id.rv_list_work), 0);
        click(create.findViewById(R.id.btn_next));
        View form = shown(create, SchedulingAddStepTwoFragment.class);
        Spinner material = form.findViewById(R.id.spMaterial);
        // Waits until the material spinner holds more than one entry, because entry 1 is selected
        // later.
        idleUntil(() -> material.getCount() > 1);

        // Changing the work opens a separate screen for a result. The test delivers that result
        // back by hand, since Robolectric doesn't.
        click(form.findViewById(R.id.clChangeWork));
        SchedulingStepOneArrowActivity works = next(create, SchedulingStepOneArrowActivity.class);
        // Row 1 is a different row from the row 0 picked before, so the header check shows the
        // work was really changed.
        pickRow(works.findViewById(R.id.rv_select_work), 1);
        click(works.findViewById(R.id.btn_next_scheduling_step));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        // The WorkOption returned under SCHEDULING_WORK_OPTION is the work the form must now show.
        // Its code is also the one checked in the final list.
        WorkOption work = (WorkOption) shadowOf(works).getResultIntent().getSerializableExtra("SCHEDULING_WORK_OPTION");
        assertTrue(((TextView) form.findViewById(R.id.tvWorkHeader)).getText().toString().startsWith(work.getWorkName()));

        click(form.findViewById(R.id.edtDateSupply));
        // The date dialog is saved as it opens, without a day being tapped.
        click(dialogWith(R.id.calendarView).findViewById(R.id.btn_save));
        ((EditText) form.findViewById(R.id.edtHour)).setText("9");
        ((EditText) form.findViewById(R.id.edtMinute)).setText("30");
        ((EditText) form.findViewById(R.id.edtVolume)).setText("12.5");
        ((EditText) form.findViewById(R.id.edtNameAndLastName)).setText("Ana Torres");
        ((EditText) form.findViewById(R.id.edtNumberPhone)).setText("987654321");
        // Checked again after the work change and the date dialog, before entry 1 is selected.
        idleUntil(() -> material.getCount() > 1);
        material.setSelection(1);
        ((Spinner) form.findViewById(R.id.spFrequency)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spStructure)).setSelection(1);
        // A layout pass runs before Save so the form's views are measured as on a phone-sized
        // screen.
        layout(form);
        click(form.findViewById(R.id.btnSave));

        // Saving replaces step two with the confirm fragment in the same container.
        View confirm = shown(create, SchedulingConfirmFragment.class);
        RecyclerView orders = confirm.findViewById(R.id.rv_confirmed);
        // Two confirmed orders are expected. The first is the one just filled in, shown by its
        // volume of 12.5.
        idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        ScheduledOrder order = (ScheduledOrder) ((SchedulingConfirmedAdapter) orders.getAdapter()).orders.get(0);
        assertEquals("12.5", order.getVolume());
        // The first clickable span in the terms text opens the requirement sheet. It is invoked
        // directly because the text can't be tapped at a position here.
        TextView terms = confirm.findViewById(R.id.tv_terms_conditions);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        PDFViewerActivity sheet = next(create, PDFViewerActivity.class);
        assertRequirementSheet(sheet.findViewById(R.id.pdfView));
        // The loader is hidden once the document has arrived.
        assertEquals(View.GONE, sheet.findViewById(R.id.loader_pdf).getVisibility());
        settle(); // the limit dates the confirmation needs have answered

        // Terms must be checked before Confirm. The follow-up dialog is closed with tv_not_now,
        // after which the create screen is finishing.
        click(confirm.findViewById(R.id.chk_terms_conditions));
        click(confirm.findViewById(R.id.btn_confirm));
        click(dialogWith(R.id.tv_not_now).findViewById(R.id.tv_not_now));
        assertTrue(create.isFinishing());

        home.clScheduling.performClick();
        // Opening the list again from Home must show the new order, under its id, with the changed
        // work's code.
        SchedulingActivity screen = next(home, SchedulingActivity.class);
        SchedulingListFragment listFragment = (SchedulingListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.cl_content_module_scheduling);
        RecyclerView list = listFragment.getView().findViewById(R.id.rv_list_scheduling);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SchedulingListAdapter adapter = (SchedulingListAdapter) list.getAdapter();
        assertEquals(work.getWorkCode(), adapter.getScheduledOrder(positionOf(adapter, order.getOrderId())).getWorkCode());
    }

    /** H9: a work the stored list lacks leaves no row picked and Next off until one is picked. */
    @Test
    public void changeWorkFromAWorkNotListed() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        // settle runs pending work before the work screen is built straight from an intent.
        settle();
        // W999 matches no row in the stored list, so no row starts picked and Next starts
        // disabled.
        SchedulingStepOneArrowActivity works = (SchedulingStepOneArrowActivity) build(new Intent(home,
                SchedulingStepOneArrowActivity.class).putExtra("RESTORE_SCHEDULING_WORK_CODE", "W999"));
        assertFalse(works.findViewById(R.id.btn_next_scheduling_step).isEnabled());
        pickRow(works.findViewById(R.id.rv_select_work), 0);
        click(works.findViewById(R.id.btn_next_scheduling_step));
        // Picking row 0 enables Next, and Next sets RESULT_OK as the screen's result.
        assertEquals(Activity.RESULT_OK, shadowOf(works).getResultCode());
    }

    /**
     * H5, H6, H7 (new flow): a new programming from Home's button. Next stays refused while a
     * step's fields are empty; the form is filled through the bottom-sheet spinners and the date
     * popup; the available schedules load; one dispatch is edited (made pumped with the pump type
     * tapped, its slot unlocked and searched again with the new volume); availability is checked;
     * the requirement sheet opens and shows the stand-in's sheet; the programming is confirmed and
     * then listed with that pump type.
     */
    @Test
    public void newProgrammingStepsEditDispatchAndConfirm() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        click(home.fabAddNewScheduling);
        ProgrammingCreateActivity create = next(home, ProgrammingCreateActivity.class);
        RecyclerView works = create.findViewById(R.id.rvListWork);
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        // Next stays disabled until a work row is picked.
        assertFalse(create.findViewById(R.id.btnProgrammingNext).isEnabled());
        pickRow(works, 0);
        click(create.findViewById(R.id.btnProgrammingNext));

        // Step two is filled with volume 10, and the tentative dispatch hour is then picked as the
        // third row of its sheet.
        View two = fillStepTwo(create, "10");
        sheet(create, two, R.id.sp_tentative_dispatch_time, 2);
        click(two.findViewById(R.id.btn_programming_next_2));

        // The new flow's steps are fragments found by their tags, STEP_2 through STEP_4.
        View three = step(create, "STEP_3");
        TextView info = three.findViewById(R.id.tv_info_date);
        idleUntil(() -> ((TextView) three.findViewById(R.id.tv_date)).length() > 0);
        // Before the edit, the slot info begins with the volume, 10.
        assertTrue(info.getText().toString().startsWith("10 m"));
        click(three.findViewById(R.id.tv_claim_edit_programming));
        // The edit link puts the dispatch editor in frameLayout.
        idleUntil(() -> shown(create, R.id.frameLayout) instanceof ProgrammingEditDispatchFragment);
        View edit = shown(create, R.id.frameLayout).getView();
        settle();
        // Bombeado offers the pump types; the one tapped is the one the programming keeps.
        click(edit.findViewById(R.id.rbBomb));
        // The pump types show only once Bombeado is chosen.
        assertTrue(edit.findViewById(R.id.rbStationary).isShown());
        click(edit.findViewById(R.id.rbStationary));
        ((EditText) edit.findViewById(R.id.etVolume)).setText("12");
        click(edit.findViewById(R.id.btnSave));
        // Saving searches the slot again. The info text must then start with the new volume, 12,
        // and end with bombeado.
        idleUntil(() -> info.getText().toString().startsWith("12 m"));
        assertTrue(info.getText().toString().endsWith("bombeado"));

        click(three.findViewById(R.id.btn_programming_next));
        View four = step(create, "STEP_4");
        // As in the old flow, the terms span is invoked directly and opens the sheet, this time as
        // a fragment in frameLayout.
        TextView terms = four.findViewById(R.id.tvTermsConditions);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        idleUntil(() -> shown(create, R.id.frameLayout) instanceof ProgrammingPDFViewerFragment);
        View sheet = shown(create, R.id.frameLayout).getView();
        assertRequirementSheet(sheet.findViewById(R.id.pdf_view_fragment_programming_pdf_viewer));
        assertEquals(View.GONE, sheet.findViewById(R.id.lav_fragment_programming_pdf_viewer_loader).getVisibility());
        // The sheet is closed so step four is back on screen for the terms checkbox.
        click(sheet.findViewById(R.id.iv_fragment_programming_pdf_viewer_close));

        // Next on step four stays disabled until the terms are checked.
        assertFalse(four.findViewById(R.id.btnProgrammingNext).isEnabled());
        click(four.findViewById(R.id.chkTermsConditions));
        click(four.findViewById(R.id.btnProgrammingNext));
        // The confirm dialog's first option sends the programming, after which the create screen
        // is finishing.
        click(dialogWith(R.id.btn_first_option_detail_input).findViewById(R.id.btn_first_option_detail_input));
        assertTrue(create.isFinishing());

        home.clScheduling.performClick();
        ProgramacionesActivity list = next(home, ProgramacionesActivity.class);
        RecyclerView rows = page(list, TodosFragment.class).getView().findViewById(R.id.rvListScheduling);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        SchedulingListAdapter adapter = (SchedulingListAdapter) rows.getAdapter();
        // Scans the whole list because neither the new programming's position nor its id is known.
        // It matches on volume 12 and pump type code E.
        boolean listed = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            listed |= adapter.getScheduledOrder(i).getVolume().equals("12") && "E".equals(adapter.getScheduledOrder(i).getTypebomba());
        }
        assertTrue(listed);
    }

    /** The order variation event sends each value under its own key. */
    @Test
    public void orderVariationEventKeepsEveryValue() {
        // Calls the event directly with a null first argument, without any screen, so only the
        // logged message is checked.
        NewProgrammingAnalytics.getInstance(RuntimeEnvironment.getApplication())
                .fbNewProgrammingOrderVariation(null, "2026-12-17 08:00", 4, 55, "W001", "2", "12.0", "01", "E");
        // Reads the first message logged under the Analytics tag.
        String logged = ShadowLog.getLogsForTag("Analytics").get(0).msg;
        // Each pair is checked on its own, with the whole message as the failure text, so a
        // missing value shows which key lost it.
        for (String pair : List.of("value=4", "work_code=W001", "frequency=2", "volume=12.0", "modality_code=01", "type_bomba=E")) {
            assertTrue(logged, logged.contains(pair));
        }
    }

    /**
     * H5 for a basic-package work (Las Palmeras): step two asks no date; step three lists days
     * only, none taken and Next refused until one is picked; the picked day passes to step four.
     */
    @Test
    public void newBasicProgrammingTakesThePickedDay() {
        BaseNavigation home = (BaseNavigation) logInToHome("cliente@example.com", "cliente123");
        click(home.fabAddNewScheduling);
        ProgrammingCreateActivity create = next(home, ProgrammingCreateActivity.class);
        RecyclerView works = create.findViewById(R.id.rvListWork);
        // Waits for more than one work because row 1 is the one picked.
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 1);
        pickRow(works, 1);
        click(create.findViewById(R.id.btnProgrammingNext));
        View two = step(create, "STEP_2");
        // Waits for the associate and contact fields to be filled in before the spinners are used.
        idleUntil(() -> ((TextView) two.findViewById(R.id.sp_associate)).length() > 0
                && ((TextView) two.findViewById(R.id.sp_contact_info)).length() > 0);
        sheet(create, two, R.id.sp_concrete, 0);
        ((EditText) two.findViewById(R.id.et_volume)).setText("10");
        sheet(create, two, R.id.sp_structure, 0);
        sheet(create, two, R.id.sp_frequency, 0);
        // No dispatch date is asked, so Next is enabled without one.
        assertEquals(View.GONE, two.findViewById(R.id.ll_container_dispatch_date).getVisibility());
        assertTrue(two.findViewById(R.id.btn_programming_next_2).isEnabled());
        click(two.findViewById(R.id.btn_programming_next_2));

        View three = step(create, "STEP_3");
        RecyclerView days = three.findViewById(R.id.rv_basic_custom_programming);
        idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        TextView date = three.findViewById(R.id.tv_date);
        // The date shows "-" until a day is picked, and Next stays disabled until then.
        assertEquals("-", date.getText().toString());
        assertFalse(three.findViewById(R.id.btn_programming_next).isEnabled());
        layout(days);
        // Row 0's radio button picks the first listed day and fills the date field.
        click(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton_fecha));
        assertFalse(date.getText().toString().equals("-"));
        // In this flow the tentative hour is picked on step three, as the third row of its sheet.
        sheet(create, three, R.id.spTentativeDispatchTime, 2);
        click(three.findViewById(R.id.btn_programming_next));
        step(create, "STEP_4");
    }

    /**
     * The volume and schedule rules of a new programming: direct supply takes 4 to under 200 m³
     * and bomb supply at least 7, in whole or half cubic metres; step three refuses a slot
     * without a tentative hour with the code's message.
     */
    @Test
    public void newProgrammingVolumeAndHourRules() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        click(home.fabAddNewScheduling);
        ProgrammingCreateActivity create = next(home, ProgrammingCreateActivity.class);
        RecyclerView works = create.findViewById(R.id.rvListWork);
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        pickRow(works, 0);
        click(create.findViewById(R.id.btnProgrammingNext));
        // Volume 3 is under the direct minimum of 4, so Next stays disabled even with every other
        // field set.
        View two = fillStepTwo(create, "3");
        EditText volume = two.findViewById(R.id.et_volume);
        TextView hint = two.findViewById(R.id.tv_info_volume);
        View next = two.findViewById(R.id.btn_programming_next_2);
        assertFalse(next.isEnabled());
        // 200 reaches the direct limit, which excludes 200 itself, so the hint shows the maximum
        // error.
        volume.setText("200");
        assertFalse(next.isEnabled());
        assertEquals(create.getString(R.string.programming_volume_max_error), hint.getText().toString());
        // 10.3 is neither a whole nor a half cubic metre, so the decimal error shows.
        volume.setText("10.3");
        assertFalse(next.isEnabled());
        assertEquals(create.getString(R.string.programming_volume_decimal_error), hint.getText().toString());
        // 5 lies in the direct range and is whole, so Next is enabled.
        volume.setText("5");
        assertTrue(next.isEnabled());
        // Switching to bomb supply makes 5 too small, since it is under the bomb minimum of 7.
        click(two.findViewById(R.id.rb_bomb));
        assertFalse(next.isEnabled());
        // 199.5 is a half cubic metre above the bomb minimum and under 200, so it is accepted and
        // the hint returns to the plain info.
        volume.setText("199.5");
        assertTrue(next.isEnabled());
        assertEquals(create.getString(R.string.programming_volume_info), hint.getText().toString());
        // 7, the bomb minimum itself, is accepted.
        volume.setText("7");
        assertTrue(next.isEnabled());

        click(next);
        View three = step(create, "STEP_3");
        idleUntil(() -> ((TextView) three.findViewById(R.id.tv_date)).length() > 0);
        // No tentative hour was chosen, so Next shows the tvTextHourPPT message, stays on STEP_3
        // and adds no STEP_4.
        click(three.findViewById(R.id.btn_programming_next));
        assertEquals(create.getString(R.string.tvTextHourPPT), ((TextView) dialogWith(R.id.tv_dialog_description)
                .findViewById(R.id.tv_dialog_description)).getText().toString());
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag("STEP_3"));
        assertEquals(null, create.getSupportFragmentManager().findFragmentByTag("STEP_4"));
    }

    /** Step two when bombeado is the only modality: the concrete fixes it and the volume is checked against it. */
    @Test
    public void newProgrammingWithBombAsTheOnlyModality() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        click(home.fabAddNewScheduling);
        ProgrammingCreateActivity create = next(home, ProgrammingCreateActivity.class);
        RecyclerView works = create.findViewById(R.id.rvListWork);
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        pickRow(works, 0);
        click(create.findViewById(R.id.btnProgrammingNext));
        View two = step(create, "STEP_2");
        // settle lets the step's own master data answer first, so the data set by hand below comes
        // after it.
        settle();
        // Master data whose only modality is code 02, Bombeado, handed straight to the step's
        // success callback.
        Modality bomb = new Modality();
        bomb.setModalityCode("02");
        bomb.setModalityName("Bombeado");
        MasterData master = new MasterData();
        master.setModalityList(Collections.singletonList(bomb));
        ((ProgrammingStepTwoFragment) create.getSupportFragmentManager().findFragmentByTag("STEP_2")).programmingMasterSuccess(master);

        sheet(create, two, R.id.sp_contractor, 0);
        click(two.findViewById(R.id.rb_cash));
        sheet(create, two, R.id.sp_concrete, 0);
        // Once the concrete is chosen, the bomb radio is checked because it is the only modality.
        assertTrue(((RadioButton) two.findViewById(R.id.rb_bomb)).isChecked());
        ((EditText) two.findViewById(R.id.et_volume)).setText("7.3");
        // 7.3 is above the bomb minimum but not a whole or half cubic metre, so the decimal error
        // shows.
        assertEquals(create.getString(R.string.programming_volume_decimal_error), ((TextView) two.findViewById(R.id.tv_info_volume)).getText().toString());
    }

    /** H7: the PDF view receives the stand-in's requirement sheet, downloaded from the sheet's fixed address. */
    private static void assertRequirementSheet(PDFView pdf) {
        idleUntil(() -> pdf.getDocument() != null);
        // The bytes are read as ISO-8859-1, so each byte maps to one char and the header and text
        // operator can be matched as strings.
        String document = new String(pdf.getDocument(), StandardCharsets.ISO_8859_1);
        assertTrue(document.startsWith("%PDF-"));
        assertTrue(document.contains("(FORMATO - HOJA DE REQUERIMIENTO DE CONCRETO) Tj"));
    }

    /** Fills step two of a new programming, leaving the tentative hour, and returns its view. */
    private static View fillStepTwo(ProgrammingCreateActivity create, String volume) {
        View two = step(create, "STEP_2");
        // Waits for the contact info to arrive before the spinners are used.
        idleUntil(() -> ((TextView) two.findViewById(R.id.sp_contact_info)).length() > 0);
        sheet(create, two, R.id.sp_contractor, 0);
        click(two.findViewById(R.id.rb_cash));
        sheet(create, two, R.id.sp_concrete, 0);
        ((EditText) two.findViewById(R.id.et_volume)).setText(volume);
        sheet(create, two, R.id.sp_structure, 0);
        sheet(create, two, R.id.sp_frequency, 0);
        // Everything but the date and the hour is set here, so Next must still be disabled.
        assertFalse(two.findViewById(R.id.btn_programming_next_2).isEnabled());
        EditText date = two.findViewById(R.id.et_dispatch_date);
        click(date);
        // The date field opens its calendar in a popup window, which is taken from the
        // application's shadow.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // clickFirstOpenDay stops clicking once the field has text, so the first day the calendar
        // accepts is the one that is set.
        clickFirstOpenDay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), date);
        return two;
    }

    /** The view of a new programming's step, once shown. */
    private static View step(FragmentActivity activity, String tag) {
        // Waits for the fragment and its view, since a fragment found by tag has no view until it
        // is created.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * The fragment currently in a container, or null; unlike step, this doesn't wait.
     */
    private static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** Opens a bottom-sheet spinner of a form and picks one of its rows. */
    private static void sheet(FragmentActivity activity, View form, int spinner, int row) {
        // The step's lists load side by side: a spinner tapped before its list arrived opens
        // nothing or an empty sheet, so the sheet is closed and the spinner tapped again.
        idleUntil(() -> {
            // null means the tap hasn't opened a sheet yet, so the spinner is tapped and the poll
            // repeats.
            SpinnerBottomSheetFragment open = sheetOf(activity);
            if (open == null) {
                click(form.findViewById(spinner));
                return false;
            }
            // The sheet exists but hasn't created its view yet.
            if (open.getView() == null) {
                return false;
            }
            RecyclerView.Adapter<?> rows = ((RecyclerView) open.getView().findViewById(R.id.rvItems)).getAdapter();
            // Ready once the list holds the requested row; otherwise the sheet is dismissed and
            // the next poll taps again.
            if (rows != null && rows.getItemCount() > row) {
                return true;
            }
            open.dismiss();
            return false;
        });
        RecyclerView items = sheetOf(activity).getView().findViewById(R.id.rvItems);
        // Laid out so the row's view holder exists.
        layout(items);
        click(items.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.clItemSelectable));
        // Picking a row closes the sheet. Waiting for that keeps the next call to sheet from
        // finding this one.
        idleUntil(() -> sheetOf(activity) == null);
    }

    private static SpinnerBottomSheetFragment sheetOf(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Sheets still attached while being removed are skipped, so a dismissed sheet isn't
            // picked up again.
            if (fragment instanceof SpinnerBottomSheetFragment && !fragment.isRemoving()) {
                return (SpinnerBottomSheetFragment) fragment;
            }
        }
        return null;
    }

    /** Clicks the days of a calendar in order until one is taken into the date field. */
    private static void clickFirstOpenDay(View calendar, TextView date) {
        // Disabled days leave the field empty, so cells are clicked week by week until one fills
        // it. Only the inner loop checks the field, so after a day is taken the remaining rows are
        // visited without clicks.
        ViewGroup grid = calendar.findViewById(R.id.calendar_days_grid);
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount() && date.length() == 0; i++) {
                week.getChildAt(i).performClick();
            }
        }
    }

    /** The view of the old flow's step, once the create screen shows it. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> step) {
        // Waits for the old flow's container to hold a fragment of that class whose view has been
        // created.
        idleUntil(() -> step.isInstance(shown(activity, R.id.cl_content_module_scheduling))
                && shown(activity, R.id.cl_content_module_scheduling).getView() != null);
        return shown(activity, R.id.cl_content_module_scheduling).getView();
    }

    /** Checks the radio of one row of a work list. */
    private static void pickRow(RecyclerView list, int position) {
        layout(list);
        // The list is laid out first because findViewHolderForAdapterPosition gives null for rows
        // never laid out.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_work));
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        // Waits for a fragment of that class, nested as the pager's pages are, whose view has been
        // created.
        idleUntil(() -> find(activity, cls) != null && find(activity, cls).getView() != null);
        return find(activity, cls);
    }

    /**
     * Searches only the children of the activity's top-level fragments, not the top level itself.
     */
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

    /**
     * Index of the row with that order id. It throws AssertionError when the id is absent, so the
     * test fails with the id named.
     */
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
        // Exactly 1080 by 4000 pixels, tall enough for many rows to be bound at once. Rows below
        // that height still have no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void clickDay(CalendarView calendar, Calendar day) {
        // Moves forward at most one month, and only when a selected date exists in a different
        // month from the day.
        if (calendar.getFirstSelectedDate() != null
                && calendar.getFirstSelectedDate().get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            calendar.findViewById(R.id.calendar_forward_button).performClick();
        }
        ViewGroup grid = calendar.findViewById(R.id.calendar_days_grid);
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                Calendar tag = (Calendar) week.getChildAt(i).getTag();
                // Cells are matched on day of year only; the year isn't compared.
                if (tag != null && tag.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    week.getChildAt(i).performClick();
                    return;
                }
            }
        }
        // Fails when the day isn't on the page, even after the single possible move forward.
        throw new AssertionError("day not shown");
    }
}
