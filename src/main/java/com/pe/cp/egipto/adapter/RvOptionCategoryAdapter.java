/*
 * Lists categories, each row showing a name and an image, and a tap passes the category id and
 * name to the listener. The list arrives through loadItems, the listener through itemSelect, and
 * each row is inflated from one fixed layout. Rendering picks the image source from the category's
 * local-storage flag.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ConSolCategory;

import java.util.List;

public class RvOptionCategoryAdapter extends RecyclerView.Adapter<RvOptionCategoryAdapter.OptionCategoryViewHolder> {
    private List<ConSolCategory> listCategory;
    private ItemCategoryListener listener;
    private LayoutInflater layoutInflater;

    public RvOptionCategoryAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // listCategory is set only by loadItems, so loadItems must run before the RecyclerView
        // asks for the count.
        return listCategory.size();
    }

    /**
     * Needs to be set before any row is tapped, since the click handler calls it directly.
     */
    public void itemSelect(ItemCategoryListener listener) {
        this.listener = listener;
    }

    public void loadItems(List<ConSolCategory> categoryList) {
        listCategory = categoryList;
    }

    @NonNull
    @Override
    public RvOptionCategoryAdapter.OptionCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_ins_in_segment, parent, false);
        return new RvOptionCategoryAdapter.OptionCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvOptionCategoryAdapter.OptionCategoryViewHolder holder, int position) {
        final ConSolCategory category = listCategory.get(position);
        holder.render(category);
        holder.itemCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as a string through String.valueOf, so id 12 reaches the
                // listener as "12".
                listener.openProductToCategory(String.valueOf(category.getCategoryId()), category.getName());
            }
        });

    }

    public class OptionCategoryViewHolder extends RecyclerView.ViewHolder {

        private View view;
        @BindView(R.id.itemCategory)
        ConstraintLayout itemCategory;
        @BindView(R.id.imageViewCategory1)
        ImageView imageViewCategory;
        @BindView(R.id.textViewCategory)
        TextView textViewCategory;

        public OptionCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        public void render(ConSolCategory category) {
            textViewCategory.setText(category.getName());
            // Categories flagged as from local storage load getImagenListado, and all others load
            // their image URL. Both paths go through Glide into the same ImageView.
            if (category.isFromLocalStorage()) {
                Glide.with(itemView.getContext()).load(category.getImagenListado()).into(imageViewCategory);
            } else {
                Glide.with(itemView.getContext()).load(category.getUrlImage()).into(imageViewCategory);
            }
        }
    }

    public interface ItemCategoryListener{
        void openProductToCategory(String idCategory, String name);
    }

}
