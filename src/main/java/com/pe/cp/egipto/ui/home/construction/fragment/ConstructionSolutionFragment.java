/*
 * Shows segments and categories as tabs of a ViewPager that opens on a chosen tab index.
 * handleArguments creates the presenter and PreferenceUtils, and restoreState and
 * initSettingFragment both use them, so it must run first. initData takes the start tab from the
 * arguments and renders the cached lists when both are present, or calls the presenter otherwise.
 * restoreState takes the tab from the saved Bundle and the lists from preferences.
 * renderOptSegmentCategory, a view callback, caches the lists and builds the pager; errors come
 * through errorOptionConstructiveSolutionsView.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerConstructionAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.ui.home.construction.presenter.OptionConSolPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ConstructiveSolutionsView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ConstructionSolutionFragment extends BaseFragment implements ConstructiveSolutionsView.GetListSegmentAndCategory {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_construction)
    ViewPager viewPager;

    /**
     * Tab index applied when the pager is set up; it is set only from the arguments or the saved
     * Bundle.
     */
    private int positionTab;

    private PreferenceUtils preferenceUtils;
    private OptionConSolPresenter presenter;
    private List<ConSolSegment> listSegment;
    private List<ConSolCategory> listCategory;

    public static ConstructionSolutionFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("CONSTRUCTION_POSITION", position);
        ConstructionSolutionFragment fragment = new ConstructionSolutionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_construction_solution;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        presenter = new OptionConSolPresenter();
        presenter.setView(this);
        preferenceUtils = new PreferenceUtils(getActivity());
    }

    @Override
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        // Only the tab index is in the Bundle; the lists come from the preferences that
        // renderOptSegmentCategory writes, and nulls become empty there.
        positionTab = savedInstanceState.getInt("RESTORE_POSITION_TAB");
        listSegment = preferenceUtils.readListConstructionSegmentPreference();
        listCategory = preferenceUtils.readListConstructionCategoryPreference();
        renderOptSegmentCategory(listSegment, listCategory);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        positionTab = getArguments().getInt("CONSTRUCTION_POSITION");
        initSettingFragment();
    }

    @Override
    public void errorOptionConstructiveSolutionsView(String errorMessage) {
        showMessageError(errorMessage);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.analytics_screen_constructive_solutions);
    }

    public void initSettingFragment(){
        // If either cached list is null, the presenter is called. For example, cached segments
        // with no cached categories still trigger it. Only when both are present is the cached
        // pair rendered directly.
        if(preferenceUtils.readListConstructionSegmentPreference() == null
                || preferenceUtils.readListConstructionCategoryPreference() == null){
            presenter.getConSolSegCat();
        } else {
            renderOptSegmentCategory(preferenceUtils.readListConstructionSegmentPreference(), preferenceUtils.readListConstructionCategoryPreference());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_TAB", positionTab);
    }

    @Override
    public void renderOptSegmentCategory(List<ConSolSegment> conSolSegmentList, List<ConSolCategory> conSolCategoryList) {
        if(conSolSegmentList != null) {
            this.listSegment = conSolSegmentList;
        } else {
            this.listSegment = new ArrayList<>();
        }
        if(conSolCategoryList != null) {
            this.listCategory = conSolCategoryList;
        } else {
            this.listCategory = new ArrayList<>();
        }
        preferenceUtils.writeListConstructionSegmentPreference(this.listSegment);
        preferenceUtils.writeListConstructionCategoryPreference(this.listCategory);
        initSetupAdapter(this.listSegment, this.listCategory);
    }

    private void initSetupAdapter(List<ConSolSegment> conSolSegmentList, List<ConSolCategory> conSolCategoryList){
        // When isViewExists() is false, the lists are already cached but nothing is shown.
        if(isViewExists()){
            // A new adapter is made on every call. It must be set before setCurrentItem, because
            // ViewPager ignores that call while it has no pages.
            viewPager.setAdapter(new ViewPagerConstructionAdapter(getChildFragmentManager(), conSolSegmentList, conSolCategoryList));
            // An index past the end is clamped: 5 with two pages selects page 1.
            viewPager.setCurrentItem(positionTab);
            // Builds the tabs from the pager's adapter, so it has to come after setAdapter.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    private void showMessageError(String errorMessage) {
        // Errors that arrive while there is no view are not shown.
        if(isViewExists()) {
            // The dialog's action does nothing
            DialogUtil.showDialogError(getActivity(), null, errorMessage, () -> {
            });
        }
    }

    public static void onErrorDismissed() {
        // Nothing to do when the segment and category error dialog is closed.
    }
}
