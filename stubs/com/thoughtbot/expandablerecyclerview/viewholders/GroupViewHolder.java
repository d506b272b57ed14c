package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * Stand-in for the expandable RecyclerView library (not available): the holder of a group row. A
 * tap on the row goes to the adapter, which expands or collapses the group; expand() and
 * collapse() then tell the holder the group's new state (also on every bind), for subclasses that
 * show it.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter answers with the group's new state: true when it is now expanded.
        if (listener.onGroupClick(position)) {
            expand();
        } else {
            collapse();
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
    }

    public void collapse() {
    }
}
