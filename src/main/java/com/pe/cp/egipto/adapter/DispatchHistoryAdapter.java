/*
 * Shows a list of Dispatch records in a RecyclerView, inflating each row from a layout id chosen
 * by the caller. loadItems swaps in a whole list, and updateSingleItem replaces one entry whose
 * dispatch id matches and redraws only that row. Binding fills the row's text views and routes a
 * tap on the whole row to the first callback. When surveys are shown, a row displays either a
 * tappable label or a nested horizontal list of five qualification markers, with the first N
 * marked true. Touches and taps on that survey area go to the second callback, and every nested
 * list in the adapter shares one view pool.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.view.supportInterfaces.OnItemDispatch;
import com.pe.cp.egipto.view.supportInterfaces.OnItemQualification;

import java.util.ArrayList;

public class DispatchHistoryAdapter extends RecyclerView.Adapter<DispatchHistoryAdapter.HistoryOrderAdapterViewHolder> {

    private Context context;
    /**
     * Layout resource id, not a view id; onCreateViewHolder inflates it for every row, so the
     * layout must contain all the ids the view holder looks up.
     */
    private int idHistoryOrder;
    /**
     * Unboxed in onBindViewHolder, so it must not be null; false hides both survey views on every
     * row.
     */
    private Boolean isShowedSurvey;
    private ArrayList<Dispatch> listHistoryDispatch;
    /**
     * One pool shared by the nested qualification lists of all rows, so marker item views can be
     * reused from one row to another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private OnItemDispatch callback1;
    private OnItemQualification callback2;

    public DispatchHistoryAdapter(Context context, int idHistoryOrder,Boolean isShowedSurvey,OnItemDispatch callback1, OnItemQualification callback2) {
        this.context = context;
        this.idHistoryOrder = idHistoryOrder;
        this.isShowedSurvey = isShowedSurvey;
        // Starts empty, so getItemCount returns 0 until loadItems is called.
        this.listHistoryDispatch = new ArrayList<>();
        this.callback1 = callback1;
        this.callback2 = callback2;
    }

    @Override
    public int getItemCount() {
        return listHistoryDispatch.size();
    }

    /**
     * Hands out the adapter's own list, so changes made through it reach the screen only after a
     * notify call.
     */
    public ArrayList<Dispatch> getItems() {
        return listHistoryDispatch;
    }

    /**
     * Keeps the caller's list reference rather than copying it; updateSingleItem later writes into
     * this same list.
     */
    public void loadItems(ArrayList<Dispatch> listHistoryDispatch) {
        this.listHistoryDispatch = listHistoryDispatch;
        notifyDataSetChanged();
    }

    /**
     * Finds the first entry whose getDispatchId equals the updated one, replaces it and redraws
     * only that position. For example, with ids [7, 9] an update for id 9 sets index 1 and calls
     * notifyItemChanged(1). An id that is not in the list changes nothing.
     */
    public void updateSingleItem(Dispatch historyOrderUpdated) {
        int index = -1;
        for (int i = 0; i<listHistoryDispatch.size(); i++) {
            if (listHistoryDispatch.get((i)).getDispatchId().equals(historyOrderUpdated.getDispatchId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            listHistoryDispatch.set(index, historyOrderUpdated);
            notifyItemChanged(index);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull HistoryOrderAdapterViewHolder holder, int position) {
        Dispatch dispatch = listHistoryDispatch.get(position);

        //Bind data to the list item
        holder.workName.setText(dispatch.getWorkName());
        holder.dateWithoutYear.setText(dispatch.getDateDispatchWithoutYear());
        holder.dateOnlyYear.setText(dispatch.getDateDispatchOnlyYear());
        holder.materialName.setText(dispatch.getMaterialName());
        holder.stateName.setText(dispatch.getState());
        holder.frequency.setText(dispatch.getFrequency());
        holder.frequencyUnit.setText(dispatch.getFrequencyUnit());
        holder.modalityName.setText(dispatch.getModalityName());
        holder.dispatchedVolume.setText(dispatch.getDispatchedVolume());
        holder.volumeUnit.setText(dispatch.getVolumeUnit());
        holder.structureName.setText(dispatch.getStructureName());

        // Set again on every bind because holders are recycled; the lambda captures this row's
        // dispatch, so the callback receives the item currently shown.
        holder.rootLayout.setOnClickListener(view -> this.callback1.onClickDispatch(dispatch));
        // The marker list appears only when the dispatch has a survey and that survey has a
        // non-null qualification. In every other case the label is shown instead.
        if (isShowedSurvey) {
            if (dispatch.getSurvey() != null) {
                if (dispatch.getSurvey().getQualification() != null) {
                    holder.surveyLabel.setVisibility(View.GONE);
                    holder.qualificationList.setVisibility(View.VISIBLE);
                    ArrayList<Qualification> qualifications = new ArrayList<>();
                    // Adds one filled marker per qualification point; the loop below pads with
                    // empty markers up to five. For example, a qualification of 3 gives [true,
                    // true, true, false, false]. A value above 5 adds more than five markers and
                    // no padding.
                    for (int i = 0; i<dispatch.getSurvey().getQualification(); i++) {
                        qualifications.add(new Qualification(true));
                    }
                    for (int i = qualifications.size(); i < 5; i++) {
                        qualifications.add(new Qualification(false));
                    }

                    // A new layout manager and adapter are built on each bind, so a recycled row
                    // never shows the markers of its previous dispatch.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(holder.qualificationList.getContext(), LinearLayoutManager.HORIZONTAL, false);
                    layoutManager.setInitialPrefetchItemCount(qualifications.size());

                    RvShowQualificationAdapter showQualificationAdapter = new RvShowQualificationAdapter(context, R.layout.item_rv_show_qualification);
                    holder.qualificationList.setLayoutManager(layoutManager);
                    holder.qualificationList.setAdapter(showQualificationAdapter);
                    showQualificationAdapter.loadItems(qualifications);
                    // Passed after the items are loaded; the nested adapter receives both the
                    // marker list and the survey's completion flag.
                    showQualificationAdapter.setIsCompleted(dispatch.getSurvey().getIsCompleted());
                    holder.qualificationList.setRecycledViewPool(viewPool);

                } else {
                    holder.surveyLabel.setVisibility(View.VISIBLE);
                    holder.qualificationList.setVisibility(View.GONE);
                }
            } else {
                holder.surveyLabel.setVisibility(View.VISIBLE);
                holder.qualificationList.setVisibility(View.GONE);
            }
            // The label is set up as the entry point for editing a qualification, and both
            // branches above share this listener.
            holder.surveyLabel.setOnClickListener(view -> this.callback2.onClickEditQualification(dispatch));
            // The touch listener fires for each MotionEvent of a gesture, so one tap can call
            // onClickShowQualification more than once.
            holder.qualificationList.setOnTouchListener((view, motionEvent) -> {
                    this.callback2.onClickShowQualification(dispatch);
                    // Returning false leaves the event unconsumed, so the nested RecyclerView
                    // still handles its own touches.
                    return false;
            });
        } else {
            holder.surveyLabel.setVisibility(View.GONE);
            holder.qualificationList.setVisibility(View.GONE);
        }
    }

    /**
     * These static helpers make the same callback calls as the lambdas in onBindViewHolder, taking
     * the adapter explicitly as the first argument.
     */
    static void onDispatchClick(DispatchHistoryAdapter adapter, Dispatch dispatch, View view) {
        adapter.callback1.onClickDispatch(dispatch);
    }

    static void onDispatchOptionClick(DispatchHistoryAdapter adapter, Dispatch dispatch, View view) {
        adapter.callback2.onClickEditQualification(dispatch);
    }

    static boolean onDispatchTouch(DispatchHistoryAdapter adapter, Dispatch dispatch, View view, MotionEvent event) {
        adapter.callback2.onClickShowQualification(dispatch);
        return false;
    }

    @NonNull
    @Override
    public HistoryOrderAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(idHistoryOrder, parent, false);
        return new HistoryOrderAdapterViewHolder(itemView);
    }

    /**
     * Looks up every row view once when the row is inflated; binding then only writes into these
     * fields.
     */
    public class HistoryOrderAdapterViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout rootLayout;
        public final TextView workName;
        public final TextView dateWithoutYear;
        public final TextView dateOnlyYear;
        public final TextView materialName;
        public final TextView stateName;
        public final TextView frequency;
        public final TextView frequencyUnit;
        public final TextView modalityName;
        public final TextView dispatchedVolume;
        public final TextView volumeUnit;
        public final TextView structureName;
        public final RecyclerView qualificationList;
        public final TextView surveyLabel;

        public HistoryOrderAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from the inflated layout, and the
            // setText calls in onBindViewHolder would then fail.
            rootLayout = itemView.findViewById(R.id.cl_item_dispatch);
            workName = itemView.findViewById(R.id.tv_item_name_work);
            dateWithoutYear = itemView.findViewById(R.id.tv_item_date);
            dateOnlyYear = itemView.findViewById(R.id.tv_item_year);
            materialName = itemView.findViewById(R.id.tv_item_material_name);
            stateName = itemView.findViewById(R.id.tv_item_name_state);
            frequency = itemView.findViewById(R.id.tv_item_frequency);
            frequencyUnit = itemView.findViewById(R.id.tv_unit_frequency);
            modalityName = itemView.findViewById(R.id.tv_item_modality);
            dispatchedVolume = itemView.findViewById(R.id.tv_item_volume);
            volumeUnit = itemView.findViewById(R.id.tv_unit_item_volume);
            structureName = itemView.findViewById(R.id.tv_item_name_level);
            qualificationList = itemView.findViewById(R.id.rv_item_qualification);
            surveyLabel = itemView.findViewById(R.id.tv_item_label_survey);
        }
    }
}
