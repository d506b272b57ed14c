/*
 * Shows a vertical list of dispatches in a RecyclerView backed by ProgrammingDispatchAdapter, with
 * this fragment registered as the adapter's item-click listener. initData builds the list once
 * rvDispatchs has been bound; no data is put into the adapter here.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProgrammingDispatchAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

public class ProgrammingEditListDispatchsFragment extends BaseFragment implements OnItemClick {

    @BindView(R.id.rvDispatchs)
    RecyclerView rvDispatchs;

    private ProgrammingDispatchAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bottom_sheet_dailydispatch_programation;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
    }

    @Override
    public final void restoreState(Bundle bundle) {

    }

    @Override
    public final void initData(Bundle bundle) {
        setupRecyclerView();
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    /**
     * Needs rvDispatchs to be bound already, or the calls below throw a NullPointerException.
     */
    private void setupRecyclerView() {
        adapter = new ProgrammingDispatchAdapter();
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvDispatchs.setLayoutManager(layoutManager);
        rvDispatchs.setAdapter(adapter);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change. The null item animator turns off change animations.
        rvDispatchs.setHasFixedSize(true);
        rvDispatchs.setItemAnimator(null);
    }

    @Override
    public void onItemClick(int position) {

    }
}
