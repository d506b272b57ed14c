/*
 * Shows dispatch groups as collapsible rows, each holding a nested list of that group's
 * dispatches. loadItems adopts the caller's list and opens the first group; every bind rebuilds
 * the nested adapter from the group's dispatch list and shows or hides it by the group's expanded
 * flag. Tapping a row's header flips that flag in the shared list and asks the adapter to rebind
 * the row, so the open or closed state lives in the model objects, not in the views. The click
 * callback is handed to each nested adapter rather than used here.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GroupRecordDispatchAdapter extends RecyclerView.Adapter<GroupRecordDispatchAdapter.GroupRecordDispatchViewHolder> {

    private Context context;
    /**
     * Starts empty and is replaced by loadItems; getItems returns this same list, so outside edits
     * to it appear after the next notify.
     */
    private ArrayList<NewGroupDispatch> groupDispatchArrayList;
    private SupportInterface.OnItemRecordDispatchClick callback;

    public GroupRecordDispatchAdapter(Context context,SupportInterface.OnItemRecordDispatchClick callback) {
        this.context = context;
        this.groupDispatchArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        groupDispatchArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groupDispatchArrayList.size();
    }

    public ArrayList<NewGroupDispatch> getItems() {
        return groupDispatchArrayList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadItems(ArrayList<NewGroupDispatch> mLinksArrayList) {
        // The caller's list is kept by reference, not copied. Only index 0 is set expanded; other
        // groups keep whatever flag they already carry, and an empty list just refreshes.
        this.groupDispatchArrayList = mLinksArrayList;
        if (mLinksArrayList.size() > 0) {
            mLinksArrayList.get(0).setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupRecordDispatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_item_group_register_work_history, parent, false);
        return new GroupRecordDispatchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupRecordDispatchViewHolder holder, int position) {
        holder.bind(groupDispatchArrayList.get(position),position);

    }

    public class GroupRecordDispatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvWorkName)
        TextView tvWorkName;
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.rvDispatch)
        RecyclerView rvDispatch;
        @BindView( R.id.clExpand)
        ConstraintLayout clExpand;

        private View itemView;

        /**
         * One pool per holder, handed to the nested list on each bind so its item views can be
         * reused across rebinds of this row.
         */
        public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();


        public GroupRecordDispatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            clExpand.setOnClickListener( v->onClickExpand(v));
        }
        void onClickExpand(View view){
            expandAfterDelay(view);
        }
        private void expandAfterDelay(View view){
            try {
                // The 20 ms pause runs on the thread that delivered the click, before the toggle;
                // an interrupt skips the toggle and only prints the stack trace.
                TimeUnit.MILLISECONDS.sleep(20);
                // getLayoutPosition gives the row's current place in the laid-out list;
                // selectExpand drops -1 (no position) and any index past the end.
                selectExpand(getLayoutPosition());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void bind (NewGroupDispatch  mLinks, int i){

            tvWorkName.setText(mLinks.getWorkName());
            if (mLinks.isExpanded()) {
                ivSelect.setImageResource(R.drawable.ic_arrow_up);
                rvDispatch.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setImageResource(R.drawable.ic_arrow_down);
                rvDispatch.setVisibility(View.GONE);
            }


            // Each bind makes a new layout manager and RecordDispatchAdapter. The prefetch count
            // is the number of dispatches, so a group with 3 dispatches prefetches 3 rows;
            // getDispatchArrayList returning null would throw here.
            LinearLayoutManager layout = new LinearLayoutManager(rvDispatch.getContext(), LinearLayoutManager.VERTICAL, false);
            layout.setInitialPrefetchItemCount(mLinks.getDispatchArrayList().size());

            RecordDispatchAdapter linksAdapter = new RecordDispatchAdapter(context,callback);
            rvDispatch.setLayoutManager(layout);
            rvDispatch.setAdapter(linksAdapter);
            linksAdapter.loadItems(mLinks.getDispatchArrayList());
            rvDispatch.setRecycledViewPool(viewPool);
        }


        private void selectExpand(int position) {
           if (position>=0 && position < getItemCount()){
               NewGroupDispatch mLinks = groupDispatchArrayList.get(position);
               // Example: a collapsed group at position 2 becomes expanded, and
               // notifyItemChanged(2) reruns bind, which then shows the up arrow and the nested
               // list.
               mLinks.setExpanded(!mLinks.isExpanded());
               notifyItemChanged(position);
           }
        }
    }
}
