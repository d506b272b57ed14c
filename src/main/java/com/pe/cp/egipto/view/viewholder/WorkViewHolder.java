/*
 * Fills an employment child row. setEmploymentTitle sets or hides the heading. render rebuilds the
 * views inside workChildView from an optional title line plus one inflated bullet row per tag.
 * render clears the container first, so calling it again on a recycled holder replaces the rows
 * instead of appending to them.
 */
package com.pe.cp.egipto.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;

public class WorkViewHolder extends ChildViewHolder {


    @BindView(R.id.workChildView)
     LinearLayout workChildView;

    @BindView(R.id.tvEmploymentTitle)
    TextView tvEmploymentTitle;


    public WorkViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * tagsArrayList must not be null, since its size is read, and an empty list adds only the
     * title line, if there is one. Example: a non-empty title and three tags yield four child
     * views, the title line followed by three bullet rows.
     */
    public void render(String title,ArrayList<String >tagsArrayList){
        workChildView.removeAllViewsInLayout();
        LayoutInflater li = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (title!=null){
            if (!title.isEmpty()){
                View vi = li.inflate(R.layout.text_element, null);
                TextView text =  vi.findViewById(R.id.tvTagDescription);
                text.setText(title);
                workChildView.addView(vi);
            }
        }

        for (int i=0;i<(tagsArrayList.size());i++){
            View vi = li.inflate(R.layout.bullet_element, null);
            TextView text =  vi.findViewById(2131363308);
            text.setText(tagsArrayList.get(i));
            TextView separatedText =  vi.findViewById(R.id.separatedText);
            // the separator is only shown after the last tag
            if (i+1==(tagsArrayList.size())){
                separatedText.setVisibility(View.VISIBLE);
            }else{
                separatedText.setVisibility(View.GONE);
            }
            workChildView.addView(vi);
        }
    }

    /**
     * A null or empty title hides the heading; otherwise only its text is set.
     */
    public void setEmploymentTitle(String employmentTitle){
        if (employmentTitle!=null){
            if(!employmentTitle.isEmpty()){
                tvEmploymentTitle.setText(employmentTitle);
            }else{
                tvEmploymentTitle.setVisibility(View.GONE);
            }
        }else{
            tvEmploymentTitle.setVisibility(View.GONE);
        }
    }
}
