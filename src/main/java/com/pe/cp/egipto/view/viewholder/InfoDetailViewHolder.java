/*
 * Fills a plain RecyclerView row with a segment's information by inflating small layouts into one
 * LinearLayout. Each render first empties that container. It then adds an optional title row and
 * one bullet row per item.
 */
package com.pe.cp.egipto.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;

import java.util.ArrayList;

/**
 * Row of a segment's information: an optional title, then one bullet row per item.
 */
public class InfoDetailViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout infoChildView;

    public InfoDetailViewHolder(View itemView) {
        super(itemView);
        infoChildView = itemView.findViewById(R.id.infoChildView);
    }

    /**
     * A null or empty title adds no title row. Each item is shown trimmed.
     */
    public void render(String title, ArrayList<String> items) {
        // Clearing first stops a recycled holder from stacking the rows of an earlier bind on top
        // of the new ones.
        infoChildView.removeAllViews();
        LayoutInflater li = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (title != null && !title.isEmpty()) {
            View vi = li.inflate(R.layout.text_element, infoChildView, false);
            TextView text = vi.findViewById(R.id.tvTagDescription);
            text.setText(title);
            infoChildView.addView(vi);
        }
        // The list's size is read directly, so it must not be null. An empty list leaves only the
        // title row, if there is one.
        for (int i = 0; i < items.size(); i++) {
            View vi = li.inflate(R.layout.bullet_element, infoChildView, false);
            TextView text = vi.findViewById(R.id.tvContent);
            // Surrounding whitespace is removed, so " Casas " shows as "Casas".
            text.setText(items.get(i).trim());
            // Every bullet hides its separator, unlike BenefitViewHolder, which shows one after
            // the last row.
            vi.findViewById(R.id.separatedText).setVisibility(View.GONE);
            infoChildView.addView(vi);
        }
    }
}
