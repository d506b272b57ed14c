/*
 * Shows info options as plain rows, each with a title and a divider between rows and no nested
 * details. The row layout is a resource id given at construction and inflated for each holder. The
 * holder finds tvTitle and viewDivider in that layout. Binding writes the title and shows the
 * divider on every row but the last.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.InfoOption;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvOptionProductAdapter extends RecyclerView.Adapter<RvOptionProductAdapter.RvOptionProductAdapterViewHolder> {

    private Context context;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int idProduct;
    private ArrayList<InfoOption> listInfoOption;

    public RvOptionProductAdapter(Context context, int idProduct) {
        this.context = context;
        this.idProduct = idProduct;
        listInfoOption = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listInfoOption.size();
    }

    public ArrayList<InfoOption> getItems(){
        return listInfoOption;
    }

    /**
     * Replaces the reference without notifying, so the caller refreshes the view if rows are
     * already shown.
     */
    public void loadItems(ArrayList<InfoOption> items) {
        this.listInfoOption = items;
    }

    @Override
    public void onBindViewHolder(@NotNull RvOptionProductAdapterViewHolder holder, int position) {
        holder.bind(listInfoOption.get(position), position);
    }

    @NonNull
    @NotNull
    @Override
    public RvOptionProductAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idProduct, parent, false);
        RvOptionProductAdapterViewHolder viewHolder = new RvOptionProductAdapterViewHolder(view);
        return viewHolder;
    }

    public class RvOptionProductAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvTitle;
        public final View viewDivider;

        public RvOptionProductAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            ConstraintLayout constraintLayout = itemView.findViewById(R.id.container);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            viewDivider = itemView.findViewById(R.id.viewDivider);
        }

        public void bind(InfoOption option, int position) {

            // A null title is shown as empty text. The title view stays visible in every case.
            String title = option.getTitle() != null ? option.getTitle() : "";
            tvTitle.setText(title);

            // Only the last row hides its divider: with 2 options, position 0 shows it and
            // position 1 hides it. Both branches are set because holders are recycled.
            if (position + 1 == listInfoOption.size()) {
                viewDivider.setVisibility(View.GONE);
            }
            else {
                viewDivider.setVisibility(View.VISIBLE);
            }

        }

    }
}
