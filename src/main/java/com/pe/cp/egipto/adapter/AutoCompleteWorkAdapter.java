/*
 * Shows work options as autocomplete suggestions, keeping those whose name contains the typed text
 * regardless of case, and draws each name with the matched part in its own font and the accent
 * color. setData hands in the full list, and the filter builds a new match list that it publishes
 * as the list getCount, getItem, getObject and getView read. The filter also stores the typed text
 * in a shared field that getView passes to highlight, so rows drawn after a filter run mark the
 * last query.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomTypefaceSpan;
import com.pe.cp.egipto.domain.model.WorkOption;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class AutoCompleteWorkAdapter extends ArrayAdapter<String> implements Filterable {
    private Context context;
    private int resource;
    /**
     * dataList is the full set the filter searches; dataListFilter is what the adapter currently
     * shows, replaced each time filter results are published.
     */
    private List<WorkOption> dataList;
    private List<WorkOption> dataListFilter;
    /**
     * Last non-null filter constraint, read by getView to mark matches; stays empty until a
     * non-null constraint is filtered.
     */
    private String text = "";

    public class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_complete_name)
        TextView tvCompleteName;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        try {
            UnitViewHolder holder;
            // A recycled row already carries its holder in its tag, so inflating and binding
            // happen only for a new row.
            if (view == null) {
                // Inflating goes through the context cast to an Activity, so a context of another
                // kind throws here and lands in the catch below.
                Activity activity = (Activity) context;
                LayoutInflater inflate = activity.getLayoutInflater();
                view = inflate.inflate(resource, parent, false);
                holder = new UnitViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (UnitViewHolder) view.getTag();
            }
            WorkOption item = getObject(position);
            holder.tvCompleteName.setText(highlight(context, text, item.getWorkName()));
        } catch (Exception e) {
            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "AutoCompleteWorkAdapter", e);
        }
        return view;
    }

    public AutoCompleteWorkAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        this.context = context;
        this.resource = resource;
        this.dataList = new ArrayList<>();
        this.dataListFilter = new ArrayList<>();
    }

    public void setData(ArrayList<WorkOption> data) {
        // Both fields point at the same list until the first published filter result replaces
        // dataListFilter; no change notice is sent here.
        this.dataList = data;
        this.dataListFilter = data;
    }

    @Override
    public String getItem(int position) {
        // Positions index the filtered list, so the string returned is the name shown in that row.
        return dataListFilter.get(position).getWorkName();
    }


    @Override
    @NonNull
    public Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<WorkOption> dataResult = dataList;
                int count = dataResult.size();
                ArrayList<WorkOption> listFilter = new ArrayList<>();

                // A null constraint leaves the result empty, so no suggestions show.
                if (constraint != null) {
                    text = constraint.toString();
                    // Both sides are lowercased with the default locale before contains, so the
                    // query "AS" matches the name "Casa".
                    String filterString = constraint.toString().toLowerCase();
                    for (int i = 0; i < count; i++) {
                        WorkOption dataItem = dataResult.get(i);
                        if (dataItem.getWorkName() != null &&  dataItem.getWorkName().toLowerCase().contains(filterString)) {
                            listFilter.add(dataItem);
                        }
                    }
                }

                filterResults.values = listFilter;
                filterResults.count = listFilter.size();

                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread, so the shown list is swapped there before the rows are
                // redrawn.
                dataListFilter = (ArrayList<WorkOption>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        // A null list, as setData(null) would leave, counts as empty.
        return dataListFilter == null ? 0 : dataListFilter.size();
    }


    public WorkOption getObject(int position) {
        return dataListFilter.get(position);
    }

    /**
     * Returns originalText with each match of search styled: the match gets the regular font and
     * the accent color, and the text from the match end to the string end gets the medium font.
     */
    public static CharSequence highlight(Context contexto, String search, String originalText) {

        Typeface regularFont = ResourcesCompat.getFont(contexto, R.font.gilroy_regular);
        Typeface mediumFont = ResourcesCompat.getFont(contexto, R.font.gilroy_medium);
        CustomTypefaceSpan spanRegular = new CustomTypefaceSpan("", regularFont);
        CustomTypefaceSpan spanMedium = new CustomTypefaceSpan("", mediumFont);


        // Only originalText is decomposed and stripped of combining accents; search is only
        // lowercased, so "pe" matches "Pérez" while "pé" matches nothing there.
        String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        String normalizedTextLower = normalizedText.toLowerCase(Locale.ENGLISH);
        String searchLower = search.toLowerCase(Locale.ENGLISH);


        int start = normalizedTextLower.indexOf(searchLower);


        // an empty search would match at the same index forever
        if (start < 0 || search.isEmpty()) {

            return originalText;
        } else {

            final Spannable highlighted = new SpannableString(originalText);
            // For "Pérez" and "pe" the normalized text is "perez", the match is 0 to 2, regular
            // font and color cover "Pé", medium font covers "rez", and the next search from 2
            // returns -1 and ends the loop.
            while (start >= 0) {

                // Indices come from the normalized text; clamping keeps them inside originalText
                // in case the two lengths differ.
                int spanStart = Math.min(start, originalText.length());
                int spanEnd = Math.min(start + search.length(), originalText.length());


                highlighted.setSpan(spanRegular, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                highlighted.setSpan(spanMedium, spanEnd, originalText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // A span object marks one range only, so the next match gets its own.
                spanRegular = new CustomTypefaceSpan("", regularFont);
                spanMedium = new CustomTypefaceSpan("", mediumFont);
                int color = contexto.getResources().getColor(R.color.accent);
                highlighted.setSpan(new ForegroundColorSpan(color), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Searching again from the end of this match skips overlaps: in "aaa" with "aa"
                // only 0 to 2 is marked.
                start = normalizedTextLower.indexOf(searchLower, spanEnd);
            }

            return highlighted;
        }
    }
}
