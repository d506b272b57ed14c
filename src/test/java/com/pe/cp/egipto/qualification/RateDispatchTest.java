/*
 * Rates a finished dispatch from start to end on Robolectric and checks where the rating then
 * shows. The test opens the dispatch history, opens the old tracking record from its first row and
 * rates the dispatch in the qualification screen. It hands that screen's result back to the record
 * by hand, then opens the read-only view of the rating from the record's stars. The history
 * adapter is kept from the start so its first item can be checked for the survey the rating
 * attached. Each step waits with idleUntil because lists, questions and dialogs arrive
 * asynchronously.
 */
package com.pe.cp.egipto.qualification;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.DispatchHistoryAdapter;
import com.pe.cp.egipto.dispatch.TestScreens;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchHistoryFragment;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

/** F5, G1, G2: the old record of a dispatch, rating it there, and the rating it then shows. */
@RunWith(RobolectricTestRunner.class)
public class RateDispatchTest {

    @Before
    public void setUp() {
        // The test logs in, so the backend is started before it runs.
        startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so screens left open by one test
        // don't reach the next.
        closeScreens();
    }

    @Test
    public void rateAFinishedDispatchFromItsRecord() {
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("gerente@example.com", "gerente123"));
        View history = TestScreens.fragment(screen, DispatchHistoryFragment.class).getView();
        RecyclerView list = history.findViewById(R.id.rv_dispatch_history);
        // The adapter is kept from here because the rating must later reach this adapter's first
        // item, not just the record screen.
        DispatchHistoryAdapter dispatches = (DispatchHistoryAdapter) list.getAdapter();
        // The history loads asynchronously, so the first row only exists once the adapter is
        // filled and laid out.
        idleUntil(() -> list.findViewById(R.id.cl_item_dispatch) != null);
        // order 5006, finished with three trips and not rated yet
        click(list.findViewById(R.id.cl_item_dispatch));
        // The record is built from the intent the history row started instead of through next, so
        // the test keeps the controller and can pause and resume the screen around the rating.
        ActivityController<OldTrackingHistoryActivity> recordScreen =
                Robolectric.buildActivity(OldTrackingHistoryActivity.class, nextStarted(screen)).setup();
        OldTrackingHistoryActivity record = recordScreen.get();
        RecyclerView trips = record.findViewById(R.id.rv_history_tracking);
        // Waits for all three trips of this dispatch before it checks the state label.
        idleUntil(() -> trips.getAdapter().getItemCount() == 3);
        assertEquals("FINALIZADO", ((TextView) record.findViewById(R.id.tv_hState)).getText().toString());

        // G1: the questions load, a wrong send is refused, the answers go out
        click(record.findViewById(R.id.tv_Qualify));
        // The record is paused while the rating screen sits on top, so the later resume comes
        // after the result is delivered, in the same order as on a device.
        recordScreen.pause();
        QualificationActivity rating = next(record, QualificationActivity.class);
        TextView question = rating.findViewById(R.id.tv_question);
        idleUntil(() -> question.getText().length() > 0);
        // the work and the day of the dispatch (order 5006, 35 days ago) fill the survey's question
        String day = LocalDate.now().minusDays(35).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("¿Cómo calificarías nuestro servicio de despacho en la obra Puente Río Seco del " + day + "?",
                question.getText().toString());
        RecyclerView stars = rating.findViewById(R.id.rv_qualification);
        // Position 3 is the fourth indicator, and the rating checked later is 4: positions start
        // at zero.
        idleUntil(() -> stars.findViewHolderForAdapterPosition(3) != null);
        click(stars.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivIndicator));
        RecyclerView answers = rating.findViewById(R.id.rv_answer);
        // The answer options are waited for after the star is picked.
        idleUntil(() -> answers.getChildCount() > 0);
        assertEquals(Arrays.asList("Todo estuvo bien", "Rapidez en la entrega"), TestScreens.texts(answers, R.id.tv_answer));

        // Sending with a star but no answer chosen is refused with a dialog, which the test
        // dismisses before it goes on.
        click(rating.findViewById(R.id.btn_send));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Completa todas las calificaciones.", ((TextView) refused.findViewById(R.id.tv_dialog_description)).getText().toString());
        click(refused.findViewById(R.id.btn_accept));

        click(answers.getChildAt(0).findViewById(R.id.tv_answer));
        click(rating.findViewById(R.id.btn_send));
        // The refused dialog stays the latest until the second send opens a new one. The wait
        // therefore compares identity and also needs the new dialog's description view to be
        // inflated.
        idleUntil(() -> ShadowDialog.getLatestDialog() != refused
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_description) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("¡Gracias por calificar tu pedido!", ((TextView) thanks.findViewById(R.id.tv_dialog_description)).getText().toString());
        click(thanks.findViewById(R.id.btn_ok));

        // the rated dispatch comes back to the record, and the history list gets it too
        Intent request = shadowOf(record).getNextStartedActivityForResult().intent;
        // Robolectric doesn't pass results between activities by itself. The request intent, and
        // the rating's result code and data, are read from the shadows and delivered to the record
        // by hand.
        shadowOf(record).receiveResult(request, shadowOf(rating).getResultCode(), shadowOf(rating).getResultIntent());
        recordScreen.resume();
        RecyclerView shownStars = record.findViewById(R.id.rv_qualification);
        // Once the result is handled, the record hides its rate link and shows the stars of the
        // given rating.
        idleUntil(() -> shownStars.isShown());
        assertEquals(View.GONE, record.findViewById(R.id.tv_Qualify).getVisibility());
        // The rated dispatch is expected at index 0, the same first row that was clicked.
        Dispatch listed = dispatches.getItems().get(0);
        // The list item gets its survey asynchronously, hence the wait before reading the
        // qualification.
        idleUntil(() -> listed.getSurvey() != null);
        // Four comes from the indicator at position 3 clicked above.
        assertEquals(Integer.valueOf(4), listed.getSurvey().getQualification());

        // G2: the stars open the rating given
        long now = SystemClock.uptimeMillis();
        // The detail is opened by a raw ACTION_DOWN at (10, 10), stamped with the current uptime
        // and sent to the stars list itself.
        shownStars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        QualificationActivity detail = next(record, QualificationActivity.class);
        // The detail uses different view ids (rvAnswer, tvQuestion, textViewToolbarTitle) from the
        // rating form, so these checks read the read-only layout.
        RecyclerView given = detail.findViewById(R.id.rvAnswer);
        idleUntil(() -> given.getChildCount() > 0);
        assertEquals("VER CALIFICACIÓN", ((TextView) detail.findViewById(R.id.textViewToolbarTitle)).getText().toString());
        // In the detail the question is only the work name and the same day, without the survey's
        // wording around it.
        assertEquals("Puente Río Seco del " + day, ((TextView) detail.findViewById(R.id.tvQuestion)).getText().toString());
        assertEquals(Arrays.asList("Todo estuvo bien", "Rapidez en la entrega"), TestScreens.texts(given, R.id.tv_item_row_detail_answer));
        // the chosen answer is the highlighted one
        TextView chosen = given.getChildAt(0).findViewById(R.id.tv_item_row_detail_answer);
        TextView other = given.getChildAt(1).findViewById(R.id.tv_item_row_detail_answer);
        // Answer 0 was the one chosen before sending, so it alone carries the tertiary_a color and
        // the other keeps the neutral one.
        assertEquals(ContextCompat.getColor(detail, R.color.tertiary_a), chosen.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(detail, R.color.on_secondary_neutral), other.getCurrentTextColor());
    }
}
