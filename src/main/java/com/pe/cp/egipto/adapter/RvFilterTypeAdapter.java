/*
 * Lists filter dispatch types as rows with a title and a checkbox. Toggling a checkbox writes the
 * new state into that FilterDispatch object and then calls the callback twice: first to save the
 * updated list, then to report the item. Because items are changed in place, getItems returns the
 * same list with the current checked states. Each holder's views are bound by ButterKnife in its
 * constructor.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class RvFilterTypeAdapter extends RecyclerView.Adapter<RvFilterTypeAdapter.RvFilterTypeViewHolder> {
    private ArrayList<FilterDispatch> filterDispatchTypeArrayList;
    private Context context;
    private SupportInterface.OnItemDataFilterClick callback;

    public RvFilterTypeAdapter(Context context, SupportInterface.OnItemDataFilterClick callback) {
        this.context = context;
        this.filterDispatchTypeArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @NotNull
    @Override
    public RvFilterTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_filter_type, parent, false);

        return new RvFilterTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RvFilterTypeAdapter.RvFilterTypeViewHolder holder, int position) {
        holder.bind(this.filterDispatchTypeArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.filterDispatchTypeArrayList.size();
    }

    public void loadItems(final ArrayList<FilterDispatch> filterDispatchTypeArrayList){
        final ArrayList<FilterDispatch> queryList = new ArrayList<>();
        this.filterDispatchTypeArrayList = filterDispatchTypeArrayList;
        // Redraws every row so the new list is shown right away.
        this.notifyDataSetChanged();

    }

    public ArrayList<FilterDispatch> getItems() {
        return filterDispatchTypeArrayList;
    }

    @SuppressLint("NonConstantResourceId")
    public class RvFilterTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_type)
        TextView tvTitleType;

        @BindView(R.id.chk_item)
        AppCompatCheckBox chkItem;

        private View itemView;
        private StringBuffer buffer;


        public RvFilterTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            buffer = new StringBuffer();

        }

        public void bind(FilterDispatch item, int position) {
            // A null name becomes an empty title, and surrounding whitespace is removed before
            // formatting.
            String title = item.getName() != null ? item.getName().trim() : "";
            Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(title);
            while (matcher.find())
                matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
            tvTitleType.setText(matcher.appendTail(buffer).toString());
            // The text left on screen is DeviceUtil.capitalizeAllWords of the trimmed title.
            tvTitleType.setText(DeviceUtil.capitalizeAllWords(title));
            // Detach the listener of a recycled view so it doesn't fire for the previous item
            chkItem.setOnCheckedChangeListener(null);
            // No listener is attached at this point, so restoring the model's state on a recycled
            // row does not save or report a change that the user did not make.
            chkItem.setChecked(item.isChecked());
            chkItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The model takes the state from the button itself, so getItems reflects the tap
                // before either callback runs.
                item.setChecked(buttonView.isChecked());
                // The list is saved before the single item is reported, so the click handler sees
                // the already saved state.
                callback.saveListGroupTypeUpdatedFromRV();
                callback.onItemFilterTypeClick(item);
            });

        }
    }
}
