/*
 * Lists dispatch orders as cards showing the work name, schedule, material, a state chip, volumes
 * and a progress bar of dispatched volume over ordered volume. Two flags fixed at construction
 * shape each card: isDashboard gives a bordered style with no survey area, and isShowedSurvey,
 * outside the dashboard, shows either a five-star rating in a nested horizontal list or a survey
 * action text. Rows with state code "A" are disabled. Card taps go to OnItemDispatch and survey
 * taps and touches to OnItemQualification; the move, remove and update methods edit the list in
 * place and notify only the rows they affect.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.domain.model.Survey;
import com.pe.cp.egipto.view.supportInterfaces.OnItemDispatch;
import com.pe.cp.egipto.view.supportInterfaces.OnItemQualification;

import java.util.ArrayList;

public class DispatchActiveAdapter extends RecyclerView.Adapter<DispatchActiveAdapter.ActiveOrderAdapterViewHolder> {

    private Context context;
    private int idActiveOrder;
    private ArrayList<Dispatch> listActiveDispatch;
    private OnItemDispatch callback1;
    private OnItemQualification callback2;
    /**
     * A single pool shared by every nested rating list, so star views from one card can be reused
     * by another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * These are Boolean objects that onBindViewHolder unboxes, so passing null to the constructor
     * causes a NullPointerException when a row is bound.
     */
    private Boolean isDashboard;
    private Boolean isShowedSurvey;

    public DispatchActiveAdapter(Context context, int idActiveOrder, Boolean isDashboard, Boolean isShowedSurvey, OnItemDispatch listener1, OnItemQualification listener2) {
        this.context = context;
        this.idActiveOrder = idActiveOrder;
        this.listActiveDispatch = new ArrayList<>();
        this.callback1 = listener1;
        this.callback2 = listener2;
        this.isDashboard = isDashboard;
        this.isShowedSurvey = isShowedSurvey;
    }

    /**
     * Método encargado de poder editar la encuesta
     * @param dispatch : Dispatch
     * @param view : View
     */
    void editQualification(Dispatch dispatch, View view) {

        // callback2 may be null, and then edit taps are ignored.
        if (this.callback2 != null)
            this.callback2.onClickEditQualification(dispatch);
    }

    /**
     * Método encargado de retornar un Boolean del click de poder mostrar la carta de la encuesta
     * @param dispatch : Dispatch
     * @param view : View
     * @param event : MotionEvent
     * @return boolean
     */
    boolean showQualificationTouch(Dispatch dispatch, View view, MotionEvent event) {

        // A touch listener is called for every MotionEvent of a gesture, so one tap can reach the
        // callback several times; returning false leaves the event unconsumed, and the nested
        // RecyclerView still handles it.
        if (this.callback2 != null)
            this.callback2.onClickShowQualification(dispatch);

        return false;
    }

    /**
     * Método encargado de notificar el click del dispatch
     * @param item : Dispatch
     * @param v : View
     */
    void dispatchClick(Dispatch item, View v) {
        // callback1 is called without a null check, so it must be non-null by the time a card is
        // tapped.
        callback1.onClickDispatch(item);
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after a
     * notify call.
     */
    public ArrayList<Dispatch> getItems() {
        return this.listActiveDispatch;
    }

    @Override
    public int getItemCount() {
        return listActiveDispatch.size();
    }

    public void loadItems(ArrayList<Dispatch> items) {
        this.listActiveDispatch = items;
    }

    /**
     * Any out-of-range index or a null item makes this do nothing. The element removed at
     * itemSource is dropped and item is inserted in its place at itemTarget. Example with four
     * rows, source 0 and target 2: after the removal three rows remain, and item goes in at index
     * 2 as the third row.
     */
    public void moveItem(Dispatch item, int itemSource, int itemTarget) {

        if (itemSource < 0 || itemTarget < 0 || itemSource >= getItemCount() || itemTarget >= getItemCount())
            return;

        if (item == null)
            return;

        listActiveDispatch.remove(itemSource);
        listActiveDispatch.add(itemTarget, item);

        // notifyItemMoved only animates the move without binding the row again, so
        // notifyItemChanged refreshes the moved row's content.
        notifyItemMoved(itemSource, itemTarget);
        notifyItemChanged(itemTarget);
    }

    /**
     * Ignores out-of-range positions; only the removal is notified, so the other rows are not
     * bound again.
     */
    public void removeItem(int position) {

        if (position < 0 || position >= getItemCount())
            return;

        listActiveDispatch.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(Dispatch item, int position) {

        if (position < 0 || position >= getItemCount())
            return;

        if (item == null)
            return;

        listActiveDispatch.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Replaces the first row whose dispatch id equals item's and leaves the list alone if none
     * matches; every stored dispatch must have a non-null id because equals is called on it.
     */
    public void updateSingleItem(Dispatch item) {

        int position = -1;

        for (int i = 0; i < listActiveDispatch.size(); i++)
            if (listActiveDispatch.get(i).getDispatchId().equals(
                    item.getDispatchId())) {
                position = i;
                break;
            }

        if (position == -1) return;

        listActiveDispatch.set(position, item);
        notifyItemChanged(position);

    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(ActiveOrderAdapterViewHolder holder, int position) {

        final Dispatch item = listActiveDispatch.get(position);
        ArrayList<Qualification> listQualification;

        // Holders are recycled, so each branch sets background, alpha, enabled state and survey
        // visibility again. getStateCode must not be null, and rows in state "A" always hide the
        // survey area.
        if (item.getStateCode().equals("A")) {

            if (isDashboard) {

                holder.layoutRoot.setBackgroundResource(R.drawable.bg_border_card_dispatch);
                holder.layoutRoot.setAlpha(1.0F);
                holder.layoutRoot.setEnabled(false);
                Drawable drawableCompleted = ContextCompat.getDrawable(context, R.drawable.bg_progress_dispatch);
                holder.progressBar.setProgressDrawable(drawableCompleted);
            } else {

                // Outside the dashboard an "A" row is dimmed to 60% opacity on the completed color
                // and uses the completed progress style.
                holder.layoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorProgressBarCompleted));
                holder.layoutRoot.setAlpha(0.6F);
                holder.layoutRoot.setEnabled(false);
                Drawable drawableCompleted = ContextCompat.getDrawable(context, R.drawable.bg_progress_dispatch_completed);
                holder.progressBar.setProgressDrawable(drawableCompleted);
            }

            holder.tvState.setTextColor(ContextCompat.getColor(context, R.color.colorWarning));
            holder.tvState.setBackgroundResource(R.drawable.bg_chip_active_warning);
            holder.rvQualification.setVisibility(View.GONE);
            holder.tvSurveyAction.setVisibility(View.GONE);
        } else {

            if (isDashboard) {

                holder.rvQualification.setVisibility(View.GONE);
                holder.tvSurveyAction.setVisibility(View.GONE);

                holder.layoutRoot.setBackgroundResource(R.drawable.bg_border_card_dispatch);
            } else {

                holder.layoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                if (isShowedSurvey) {

                    // With no survey, or a survey with no rating yet, the survey action text is
                    // shown instead of the stars.
                    if (item.getSurvey() != null) {

                        if (item.getSurvey().getQualification() != null) {

                            holder.tvSurveyAction.setVisibility(View.GONE);
                            holder.rvQualification.setVisibility(View.VISIBLE);
                            listQualification = new ArrayList<>();

                            // Builds the star flags: one true for each rating point, then false
                            // until there are five. Example: a rating of 3 gives true, true, true,
                            // false, false; a rating above 5 gives that many trues and no false.
                            for (int i = 0; i < item.getSurvey().getQualification(); i++)
                                listQualification.add(new Qualification(true));

                            for (int j = listQualification.size(); j < 5; j++)
                                listQualification.add(new Qualification(false));

                            LinearLayoutManager layoutManager = new LinearLayoutManager(
                                    holder.rvQualification.getContext(),
                                    RecyclerView.HORIZONTAL, false);

                            // A new layout manager and RvShowQualificationAdapter are created on
                            // every bind; the prefetch count tells the manager how many star views
                            // to prepare when this row scrolls into view.
                            layoutManager.setInitialPrefetchItemCount(listQualification.size());
                            RvShowQualificationAdapter rvShowQualificationAdapter = new RvShowQualificationAdapter(context, R.layout.item_qualification);

                            holder.rvQualification.setLayoutManager(layoutManager);
                            holder.rvQualification.setAdapter(rvShowQualificationAdapter);

                            rvShowQualificationAdapter.loadItems(listQualification);
                            rvShowQualificationAdapter.setIsCompleted(item.getSurvey().getIsCompleted());

                            holder.rvQualification.setRecycledViewPool(viewPool);
                        } else {

                            holder.tvSurveyAction.setVisibility(View.VISIBLE);
                            holder.rvQualification.setVisibility(View.GONE);
                        }
                    } else {

                        holder.tvSurveyAction.setVisibility(View.VISIBLE);
                        holder.rvQualification.setVisibility(View.GONE);
                    }

                    // Both listeners are set whichever control is visible; the hidden control
                    // receives no input.
                    View.OnClickListener editListener = v -> editQualification(item, v);
                    holder.tvSurveyAction.setOnClickListener(editListener);

                    View.OnTouchListener showListener = (v, e) -> showQualificationTouch(item, v, e);
                    holder.rvQualification.setOnTouchListener(showListener);
                } else {

                    holder.rvQualification.setVisibility(View.GONE);
                    holder.tvSurveyAction.setVisibility(View.GONE);
                }

            }

            // Every non-"A" row reaches this point, dashboard rows included, and it restores the
            // full opacity, enabled state, neutral chip and normal progress style that an earlier
            // "A" item may have left on a recycled holder.
            holder.layoutRoot.setAlpha(1.0F);
            holder.layoutRoot.setEnabled(true);
            int warning = ContextCompat.getColor(context, R.color.colorGrayClient);
            holder.tvState.setTextColor(warning);
            holder.tvState.setBackgroundResource(R.drawable.bg_chip_normal_warning);
            Drawable drawableCompleted = ContextCompat.getDrawable(context, R.drawable.bg_progress_dispatch);
            holder.progressBar.setProgressDrawable(drawableCompleted);
        }

        holder.tvWorkName.setText(item.getWorkName());
        holder.tvHour.setText(item.getHourDispatch());
        holder.tvDate.setText(item.getDateDispatchWithoutYear());
        holder.tvMaterial.setText(item.getMaterialName());
        holder.tvState.setText(item.getState());

        // Adds a leading @ to the frequency, so a frequency of 15 is shown as "@15".
        String freq = "@" + item.getFrequency();
        holder.tvFrequency.setText(freq);

        holder.tvModality.setText(item.getModalityName());
        holder.tvVolumeUnit.setText(item.getVolumeUnit());
        holder.tvVolume.setText(item.getVolume());
        holder.tvDispatchedVolume.setText(item.getDispatchedVolume());
        holder.tvStructure.setText(item.getStructureName());

        // Volumes arrive as strings and are parsed here; a null string throws NullPointerException
        // and a non-numeric one throws NumberFormatException.
        double volume = Double.parseDouble(item.getVolume());
        double dispatchedVolume = Double.parseDouble(item.getDispatchedVolume());
        // Example: volume "8" and dispatched volume "3.5" give 43.75, which rounds to 44 out of a
        // maximum of 100; a dispatched volume above the ordered one gives more than 100, and
        // ProgressBar clamps it to its maximum.
        double progress = dispatchedVolume / volume * 100;

        int roundedValue = (int) Math.round(progress);
        holder.progressBar.setProgress(roundedValue);
        holder.progressBar.setMax(100);

        View.OnClickListener clickListener = v -> dispatchClick(item, v);
        // On "A" rows layoutRoot was disabled above, so this listener does not fire for them.
        holder.layoutRoot.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public ActiveOrderAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(this.idActiveOrder, parent, false);

        return new ActiveOrderAdapterViewHolder(v);
    }

    public class ActiveOrderAdapterViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout layoutRoot;
        public final TextView tvWorkName;
        public final TextView tvHour;
        public final TextView tvDate;
        public final TextView tvMaterial;
        public final TextView tvState;
        public final TextView tvFrequency;
        public final TextView tvModality;
        public final TextView tvVolumeUnit;
        public final TextView tvVolume;
        public final TextView tvDispatchedVolume;
        public final TextView tvStructure;
        public final ProgressBar progressBar;
        public final RecyclerView rvQualification;
        public final TextView tvSurveyAction;

        public ActiveOrderAdapterViewHolder(View v) {
            super(v);

            layoutRoot = v.findViewById(R.id.layout_root);
            tvWorkName = v.findViewById(R.id.tv_workname);
            tvHour = v.findViewById(R.id.tv_hour);
            tvDate = v.findViewById(R.id.tv_date);
            tvMaterial = v.findViewById(R.id.tv_material);
            tvState = v.findViewById(R.id.tv_state);
            tvFrequency = v.findViewById(R.id.tv_frequency);
            TextView tvExtraInfo = v.findViewById(2131363778);
            tvModality = v.findViewById(R.id.tv_modality);
            tvVolumeUnit = v.findViewById(R.id.tv_volume_unit);
            tvVolume = v.findViewById(R.id.tv_volume);
            tvStructure = v.findViewById(R.id.tv_structure);
            tvDispatchedVolume = v.findViewById(R.id.tv_dispatched_volume);
            progressBar = v.findViewById(R.id.progress_bar_dispatch);
            rvQualification = v.findViewById(R.id.rv_qualification);
            tvSurveyAction = v.findViewById(R.id.tv_survey_action);
        }
    }

    /**
     * Attaches a survey to the dispatch whose id equals the survey's order id, changing that
     * Dispatch object in place before its row is bound again; when no dispatch matches, nothing
     * happens.
     */
    public void updateSingleItem(Survey mSurvey) {

        int position = -1;

        for (int i = 0; i < listActiveDispatch.size(); i++)
            if (listActiveDispatch.get(i).getDispatchId().equals(
                    mSurvey.getIdOrder())) {
                position = i;
                break;
            }

        if (position == -1) return;

        Dispatch item = listActiveDispatch.get(position);
        item.setSurvey(mSurvey);

        listActiveDispatch.set(position, item);
        notifyItemChanged(position);

    }
}
