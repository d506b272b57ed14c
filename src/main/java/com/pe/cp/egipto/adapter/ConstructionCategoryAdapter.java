/*
 * Shows construction solution categories as tappable cards with a name and an image. The row
 * layout id comes from the constructor, loadItems swaps in a new list without a change notice, and
 * each bind renders the category and wires the card tap to the listener with that category's id,
 * name and image URL.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickCategory;

import java.util.ArrayList;
import java.util.List;

public class ConstructionCategoryAdapter extends RecyclerView.Adapter<ConstructionCategoryAdapter.OptionSegmentViewHolder> {

    private Context context;
    private List<ConSolCategory> listCategory;
    /**
     * Layout resource inflated for every row.
     */
    private int idConstructionSolution;
    private OnItemClickCategory listener;


    public ConstructionCategoryAdapter(Context context, int idConstructionSolution, OnItemClickCategory listener) {
        this.context = context;
        this.idConstructionSolution = idConstructionSolution;
        this.listener = listener;
        this.listCategory = new ArrayList<>();
    }

    public void loadItems(List<ConSolCategory> listCategory) {
        // Keeps the caller's list itself and sends no change notice, so rows update only once the
        // adapter is notified or first attached.
        this.listCategory = listCategory;
    }

    @NonNull
    @Override
    public OptionSegmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(idConstructionSolution, viewGroup, false);
        return new OptionSegmentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(OptionSegmentViewHolder holder, int position) {
        ConSolCategory category = listCategory.get(position);
        holder.render(category);
        // Set on each bind so the captured category matches the item a recycled holder now shows.
        holder.cvItemSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as text, and the image URL is passed even for a category whose
                // image is stored locally.
                listener.openProductToCategory(String.valueOf(category.getCategoryId()), category.getName(), category.getUrlImage());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public class OptionSegmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_item_solution)
        CardView cvItemSolution;
        @BindView(R.id.iv_construction)
        ImageView ivConstruction;
        @BindView(R.id.tv_construction)
        TextView tvConstruction;

        private View view;

        public OptionSegmentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        public void render(ConSolCategory category) {
            // A null name leaves the text unchanged, so a recycled holder keeps the name of the
            // category it showed before.
            if (category.getName() != null) {
                tvConstruction.setText(category.getName());
            }

            //si la imagen es local
            if (category.isFromLocalStorage()) {
                // Local categories load getImagenListado into the image; others load getUrlImage.
                Glide.with(view.getContext()).load(category.getImagenListado()).into(ivConstruction);
            } else {
                Glide.with(view.getContext()).load(category.getUrlImage()).into(ivConstruction);
            }
        }
    }
}
