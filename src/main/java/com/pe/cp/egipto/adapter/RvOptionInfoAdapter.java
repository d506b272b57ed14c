/*
 * Shows info options as rows, each with an optional title, a divider before the next row, and its
 * own nested vertical list of detail texts. The row layout is a resource id given at construction,
 * so any layout containing tvTitle, recyclerDetails and viewDivider can be used. Every bind builds
 * a fresh RvOptionTextAdapter for that option's details. All nested lists share one
 * RecycledViewPool, so detail rows from one option can be reused by another.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.InfoOption;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvOptionInfoAdapter extends RecyclerView.Adapter<RvOptionInfoAdapter.RvOptionInfoAdapterViewHolder> {

    private Context context;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int idInfo;
    private ArrayList<InfoOption> listInfoOption;
    /**
     * Shared by every nested details list, so their row views come from one common pool.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();


    public RvOptionInfoAdapter(Context context, int idInfo) {
        this.context = context;
        this.idInfo = idInfo;
        listInfoOption = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listInfoOption.size();
    }

    public ArrayList<InfoOption> getItems(){
        return listInfoOption;
    }

    /**
     * Replaces the reference without notifying, so the caller refreshes the view if rows are
     * already shown.
     */
    public void loadItems(ArrayList<InfoOption> listInfoOption) {
        this.listInfoOption = listInfoOption;
    }

    @Override
    public void onBindViewHolder(@NotNull RvOptionInfoAdapterViewHolder holder, int position) {
        holder.bind(listInfoOption.get(position), position);
    }

    @NonNull
    @NotNull
    @Override
    public RvOptionInfoAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idInfo, parent, false);
        RvOptionInfoAdapterViewHolder viewHolder = new RvOptionInfoAdapterViewHolder(view);
        return viewHolder;
    }

    public class RvOptionInfoAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvTitle;
        public final RecyclerView recyclerDetails;
        public final View viewDivider;

        public RvOptionInfoAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            recyclerDetails = itemView.findViewById(R.id.recyclerDetails);
            viewDivider = itemView.findViewById(R.id.viewDivider);
        }

        public void bind(InfoOption option, int position) {
            // The title is hidden when null or empty. Setting VISIBLE in the other branch is
            // needed because a recycled holder may have hidden it earlier.
            if (option.getTitle() != null && !option.getTitle().isEmpty()) {
                tvTitle.setText(option.getTitle());
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            // Only the last row hides its divider: with 3 options, positions 0 and 1 show it and
            // position 2 hides it. The size is read from the current list at bind time.
            if (position + 1 == listInfoOption.size()) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    recyclerDetails.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
            );
            // The prefetch count equals the number of details, so the nested list can prepare all
            // of its rows when it is about to come on screen.
            layoutManager.setInitialPrefetchItemCount(option.getDetails().size());
            // A new detail adapter is built for each bind with the fixed text-row layout. Its
            // items are loaded after it is attached.
            RvOptionTextAdapter optionTextAdapter = new RvOptionTextAdapter(context, R.layout.list_ins_info_text);
            recyclerDetails.setLayoutManager(layoutManager);
            recyclerDetails.setAdapter(optionTextAdapter);
            optionTextAdapter.loadItems(option.getDetails());
            recyclerDetails.setRecycledViewPool(viewPool);
        }

    }
}
