/*
 * Lists Corporate entries in a RecyclerView using two row kinds, chosen per item by its status id.
 * Entries with status id 2 use the enable layout and holder, and every other status uses the
 * disable layout and holder. Both layouts are resource ids given to the constructor and need the
 * cvCorporateHolder, tvCorporateName and tvRuc views. Only enable rows get a card click listener,
 * which passes the corporate at that position to the OnItemClickCorporate callback. loadItems and
 * setListCorporate swap the list without notifying, so rows change only when the caller triggers a
 * refresh.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickCorporate;

import java.util.ArrayList;

public class ProfileCorporateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. TYPE_ENABLE also serves as the status id that selects the enable row, so
     * changing it changes which corporates are clickable.
     */
    private static int TYPE_ENABLE = 2;
    private static int TYPE_DISABLE = 1;

    private Context context;
    private int idProfileCompanyEnable;
    private int idProfileCompanyDisable;
    private OnItemClickCorporate callback;

    private ArrayList<Corporate> listCorporate;

    public ProfileCorporateAdapter(Context context, int idProfileCompanyEnable, int idProfileCompanyDisable, OnItemClickCorporate callback){
        this.context = context;
        this.idProfileCompanyEnable = idProfileCompanyEnable;
        this.idProfileCompanyDisable = idProfileCompanyDisable;
        this.listCorporate = new ArrayList<Corporate>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return listCorporate.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a corporate with status id 2 gets view type 2, while status 0, 1 or 3 all fall
        // to type 1.
        if(listCorporate.get(position).getStatusId() == TYPE_ENABLE){
            return TYPE_ENABLE;
        }
        else return TYPE_DISABLE;
    }

    public ArrayList<Corporate> getListCorporate(){return this.listCorporate;}

    public void loadItems(ArrayList<Corporate> items) {
        this.listCorporate = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder having built the holder from the same view type.
        // The listener is reattached on every bind, replacing the one set for the row's previous
        // item.
        if(getItemViewType(position) == TYPE_ENABLE){
            ((ProfileCorporateEnableViewHolder) holder).setProfileCorporateEnable(listCorporate.get(position));

            ((ProfileCorporateEnableViewHolder) holder).cardViewCorporate.setOnClickListener(view -> notifyCorporateClicked(position, view));
        }
        else{
            ((ProfileCorporateDisableViewHolder) holder).setProfileCorporateDisable(listCorporate.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_ENABLE){
            View view = LayoutInflater.from(context).inflate(idProfileCompanyEnable, parent, false);

            return new ProfileCorporateEnableViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(context).inflate(idProfileCompanyDisable, parent, false);

            return new ProfileCorporateDisableViewHolder(view);
        }
    }

    /**
     * view is not used. The corporate is read from the current list at the given position, so that
     * position must still be in range when the click arrives.
     */
    private void notifyCorporateClicked(int position, View view){
        callback.onClickCorporate(listCorporate.get(position));
    }

    /**
     * Static entry point that triggers the same callback as tapping an enable card.
     */
    public static void handleItemClick(ProfileCorporateAdapter adapter, int position, View view){
        adapter.notifyCorporateClicked(position, view);
    }

    public class ProfileCorporateEnableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvCorporateHolder) CardView cardViewCorporate;
        @BindView(R.id.tvCorporateName) TextView tvCoporateName;
        @BindView(R.id.tvRuc) TextView tvRuc;

        public ProfileCorporateEnableViewHolder(@NonNull View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }

        public void setProfileCorporateEnable(Corporate corporate){
            tvCoporateName.setText(corporate.getCorporateName());
            tvRuc.setText(corporate.getRuc());
        }
    }

    public class ProfileCorporateDisableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvCorporateHolder) CardView cardViewCorporate;
        @BindView(R.id.tvCorporateName) TextView tvCoporateName;
        @BindView(R.id.tvRuc) TextView tvRuc;

        public ProfileCorporateDisableViewHolder(@NonNull View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }

        public void setProfileCorporateDisable(Corporate corporate){
            tvCoporateName.setText(corporate.getCorporateName());
            tvRuc.setText(corporate.getRuc());
        }
    }

    public void setListCorporate(ArrayList<Corporate> listCorporate){
        this.listCorporate = listCorporate;
    }
}
