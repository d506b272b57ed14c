package com.pe.cp.egipto.view.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.temporal.OptionGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Header row of an option group: its icon, its title and an arrow that turns while the group is
 * open. Groups that open no list (a stream, a download) hide the arrow.
 */
public class OptionGroupViewHolder extends GroupViewHolder {

    /**
     * Told of every tap on a group row, with the row's position.
     */
    public interface OptionGroupListener {
        void onOptionGroupClick(int position);
    }

    private final ImageView ivGroupIcon;
    private final TextView tvGroupTitle;
    private final ImageView ivGroupArrow;
    private final Drawable defaultGroupIcon;
    private OptionGroupListener optionGroupListener;

    public OptionGroupViewHolder(View itemView) {
        super(itemView);
        ivGroupIcon = itemView.findViewById(R.id.ivGroupIcon);
        tvGroupTitle = itemView.findViewById(R.id.tvGroupTitle);
        ivGroupArrow = itemView.findViewById(R.id.ivGroupArrow);
        defaultGroupIcon = ivGroupIcon.getDrawable();
    }

    public OptionGroupViewHolder(View itemView, OptionGroupListener optionGroupListener) {
        this(itemView);
        this.optionGroupListener = optionGroupListener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (optionGroupListener != null) {
            optionGroupListener.onOptionGroupClick(getAdapterPosition());
        }
    }

    /**
     * The icon is set only for OptionGroup rows that carry one (resource id 0 keeps the layout's).
     */
    public void render(ExpandableGroup group) {
        tvGroupTitle.setText(group.getTitle());
        if (group instanceof OptionGroup && ((OptionGroup) group).getResourceId() != 0) {
            ivGroupIcon.setImageResource(((OptionGroup) group).getResourceId());
        } else {
            ivGroupIcon.setImageDrawable(defaultGroupIcon);
        }
    }

    public void hideArrow() {
        ivGroupArrow.setVisibility(View.GONE);
    }

    public void showArrow() {
        ivGroupArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void expand() {
        ivGroupArrow.setRotation(180f);
    }

    @Override
    public void collapse() {
        ivGroupArrow.setRotation(0f);
    }
}
