/*
 * Supplies work names to an autocomplete view from a list held inside the adapter. setData copies
 * the caller's entries into it, and the count, items and rows all read that list by position. The
 * filter returns the whole list for any non-null text, so typing changes no entries; it only
 * triggers a refresh, or an invalidation when nothing is reported.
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
import com.pe.cp.egipto.domain.model.Work;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestWorkAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * setData clears and refills this list instead of replacing it, so the adapter never shares
     * the caller's list.
     */
    private List<Work> mlistData = new ArrayList<>();
    private int resource;
    private Context context;

    public AutoSuggestWorkAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            // The row is inflated through the context cast to an Activity, and tv_name is looked
            // up again on every call.
            if (view == null)
                view = ((Activity) context).getLayoutInflater().inflate(resource, parent, false);

            Work mydata = getObject(position);

            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(mydata.getWorkName());

        } catch (Exception e) {
            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "AutoSuggestWorkAdapter", e);
        }
        return view;
    }

    public int getCount() {
        return mlistData.size();
    }


    public Work getObject(int position) {
        return this.mlistData.get(position);
    }

    @Override
    public String getItem(int position) {
        return this.mlistData.get(position).getWorkName();
    }

    public void setData(List<Work> listData) {
        // No change notice is sent; the views update after the next filter publish.
        mlistData.clear();
        mlistData.addAll(listData);
    }


    @NonNull
    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {

            @Override
            public final Filter.FilterResults performFiltering(CharSequence remconstraintove) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // With a null constraint the result keeps count 0, and publishResults then
                // invalidates the data.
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
                    AutoSuggestWorkAdapter.this.notifyDataSetChanged();
                } else {
                    AutoSuggestWorkAdapter.this.notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }


}
