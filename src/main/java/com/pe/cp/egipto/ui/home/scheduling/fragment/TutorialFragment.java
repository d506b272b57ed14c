/*
 * Shows the scheduling tutorial as pages of images in a ViewPager, with an indicator row and
 * direction buttons tied to the same pager. handleArguments builds the list of drawable ids. Then
 * initData or restoreState run the same sequence: create the adapter, load that list, notify it,
 * and size the indicator and direction controls from the adapter's count. Both read listImages, so
 * handleArguments must have filled it first. Each onResume reports the screen to
 * TutorialAnalytics.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.VpTutorial;
import com.pe.cp.egipto.analytics.TutorialAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.directions.Direction;
import com.pe.cp.egipto.component.indicators.Indicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TutorialFragment extends BaseFragment {

    /**
     * Replaced by each initTutorial call, so only the latest adapter is attached to viewPager.
     */
    private VpTutorial vpTutorial;
    /**
     * Drawable ids in page order; the adapter gets this list in both initData and restoreState.
     */
    private List<Integer> listImages;

    @BindView(R.id.view_pager_tranquilize)
    ViewPager viewPager;
    @BindView(R.id.linear_indicator)
    LinearLayout mLinearPosition;
    @BindView(R.id.rlButtons)
    RelativeLayout rlButtons;

    /**
     * Builds a new adapter on every call and attaches it to the pager before any items are loaded.
     */
    private void initTutorial() {
        vpTutorial = new VpTutorial(context(), R.layout.item_image_tutorial_scheduling);
        viewPager.setAdapter(vpTutorial);
    }

    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    /**
     * Both builders take their size from vpTutorial.getCount(), so this runs only after loadItems
     * and notifyDataSetChanged.
     */
    private void setupViewIndicator() {
        new Indicator.Builder(getActivity())
                .withViewLinearLayout(mLinearPosition)
                .setIndicatorSize(vpTutorial.getCount())
                .withViewPager(viewPager)
                .build();
        new Direction.Builder(getActivity())
                .withViewRelativeLayout(rlButtons)
                .setIndicatorSize(vpTutorial.getCount())
                .withViewPager(viewPager)
                .build();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tutorial_scheduling;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Drawable resources of the tutorial pages, in display order
        List<Integer> list = Arrays.asList(
                2131231406, 2131231409, 2131231410, 2131231411,
                2131231412, 2131231413, 2131231414, 2131231415, 2131231416, 2131231407, 2131231408);
        // Arrays.asList gives a fixed-size list, and the ArrayList copy lifts that limit.
        listImages = new ArrayList<>(list);
    }

    /**
     * Ignores the bundle and rebuilds the pages exactly as initData does.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        initTutorial();
        vpTutorial.loadItems(listImages);
        vpTutorial.notifyDataSetChanged();
        setupViewIndicator();
    }

    @Override
    public final void initData(Bundle bundle) {
        initTutorial();
        vpTutorial.loadItems(listImages);
        vpTutorial.notifyDataSetChanged();
        setupViewIndicator();
    }

    @Override
    public String getDisplayName() {
        // The same name goes to analytics on every resume.
        return getString(R.string.analytics_tutorial_scheduling);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the display name and the class's simple name as the current screen.
        TutorialAnalytics
                .getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is added to outState; the pages come back from the ids set in handleArguments.
        super.onSaveInstanceState(outState);
    }
}
