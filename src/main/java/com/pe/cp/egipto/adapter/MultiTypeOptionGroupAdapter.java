/*
 * Displays expandable option groups whose child rows are work, technical info, benefit or video
 * entries, picked by the integer view type stored on each OptionChild. getChildViewType returns
 * the child's type, isChild marks the same four values as child rows, and onCreateChildViewHolder
 * and onBindChildViewHolder build and fill the matching holder. Every group header is given the
 * listener passed to the constructor, so header interaction goes to the caller. Any other stored
 * type throws in getChildViewType.
 */
package com.pe.cp.egipto.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pe.cp.egipto.domain.model.temporal.OptionChild;
import com.pe.cp.egipto.domain.model.temporal.OptionGroup;
import com.pe.cp.egipto.view.viewholder.BenefitViewHolder;
import com.pe.cp.egipto.view.viewholder.OptionGroupViewHolder;
import com.pe.cp.egipto.view.viewholder.TechnicalInfoViewHolder;
import com.pe.cp.egipto.view.viewholder.VideoViewHolder;
import com.pe.cp.egipto.view.viewholder.WorkViewHolder;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class MultiTypeOptionGroupAdapter extends MultiTypeExpandableRecyclerViewAdapter<OptionGroupViewHolder, ChildViewHolder> {

    /**
     * Shared by every group header holder; it is passed in when each one is created, not when it
     * is bound.
     */
    public final OptionGroupViewHolder.OptionGroupListener optionGroupListener;
    private String TAG = this.getClass().getSimpleName();

    public MultiTypeOptionGroupAdapter(List<OptionGroup> groups, OptionGroupViewHolder.OptionGroupListener optionGroupListener) {
        super(groups);
        this.optionGroupListener = optionGroupListener;
    }

    @Override
    public int getChildViewType(int groupPosition, ExpandableGroup group, int childPosition) {
        OptionChild child = ((OptionGroup) group).getItems().get(childPosition);
        switch (child.getViewType()) {
            case 6:
                // Types 6, 7, 9 and 10 are returned unchanged; a child with type 7 later gets a
                // TechnicalInfoViewHolder.
                return child.getViewType();
            case 7:
                return 7;
            case 9:
                return 9;
            case 10:
                return 10;
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }
    }

    @Override
    public int getGroupViewType(int groupPosition, ExpandableGroup group) {
        // Falls back to the library's default group type, so all headers share one holder kind.
        return super.getGroupViewType(groupPosition, group);
    }

    @Override
    public OptionGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View movieView = LayoutInflater.from(parent.getContext()).inflate(2131558708, parent, false);
        // Every header uses one layout and receives the same optionGroupListener.
        return new OptionGroupViewHolder(movieView, optionGroupListener);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // This mapping must stay in step with getChildViewType and isChild: four types, one holder
        // class each.
        switch (viewType) {
            case 6:
                return new WorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558707, parent, false));
            case 7:
                return new TechnicalInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558703, parent, false));
            case 9:
                return new BenefitViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558698, parent, false));
            case 10:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558706, parent, false));
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }
    }

    @Override
    public boolean isChild(int viewType) {
        // The same four values getChildViewType accepts, so those rows are handled as children.
        return viewType == 9 || viewType == 6 || viewType == 10 || viewType == 7;
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {

        // Casting is valid because the holder was created from this child's same view type; other
        // types never get this far because getChildViewType throws first.
        final OptionChild child = ((OptionGroup) group).getItems().get(childIndex);
        switch (child.getViewType()) {
            case 6:
                WorkViewHolder workViewHolder = (WorkViewHolder) holder;
                workViewHolder.setEmploymentTitle(child.getEmploymentTitle());
                workViewHolder.render(child.getEmploymentTitle(), child.getEmploymentListInfo());
                break;
            case 7:
                TechnicalInfoViewHolder technicalInfoViewHolder = (TechnicalInfoViewHolder) holder;
                // Technical info receives the child's photo URL list together with its more-info
                // URL.
                technicalInfoViewHolder.render(child.getPhotoUrls(), child.getMoreInfoUrl());
                break;
            case 9:
                BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
                benefitViewHolder.render(child.getBenefitTitle(), child.getBenefitListInfo());
                break;
            case 10:
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.setVideoTitle(child.getVideoTitle());
                videoViewHolder.setVideoContent(child.getVideoContent());
                videoViewHolder.setVideoPreview(child.getVideoPhotoUrl());
                // The click target is rebound on each bind, so a recycled holder opens the video
                // of the child it currently shows.
                videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is built as the YouTube watch URL plus the child's video code
                        // and opened with ACTION_VIEW from the holder view's context.
                        holder.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/watch?v=" + child.getVideoCode())));
                    }
                });
                break;
        }
    }

    @Override
    public void onBindGroupViewHolder(OptionGroupViewHolder holder, int flatPosition,
                                      ExpandableGroup genre) {
        OptionGroup optionGroup = (OptionGroup) genre;
        // Only renders the header content; unlike the event adapter, no arrow is shown or hidden
        // here.
        holder.render(genre);
    }
}
