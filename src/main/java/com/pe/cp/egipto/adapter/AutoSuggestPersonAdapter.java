/*
 * Supplies sub-user names to an autocomplete view from a list held inside the adapter. setData
 * copies the caller's entries into that list, and getCount, getItem, getObject and getView read it
 * by position. The filter narrows nothing: for non-null text it reports the whole list, and
 * publishing then refreshes the views, or marks the data invalid when the count is zero.
 */
package com.pe.cp.egipto.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.SubUser;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestPersonAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * Owned list whose contents setData replaces, so later changes to the caller's list do not
     * reach it.
     */
    private List<SubUser> mlistData = new ArrayList<>();
    private int resource;
    private Context context;

    public AutoSuggestPersonAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            // No holder is kept, so each call looks up tv_name again, recycled row or not.
            if (view == null)
                view = ((Activity) context).getLayoutInflater().inflate(resource, parent, false);

            // Any failure here, such as a context that is not an Activity, is recorded and the
            // view is returned as it stands.
            SubUser mydata = getObject(position);

            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(mydata.getName());

        } catch (Exception e) {
            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "AutoSuggestPersonAdapter", e);
        }
        return view;
    }

    public int getCount() {
        return mlistData.size();
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public SubUser getObject(int position) {
        return this.mlistData.get(position);
    }

    @Override
    public String getItem(int position) {
        return this.mlistData.get(position).getName();
    }

    public void setData(List<SubUser> listData) {
        // Sends no change notice; views refresh only after a filter run publishes.
        mlistData.clear();
        mlistData.addAll(listData);
    }

    public int getResource() {
        return resource;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {

            @Override
            public final Filter.FilterResults performFiltering(CharSequence remconstraintove) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A null constraint leaves count at 0, which publishResults handles like an empty
                // list by invalidating.
                if (remconstraintove != null) {
                    filterResults.values = mlistData;
                    filterResults.count = mlistData.size();
                }
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence remconstraintove,
                                          Filter.FilterResults results) {
                if (results != null && results.count > 0) {
                    AutoSuggestPersonAdapter.this.notifyDataSetChanged();
                } else {
                    AutoSuggestPersonAdapter.this.notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }


}
