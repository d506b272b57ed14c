/*
 * Shows products in a RecyclerView and narrows them by category through an Android Filter.
 * loadItems sets both the full list and the shown list. The filter scans the full list for
 * products whose category, as a string, equals the constraint, and swaps the matches into the
 * shown list. Item count and binding read only that shown list. Each row is inflated from one
 * layout and filled by its holder, and a tap passes the product id to the listener set through
 * itemSelect.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Product;

import java.util.ArrayList;
import java.util.List;

public class RvListProductConSolAdapter extends RecyclerView.Adapter<RvListProductConSolAdapter.ListProductConSolViewHolder> implements Filterable {

    /**
     * Full source list. Filtering always reads from here, so each new constraint starts from every
     * product rather than from the previous result.
     */
    private List<Product> listProduct;
    /**
     * The list actually displayed, read by getItemCount and onBindViewHolder. After loadItems it
     * is the same list object as listProduct until a filter result replaces it.
     */
    private List<Product> listProductFilter;
    private ItemProductListener listener;
    private LayoutInflater layoutInflater;
    private FilterByCategory filterByCategory;

    public RvListProductConSolAdapter(Context context) {
        this.filterByCategory = new FilterByCategory();
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listProductFilter = new ArrayList<>();
        this.listProduct = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return filterByCategory;
    }

    /**
     * Needs to be set before any row is tapped, since handleProductClick calls this listener
     * directly.
     */
    public void itemSelect(ItemProductListener listener) {
        this.listener = listener;
    }

    public class FilterByCategory extends Filter {

        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString();

            FilterResults results = new FilterResults();
            final List<Product> list = listProduct;
            final int count = list.size();

            final ArrayList<Product> nlist = new ArrayList<Product>(count);

            Product filterableList;

            for (int i = 0; i < count; i++) {
                filterableList = list.get(i);
                // The match is exact string equality on the category's string form. With category
                // 3, the constraint "3" keeps the product, but "03" or "" drops it, so an empty
                // constraint yields an empty list rather than the full one.
                if (String.valueOf(filterableList.getCategory()).equals(filterString)) {
                    nlist.add(filterableList);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;

        }

        @SuppressWarnings("unchecked")
        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread, so replacing the shown list and notifying here
            // keeps the RecyclerView in step with its data.
            listProductFilter = (List<Product>) results.values;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return listProductFilter.size();
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the caller refreshes the view
     * if rows are already on screen. Any earlier filter result is discarded.
     */
    public void loadItems(List<Product> productList) {
        listProduct = productList;
        listProductFilter = productList;
    }

    @NonNull
    @Override
    public ListProductConSolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_task_inspection_vehicle, parent, false);
        return new ListProductConSolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListProductConSolViewHolder holder, int position) {
        final Product product = listProductFilter.get(position);
        // Even positions show the right-hand label and odd positions hide it, so 0, 2 and 4 show
        // it while 1 and 3 don't. Both branches are needed because a recycled holder keeps the
        // visibility from its previous position.
        if (position % 2 == 0) {
            holder.tvRight.setVisibility(View.VISIBLE);
        } else {
            holder.tvRight.setVisibility(View.GONE);
        }
        holder.render(product);
        // The lambda captures this position's product. Every rebind replaces the click listener,
        // so a recycled row reports the product it currently shows.
        holder.itemProduct.setOnClickListener(v -> handleProductClick(product, v));
    }

    private void handleProductClick(Product product, View v) {
        listener.openProductToDetail(product.getId());
    }


    public class ListProductConSolViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.itemTask2)
        ConstraintLayout itemProduct;
        @BindView(R.id.imgVehicle)
        ImageView imageViewProduct;
        @BindView(R.id.txtVehicleName)
        TextView textViewProduct;
        @BindView(R.id.tv_right)
        TextView tvRight;

        private View view;

        public ListProductConSolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        public void render(Product product) {
            textViewProduct.setText(product.getName());
            if (product.getLogo() != null) {
                // The logo is loaded only when it is non-null and its string form is not empty.
                if (!product.getLogo().toString().equals("")) {
                    Glide.with(itemView.getContext()).load(product.getLogo()).into(imageViewProduct);
                }
            }
        }

    }

    public interface ItemProductListener {
        void openProductToDetail(int id);
    }

    /**
     * Static entry point that forwards to the given adapter's private click handler.
     */
    public static void handleProductClick(RvListProductConSolAdapter adapter, Product product, View v) {
        adapter.handleProductClick(product, v);
    }
}
