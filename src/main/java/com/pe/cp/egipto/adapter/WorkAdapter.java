/*
 * Backs an AdapterView with a list of Work entries, inflating a fresh card for every row and
 * showing each entry's work name. A null list gives a count of zero instead of failing.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Work;

import java.util.List;

public class WorkAdapter extends BaseAdapter {

    private Context context;
    private List<Work> workList;

    public WorkAdapter(Context context, List<Work> workList) {
        this.context = context;
        this.workList = workList;
    }

    @Override
    public int getCount() {
        if (workList != null)
            return workList.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Work at that position, so callers must read
        // the entry from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new card view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardview_work, parent, false);

        TextView workName = view.findViewById(R.id.item_cardview_work_name);
        workName.setText(workList.get(position).getWorkName());

        return view;
    }
}
