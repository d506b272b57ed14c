/*
 * Shows categories and keeps track of one selected row. Tapping a row loads the category's
 * selected image into it and reloads the previously tapped row's image from the URL saved at that
 * tap. The tap then reports the category name, id and position to the listener. The selection
 * lives in two shared fields: the tapped row's container view and the plain image URL of that
 * category.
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

public class RvOptionCatInSegAdapter  extends RecyclerView.Adapter<RvOptionCatInSegAdapter.OptionCatInSegViewHolder> {
    private List<ConSolCategory> listCategory;
    private ItemOptionCatListener listener;
    private LayoutInflater layoutInflater;
    /**
     * Container view of the last tapped row. It is null before any tap, and again after that view
     * has been rebound to another position.
     */
    private View selectItemCategory;
    /**
     * Plain image URL of the category chosen at the last tap, used to put that row's image back
     * when another row is tapped.
     */
    private String urlPre;

    public RvOptionCatInSegAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * listCategory is set only by loadItems, so loadItems must run before the RecyclerView asks
     * for the count.
     */
    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public void itemSelect(ItemOptionCatListener listener) {
        this.listener = listener;
    }

    public void loadItems(List<ConSolCategory> categoryList) {
        listCategory = categoryList;
    }

    @NonNull
    @Override
    public RvOptionCatInSegAdapter.OptionCatInSegViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_cat_ins_in_segment2, parent, false);
        return new RvOptionCatInSegAdapter.OptionCatInSegViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvOptionCatInSegAdapter.OptionCatInSegViewHolder viewHolder, int i) {
        final ConSolCategory category = listCategory.get(i);
        // When the holder that carried the selection is rebound, the selection is dropped. Its
        // view now shows another category, and render below loads that category's plain image.
        if (viewHolder.itemCategory2 == selectItemCategory) {
            selectItemCategory = null;
        }
        viewHolder.render(category);
        viewHolder.itemCategory2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the old row is restored from urlPre before urlPre is overwritten.
                // For example, tapping A and then B reloads A's plain URL into A's image, loads
                // B's selected image, and saves B's plain URL.
                if (selectItemCategory != null) {
                    viewHolder.changeImage2((ImageView) selectItemCategory.findViewById(R.id.imageViewCategory1), urlPre);
                }
                selectItemCategory = viewHolder.itemCategory2;
                viewHolder.changeImage(category.getUrlImageSelect());
                urlPre = category.getUrlImage();
                // i is the position captured when this row was bound.
                listener.actionFilterOptionCat(category.getName(), category.getCategoryId(), i);
            }
        });
    }

    public class OptionCatInSegViewHolder extends RecyclerView.ViewHolder {

        private View view;
        @BindView(R.id.itemCategory2)
        ConstraintLayout itemCategory2;
        @BindView(R.id.imageViewCategory1)
        ImageView imageViewCategory;
        @BindView(R.id.textViewCategory)
        TextView textViewCategory;

        public OptionCatInSegViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        public void render(ConSolCategory category) {
            textViewCategory.setText(category.getName());
            Glide.with(itemView.getContext()).load(category.getUrlImage()).into(imageViewCategory);
        }

        public void changeImage(String url) {
            Glide.with(itemView.getContext()).load(url).into(imageViewCategory);
        }

        /**
         * Unlike changeImage, this loads into any given ImageView, which lets a tap reset the
         * previously selected row's image.
         */
        public void changeImage2(ImageView image, String url) {
            Glide.with(itemView.getContext()).load(url).into(image);
        }
    }

    public interface ItemOptionCatListener{
        void actionFilterOptionCat(String nameProduct, int idProductCategory, int position);
    }
}
