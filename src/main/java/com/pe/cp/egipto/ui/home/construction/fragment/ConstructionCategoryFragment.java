/*
 * Shows a list of ConSolCategory items in a RecyclerView and sends a tapped item's ids to the host
 * activity. The list comes in through the arguments Bundle from newInstance. It survives
 * recreation through onSaveInstanceState and restoreState under a second key, and both paths end
 * in initSettingFragment. Clicks arrive through the OnItemClickCategory callback this fragment
 * hands to its adapter, then go out through ConstructionStepOneListener, which is set in onAttach
 * and cleared in onDetach.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ConstructionCategoryAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConstructionCategoryFragment extends BaseFragment implements OnItemClickCategory {


    @BindView(R.id.recycler_view_construction)
    RecyclerView recyclerViewConstruction;

    private ConstructionStepOneListener listener;
    private ConstructionCategoryAdapter rvCategoryAdapter;
    private List<ConSolCategory> listSegment;

    public ConstructionCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * The list is cast to Serializable to fit in the Bundle, so callers must pass a Serializable
     * list such as ArrayList, or this cast throws ClassCastException.
     */
    public static ConstructionCategoryFragment newInstance(List<ConSolCategory> conSolCategories) {
        Bundle args = new Bundle();
        args.putSerializable("constructionCategory", (Serializable) conSolCategories);
        ConstructionCategoryFragment fragment = new ConstructionCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_construction_category;
    }

    @Override
    public final void handleArguments(Bundle arguments) {

    }

    /**
     * Reads the key that onSaveInstanceState writes, so the two strings must stay equal. A missing
     * key gives null, which initSettingFragment turns into an empty list.
     */
    @Override
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        listSegment = (List<ConSolCategory>) savedInstanceState.getSerializable("listConstructionCategory");
        initSettingFragment();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Needs creation through newInstance, since without arguments getArguments() returns null.
        listSegment = (List<ConSolCategory>)getArguments().getSerializable("constructionCategory");
        initSettingFragment();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.analytics_screen_constructive_solutions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements ConstructionStepOneListener; otherwise
        // it stays null.
        if(context instanceof ConstructionStepOneListener){
            listener = (ConstructionStepOneListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics each time it resumes, using the shared display name and
        // this class's simple name.
        ConstructionSolutionsAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("listConstructionCategory", (Serializable) listSegment);
    }

    @Override
    public void openProductToCategory(String categoryId, String categoryName, String segmentId) {
        listener.goToConstructionCategory(categoryId, categoryName, segmentId);
    }

    /**
     * Builds a new adapter on every call, so a restore replaces the earlier one. A null list
     * becomes empty here, so loadItems always receives a list.
     */
    private void initSettingFragment(){
        rvCategoryAdapter = new ConstructionCategoryAdapter(getActivity(), R.layout.item_recycler_view, this);
        recyclerViewConstruction.setHasFixedSize(true);
        recyclerViewConstruction.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(listSegment == null){
            listSegment = new ArrayList<>();
        }
        rvCategoryAdapter.loadItems(listSegment);
        rvCategoryAdapter.notifyDataSetChanged();
        recyclerViewConstruction.setAdapter(rvCategoryAdapter);
    }

    public interface ConstructionStepOneListener{

        void goToConstructionCategory(String categoryId, String categoryName, String segmentId);
    }
}
