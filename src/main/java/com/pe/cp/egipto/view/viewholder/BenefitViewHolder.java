package com.pe.cp.egipto.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;

/**
 * Child row listing benefits: an optional title, then one bullet row per benefit, built the same
 * way as WorkViewHolder's rows.
 */
public class BenefitViewHolder extends ChildViewHolder {

    private final LinearLayout benefitChildView;

    public BenefitViewHolder(View itemView) {
        super(itemView);
        benefitChildView = itemView.findViewById(R.id.benefitChildView);
    }

    /**
     * A null or empty title adds no title row. A null list adds no bullet rows.
     */
    public void render(String title, ArrayList<String> benefits) {
        // Rows from an earlier bind are removed so a recycled holder does not stack them.
        benefitChildView.removeAllViews();
        LayoutInflater li = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (title != null && !title.isEmpty()) {
            View vi = li.inflate(R.layout.text_element, benefitChildView, false);
            TextView text = vi.findViewById(R.id.tvTagDescription);
            text.setText(title);
            benefitChildView.addView(vi);
        }
        if (benefits == null) {
            return;
        }
        for (int i = 0; i < benefits.size(); i++) {
            View vi = li.inflate(R.layout.bullet_element, benefitChildView, false);
            TextView text = vi.findViewById(R.id.tvContent);
            text.setText(benefits.get(i));
            // The separator is only shown after the last benefit.
            vi.findViewById(R.id.separatedText).setVisibility(i + 1 == benefits.size() ? View.VISIBLE : View.GONE);
            benefitChildView.addView(vi);
        }
    }
}
