/*
 * Shows two attribute lists in one RecyclerView: all basic attributes first, then all full
 * attributes. The view type depends only on position, and onBindViewHolder subtracts the basic
 * count to index into the full list. For example, with 2 basic and 3 full attributes, positions 0
 * and 1 are basic, 2 to 4 are full, and position 3 reads fullAttributes.get(1). Each setter
 * replaces one list and redraws everything.
 */
package com.pe.cp.egipto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.attribute.Attribute;

import java.util.ArrayList;
import java.util.List;

public class PackageAdapterBasic extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Attribute> basicAttributes = new ArrayList<>();
    private List<Attribute> fullAttributes = new ArrayList<>();

    private static final int VIEW_TYPE_BASIC = 0;
    private static final int VIEW_TYPE_FULL = 1;

    /**
     * Its constructor does not bind views; onCreateViewHolder binds tvBasic right after creating
     * the holder.
     */
    public static class BasicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_basic)
        AppCompatTextView tvBasic;

        public BasicViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FullViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_basic)
        AppCompatTextView tvFull;

        public FullViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the basic count are basic rows; every position after that is a full row.
        if (position < basicAttributes.size()) {
            return VIEW_TYPE_BASIC;
        } else {
            return VIEW_TYPE_FULL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BASIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic, parent, false);
            BasicViewHolder holder = new BasicViewHolder(view);
            // The holder constructors leave their fields empty, so binding here is required before
            // onBindViewHolder uses them.
            ButterKnife.bind(holder, view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full, parent, false);
            FullViewHolder holder = new FullViewHolder(view);
            ButterKnife.bind(holder, view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_BASIC) {
            BasicViewHolder basicHolder = (BasicViewHolder) holder;
            Attribute attribute = basicAttributes.get(position);
            basicHolder.tvBasic.setText(attribute.getBasic());
        } else {
            FullViewHolder fullHolder = (FullViewHolder) holder;
            // Shifts the position back by the basic count so the first full row reads index 0.
            Attribute attribute = fullAttributes.get(position - basicAttributes.size());
            fullHolder.tvFull.setText(attribute.getFull());
        }
    }

    @Override
    public int getItemCount() {
        return basicAttributes.size() + fullAttributes.size();
    }

    /**
     * Keeps the given list by reference and redraws all rows, since every full row's position
     * moves when the basic count changes.
     */
    public void setBasicAttributes(List<Attribute> basicAttributes) {
        this.basicAttributes = basicAttributes;
        notifyDataSetChanged();
    }

    public void setFullAttributes(List<Attribute> fullAttributes) {
        this.fullAttributes = fullAttributes;
        notifyDataSetChanged();
    }
}
