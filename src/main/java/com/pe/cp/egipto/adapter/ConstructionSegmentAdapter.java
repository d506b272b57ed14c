/*
 * Shows construction-solution segments as a list of cards, each with a name and an image, and
 * passes a tapped card to an OnItemClickSegment listener. The list starts empty and loadItems
 * replaces it whole. Each row inflates the layout id given to the constructor and is bound by
 * ButterKnife into an OptionSegmentViewHolder, whose render chooses the image source from the
 * segment.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickSegment;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSegmentAdapter extends RecyclerView.Adapter<ConstructionSegmentAdapter.OptionSegmentViewHolder> {

    private Context context;
    private int idConstructionSolution;
    private List<ConSolSegment> listSegments;
    private OnItemClickSegment listener;

    public ConstructionSegmentAdapter(Context context, int idConstructionSolution, OnItemClickSegment listener) {
        this.context = context;
        this.idConstructionSolution = idConstructionSolution;
        this.listener = listener;
        this.listSegments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listSegments.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and calls no notify method, so a caller that
     * swaps the items of a list already on screen must notify the adapter afterwards.
     */
    public void loadItems(List<ConSolSegment> solutionList){
        this.listSegments = solutionList;
    }

    @Override
    public void onBindViewHolder(OptionSegmentViewHolder holder, int position) {
        final ConSolSegment item = this.listSegments.get(position);

        holder.render(item);
        // The listener is set again on every bind so that a recycled card reports the segment it
        // now shows; the segment id is sent as a string.
        holder.cvItemSolution.setOnClickListener(view -> listener.openProductToSegment(String.valueOf(item.getSegmentId()), item.getName(), item.getUrlImage()));
    }

    @Override
    public OptionSegmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id comes from the constructor, so the adapter works with any layout that has
        // the three ids the holder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.idConstructionSolution, parent, false);
        return new ConstructionSegmentAdapter.OptionSegmentViewHolder(view);
    }

    public class OptionSegmentViewHolder extends RecyclerView.ViewHolder {

        private View view;

        @BindView(R.id.cv_item_solution)
        CardView cvItemSolution;

        @BindView(R.id.iv_solution)
        ImageView ivConstruction;

        @BindView(R.id.tv_solution)
        TextView tvConstruction;

        public OptionSegmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        public void render(ConSolSegment segment) {

            tvConstruction.setText(segment.getName());

            // Segments from local storage load their image from getImageHead and the others from
            // getUrlImage; Glide loads asynchronously into the ImageView, using the item view's
            // context.
            if(segment.isFromLocalStorage()) {

                Glide.with(view.getContext())
                        .load(segment.getImageHead())
                        .into(this.ivConstruction);
            } else {
                Glide.with(view.getContext())
                        .load(segment.getUrlImage())
                        .into(this.ivConstruction);
            }
        }
    }
}
