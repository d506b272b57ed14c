/*
 * Builds a two-level list in which each outer row shows a group's title, an optional subtitle and
 * a nested vertical list of its button options. The inner list uses RvProductButtonAdapter with a
 * fixed row layout and the same click callback, while the outer row layout id comes from the
 * constructor. Every nested list shares one RecycledViewPool owned by this adapter. loadItems
 * replaces the list reference without notifying the RecyclerView.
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
import com.pe.cp.egipto.domain.model.construction.GroupButtonOption;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvGroupButtonAdapter extends RecyclerView.Adapter<RvGroupButtonAdapter.RvProductAdapterViewHolder> {
    private ArrayList<GroupButtonOption> groupButtonOptionArrayList;
    private SupportInterface.OnItemProductButtonClick callback;
    private Context context;
    private int idGroupButton;
    /**
     * One pool for all nested lists, so option views that scroll away with one group can be reused
     * when another group is bound.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public RvGroupButtonAdapter(Context context, int idGroupButton, SupportInterface.OnItemProductButtonClick callback) {
        this.context = context;
        this.idGroupButton = idGroupButton;
        this.groupButtonOptionArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @NotNull
    @Override
    public RvProductAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(this.idGroupButton, parent, false);

        return new RvProductAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RvGroupButtonAdapter.RvProductAdapterViewHolder holder, int position) {
        holder.bind(this.groupButtonOptionArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.groupButtonOptionArrayList.size();
    }

    public void loadItems(final ArrayList<GroupButtonOption> groupButtonOptionArrayList){
        this.groupButtonOptionArrayList = groupButtonOptionArrayList;

    }

    public ArrayList<GroupButtonOption> getItems() {
        return groupButtonOptionArrayList;
    }

    public class RvProductAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvTitle;
        public final TextView tvSubtitle;
        public final RecyclerView rvButtons;

        public RvProductAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            this.rvButtons = itemView.findViewById(R.id.rv_buttons);

        }

        public void bind(final GroupButtonOption item, int position) {
            String title = item.getTitle();
            tvTitle.setText(title);
            String subtitle = item.getSubtitle();

            // A null or empty subtitle hides the view with GONE so it takes no space. VISIBLE must
            // be set again in the other branch because a recycled holder may still be hidden from
            // a previous group.
            if (subtitle != null && !item.getSubtitle().isEmpty()) {
                tvSubtitle.setText(item.getSubtitle());
                tvSubtitle.setVisibility(View.VISIBLE);

            } else {
                tvSubtitle.setVisibility(View.GONE);
            }

            // A new layout manager and a new inner adapter are made on every bind, so nothing from
            // the group previously shown in this recycled holder carries over.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvButtons.getContext(),
                    RecyclerView.VERTICAL, false);
            // Asks RecyclerView to prefetch as many inner rows as this group has options when the
            // nested list is about to appear; for example, 4 options means 4 rows are prepared
            // ahead.
            layoutManager.setInitialPrefetchItemCount(item.getButtonOptionArrayList().size());

            // Inner rows use the button option layout and forward clicks to the same callback
            // given to this adapter.
            RvProductButtonAdapter rvProductButtonAdapter = new RvProductButtonAdapter(context, R.layout.recycler_view_button_option, callback);

            rvButtons.setLayoutManager(layoutManager);
            rvButtons.setAdapter(rvProductButtonAdapter);
            rvProductButtonAdapter.loadItems(item.getButtonOptionArrayList());
            // Assigns the adapter-wide pool, so every group row shares a single source of option
            // views.
            rvButtons.setRecycledViewPool(viewPool);

        }
    }
}
