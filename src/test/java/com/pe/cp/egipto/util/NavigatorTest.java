/*
 * Calls each Navigator method on the application context and uses Robolectric's shadow to check
 * which activity was started and with which extras. Robolectric keeps the started intents in a
 * queue, so next must follow each navigate call in the same order to take the matching intent.
 */
package com.pe.cp.egipto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.ui.home.construction.ConstructionListProductConSolBySegActvity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.ProgramacionesActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen each navigate method opens and the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /**
     * Every call uses the application context; on Android, starting an activity from a context
     * that is not an activity needs FLAG_ACTIVITY_NEW_TASK, which the history intent is checked
     * for.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void screensOpenWithTheExtrasTheyRead() {
        Navigator navigator = new Navigator();

        navigator.navigateToDispatchActive(app);
        // Active dispatches open at tab position 0 and history at 1; -1 would mean the extra was
        // missing.
        assertEquals(0, next(DispatchActivity.class).getIntExtra("ORDER_POSITION", -1));
        navigator.navigateToDispatchHistory(app);
        Intent history = next(DispatchActivity.class);
        assertEquals(1, history.getIntExtra("ORDER_POSITION", -1));
        assertTrue((history.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        navigator.navigateToSchedulingActivity(app);
        next(SchedulingActivity.class);
        // The same method opens SchedulingActivity until the new-flow preference is true, then
        // ProgramacionesActivity, so the preference is written between the two calls.
        new PreferenceUtils(app).writeCanAccessToNewFlowPreference(true);
        navigator.navigateToSchedulingActivity(app);
        next(ProgramacionesActivity.class);

        navigator.navigateToListProductConSolBySeg(app, "7", "Viviendas", "https://img/7.png");
        Intent segment = next(ConstructionListProductConSolBySegActvity.class);
        assertEquals("7", segment.getStringExtra("constructionIdSegment"));
        assertEquals("Viviendas", segment.getStringExtra("constructionNameSegment"));
        assertEquals("https://img/7.png", segment.getStringExtra("constructionUrlImageWork"));

        // The product id travels as an int extra, and the segment name travels as PRODUCT_NAME.
        navigator.navigateToConSolProductDetail(app, "Viviendas", 12);
        Intent product = next(ConstructionSolutionProductDetailActivity.class);
        assertEquals(12, product.getIntExtra("PRODUCT_ID", -1));
        assertEquals("Viviendas", product.getStringExtra("PRODUCT_NAME"));

        Bundle bundle = new Bundle();
        bundle.putString("DISPATCH_ACTIVE_ID", "9");
        // The bundle's entries arrive as intent extras, and with true passed the intent carries
        // CLEAR_TASK.
        navigator.navigateToTracking2Activity(app, bundle, true);
        Intent tracking = next(Tracking2Activity.class);
        assertEquals("9", tracking.getStringExtra("DISPATCH_ACTIVE_ID"));
        assertTrue((tracking.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
