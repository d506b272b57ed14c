/*
 * Shows a list of ConSolSegment items in a RecyclerView and sends a tapped item's ids to the host
 * activity. The list comes from the arguments Bundle set in newInstance, or after recreation from
 * the key that onSaveInstanceState writes. Both paths end in initSettingFragment, which builds a
 * fresh adapter. Clicks arrive through the OnItemClickSegment callback this fragment passes to its
 * adapter, then go to the host through ConstructionStepTwoListener, held only between onAttach and
 * onDetach.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ConstructionSegmentAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickSegment;

import java.io.Serializable;
import java.util.List;

public class ConstructionSegmentFragment extends BaseFragment implements OnItemClickSegment {


    @BindView(R.id.recycler_view_construction)
    RecyclerView recyclerViewConstruction;

    private ConstructionStepTwoListener listener;
    private ConstructionSegmentAdapter rvSegmentAdapter;
    private List<ConSolSegment> listSegment;

    public ConstructionSegmentFragment() {
        // Required empty public constructor
    }

    /**
     * The cast to Serializable requires a Serializable list such as ArrayList; any other list
     * throws ClassCastException here.
     */
    public static ConstructionSegmentFragment newInstance(List<ConSolSegment> conSolSegmentList) {
        Bundle args = new Bundle();
        args.putSerializable("constructionSegment", (Serializable) conSolSegmentList);
        ConstructionSegmentFragment fragment = new ConstructionSegmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_construction_segment;
    }

    @Override
    public final void handleArguments(Bundle arguments) {

    }

    /**
     * Uses the same key string as onSaveInstanceState; the two must match for the list to come
     * back.
     */
    @Override
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        listSegment = (List<ConSolSegment>)savedInstanceState.getSerializable("listConstructionSegment");
        initSettingFragment();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Reads the list stored by newInstance; a fragment built without it has null arguments.
        listSegment = (List<ConSolSegment>)getArguments().getSerializable("constructionSegment");
        initSettingFragment();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.analytics_screen_constructive_solutions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is assigned only when the host implements ConstructionStepTwoListener.
        if(context instanceof ConstructionStepTwoListener){
            listener = (ConstructionStepTwoListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the host reference keeps a detached fragment from holding the activity.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen view to analytics on every resume, with the display name and the
        // class's simple name.
        ConstructionSolutionsAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("listConstructionSegment", (Serializable) listSegment);
    }

    @Override
    public void openProductToSegment(String segmentId, String segmentName, String categoryId) {
        listener.goToConstructionSegment(segmentId, segmentName, categoryId);
    }

    /**
     * Creates a new adapter and layout manager on each call, so initData and restoreState each
     * rebuild the list from listSegment.
     */
    private void initSettingFragment(){
        rvSegmentAdapter = new ConstructionSegmentAdapter(getActivity(), R.layout.item_recycler_view, this);
        recyclerViewConstruction.setHasFixedSize(true);
        recyclerViewConstruction.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSegmentAdapter.loadItems(listSegment);
        rvSegmentAdapter.notifyDataSetChanged();
        recyclerViewConstruction.setAdapter(rvSegmentAdapter);
    }

    public interface ConstructionStepTwoListener{

        void goToConstructionSegment(String segmentId, String segmentName, String categoryId);
    }
}
