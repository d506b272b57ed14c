package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.BitSet;
import java.util.List;

/**
 * Stand-in for the expandable RecyclerView library (not available). Shows each group as a row,
 * followed by its items while the group is expanded (all start collapsed). A flat position in the
 * list maps to a group or to one child of a group; each row takes the view type that
 * getGroupViewType or getChildViewType gives it, and isGroup/isChild tell which kind of holder a
 * view type needs. A tap on a group row is passed to the listener set with setOnGroupClickListener
 * (with the flat position) and then expands or collapses the group.
 */
public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final int GROUP_VIEW_TYPE = 2;
    private static final int CHILD_VIEW_TYPE = 1;

    private final List<? extends ExpandableGroup> groups;
    private final BitSet expanded = new BitSet();
    private OnGroupClickListener groupClickListener;

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public int getGroupViewType(int position, ExpandableGroup group) {
        return GROUP_VIEW_TYPE;
    }

    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        return CHILD_VIEW_TYPE;
    }

    public boolean isGroup(int viewType) {
        return viewType == GROUP_VIEW_TYPE;
    }

    public boolean isChild(int viewType) {
        return viewType == CHILD_VIEW_TYPE;
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded.get(g) ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        return at[1] < 0 ? getGroupViewType(at[0], group) : getChildViewType(at[0], group, at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroup(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        if (isChild(viewType)) {
            return onCreateChildViewHolder(parent, viewType);
        }
        throw new IllegalArgumentException("viewType is not valid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded.get(at[0])) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** A tap on the group row at flatPos: tells the listener, then toggles; true if now expanded. */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (groupClickListener != null) {
            groupClickListener.onGroupClick(flatPos);
        }
        int g = unflatten(flatPos)[0];
        int children = groups.get(g).getItemCount();
        boolean expand = !expanded.get(g);
        expanded.set(g, expand);
        if (expand) {
            notifyItemRangeInserted(flatPos + 1, children);
        } else {
            notifyItemRangeRemoved(flatPos + 1, children);
        }
        return expand;
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPos) {
        int remaining = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (remaining == 0) {
                return new int[]{g, -1};
            }
            remaining--;
            int children = expanded.get(g) ? groups.get(g).getItemCount() : 0;
            if (remaining < children) {
                return new int[]{g, remaining};
            }
            remaining -= children;
        }
        throw new IndexOutOfBoundsException("No row at flat position " + flatPos);
    }
}
