/*
 * Lists dealers with name, office and address, plus a first-letter label shown only on a row whose
 * name starts with a different character than the previous row's. In a list sorted by name this
 * gives one letter heading per section. A tap on a row passes the dealer at that row's position to
 * OnDealerClick. listDealer is null until loadItems runs, so it must be called before the
 * RecyclerView asks for the item count; loadItems does not notify.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.view.supportInterfaces.OnDealerClick;

import java.util.ArrayList;

public class RvListBoardMapAdapter extends RecyclerView.Adapter<RvListBoardMapAdapter.ListBoardMapViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<Dealer> listDealer;
    private OnDealerClick callback;

    public RvListBoardMapAdapter(Context context, OnDealerClick callback){
        // The inflater is fetched once from the given context, and the context itself is not kept.
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    public class ListBoardMapViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_text_one) TextView textViewText1;
        @BindView(R.id.tv_text_two) TextView textViewText2;
        @BindView(R.id.tv_text_three) TextView textViewText3;
        @BindView(R.id.tv_first_letter) TextView tvFirstLetter;

        public ListBoardMapViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

        public void render(Dealer dealer){
            textViewText1.setText(dealer.getName());
            textViewText2.setText(dealer.getOffice());
            textViewText3.setText(dealer.getAddress());
            // substring(0,1) needs a non-empty name; an empty name throws
            // StringIndexOutOfBoundsException.
            tvFirstLetter.setText(dealer.getName().substring(0,1));
        }

    }


    @Override
    public ListBoardMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recycler_view_list_board_map, parent,false);
        ListBoardMapViewHolder viewHolder = new ListBoardMapViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ListBoardMapViewHolder holder, int position) {
        Dealer dealer = listDealer.get(position);

        // The first row always shows its letter because there is no previous dealer to compare
        // with.
        if (position  == 0){
            holder.tvFirstLetter.setVisibility(View.VISIBLE);
        }else if(position + 1 <= getItemCount() ){
            Dealer  preDealer = listDealer.get(position - 1);
            if (dealer.getName().substring(0,1).equals(preDealer.getName().substring(0,1))){
                // Both outcomes are set explicitly because a recycled holder may carry the
                // visibility of another row.
                holder.tvFirstLetter.setVisibility(View.GONE);
            }else{
                holder.tvFirstLetter.setVisibility(View.VISIBLE);
            }
        }
        holder.render(dealer);

        // The listener is replaced on each bind and looks the dealer up again when tapped, using
        // the position passed to this bind.
        holder.itemView.setOnClickListener(view -> onDealerItemClicked(position, view));

    }

    private void onDealerItemClicked(int position, View view) {
        Dealer dealer = listDealer.get(position);
        this.callback.onDealerItemClick(dealer);
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    public void loadItems(ArrayList<Dealer> listFilterDealers) {
        this.listDealer = listFilterDealers;
    }

    /**
     * Returns the same first character that the row uses for its letter label, with the same
     * non-empty name requirement.
     */
    public String getSpecificItem(int position) {
        Dealer dealer = listDealer.get(position);

        return dealer.getName().substring(0,1);

    }

    /**
     * Static entry point that forwards to the private click handler of the given adapter with the
     * same position and view.
     */
    public static void onDealerItemClicked(RvListBoardMapAdapter adapter, int position, View view) {
        adapter.onDealerItemClicked(position, view);
    }
}
