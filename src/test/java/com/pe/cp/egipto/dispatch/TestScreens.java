/*
 * Test helpers that open the app's dispatch screen under Robolectric and turn what it holds into
 * plain strings for assertions. dispatches(Activity) selects the bottom bar's dispatch item on a
 * BaseNavigation home, checks that the intent which followed names DispatchActivity, and builds
 * that activity through its full setup. openDispatches returns just the built instance. fragment
 * searches the fragment tree depth first through child managers and fails the test when nothing
 * matches. groups and dispatches(List) flatten domain lists into one line per item, and texts
 * walks a view tree collecting the shown TextViews that carry an id.
 */
package com.pe.cp.egipto.dispatch;

import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Finding the dispatch screens and what they show. */
public final class TestScreens {

    private TestScreens() {
    }

    /** Home's dispatch entry (the bottom bar's) opens the dispatch screen. */
    public static DispatchActivity openDispatches(Activity home) {
        // Only the activity comes back; the controller is dropped, so callers cannot drive later
        // lifecycle steps.
        return dispatches(home).get();
    }

    /** The same, keeping the screen's lifecycle at hand. */
    public static ActivityController<DispatchActivity> dispatches(Activity home) {
        ((BaseNavigation) home).bottomNavigationView.setSelectedItemId(R.id.menu_dispatch);
        Intent intent = nextScreen(home);
        // Fails the test when the selection started any screen other than DispatchActivity.
        assertEquals(DispatchActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible in order, so the screen is
        // fully on screen when returned.
        return Robolectric.buildActivity(DispatchActivity.class, intent).setup();
    }

    /** The fragment of that class anywhere in the activity. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        T found = find(activity.getSupportFragmentManager(), cls);
        // A null result means no fragment at any depth matched; throwing AssertionError reports
        // that as a test failure rather than a NullPointerException in the caller.
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName());
        }
        return found;
    }

    /**
     * Pre-order and depth first: each fragment is checked before its children, so with two matches
     * the first one reached in getFragments() order wins.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A group list as "work: order state, ..." lines. */
    public static List<String> groups(List<NewGroupDispatch> groups) {
        List<String> out = new ArrayList<>();
        for (NewGroupDispatch group : groups) {
            // A group with work code W1 and dispatches 7 (state A) and 8 (state B) gives "W1: 7 A
            // 8 B"; a group without dispatches gives "W1:".
            StringBuilder line = new StringBuilder(group.getWorkCode()).append(":");
            for (NewDispatch dispatch : group.getDispatchArrayList()) {
                line.append(" ").append(dispatch.getId()).append(" ").append(dispatch.getStatusDescription());
            }
            out.add(line.toString());
        }
        return out;
    }

    /** An old dispatch list as "order state" lines. */
    public static List<String> dispatches(List<Dispatch> dispatches) {
        List<String> out = new ArrayList<>();
        for (Dispatch dispatch : dispatches) {
            out.add(dispatch.getDispatchId() + " " + dispatch.getState());
        }
        return out;
    }

    /** Texts of the shown views with that id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        // isShown() is false when this view or any ancestor is not VISIBLE, so hidden matches are
        // left out.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order after their parent, which is what gives the
            // layout order of the result.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }
}
