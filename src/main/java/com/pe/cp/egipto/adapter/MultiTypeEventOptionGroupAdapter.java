/*
 * Shows a list of expandable option groups whose child rows can be one of seven kinds: work,
 * benefit, video, competitor, gallery, question or question header. Each kind is picked by the
 * integer view type stored on each OptionChild. For every child row, getChildViewType, isChild,
 * onCreateChildViewHolder and onBindChildViewHolder must agree on the same set of numbers.
 * getChildViewType reports the type, the library uses it to create a matching holder, and binding
 * casts that holder back by the child's own type. Group headers all use one layout, and their
 * expand arrow is shown or hidden by matching the group title.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pe.cp.egipto.domain.model.temporal.OptionChild;
import com.pe.cp.egipto.domain.model.temporal.OptionGroup;
import com.pe.cp.egipto.view.viewholder.BenefitViewHolder;
import com.pe.cp.egipto.view.viewholder.CompetitorViewHolder;
import com.pe.cp.egipto.view.viewholder.GalleryViewHolder;
import com.pe.cp.egipto.view.viewholder.OptionGroupViewHolder;
import com.pe.cp.egipto.view.viewholder.QuestionHeaderViewHolder;
import com.pe.cp.egipto.view.viewholder.QuestionViewHolder;
import com.pe.cp.egipto.view.viewholder.VideoViewHolder;
import com.pe.cp.egipto.view.viewholder.WorkViewHolder;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class MultiTypeEventOptionGroupAdapter extends MultiTypeExpandableRecyclerViewAdapter<OptionGroupViewHolder, ChildViewHolder> {

    /**
     * Kept only to hand to GalleryViewHolder; the other holders inflate from the parent's context
     * instead.
     */
    private Context context;

    public MultiTypeEventOptionGroupAdapter(List<OptionGroup> groups, Context context) {
        super(groups);
        this.context = context;
    }

    @Override
    public int getChildViewType(int groupPosition, ExpandableGroup group, int childPosition) {
        // Children are looked up by position in the group's own item list, so childPosition must
        // be within getItems().
        OptionChild child = ((OptionGroup) group).getItems().get(childPosition);
        switch (child.getViewType()) {
            case 6:
            case 16:
            case 23:
            case 27:
            case 29:
                // The five types that fall through here, and 9 and 10 below, all return the
                // child's stored value unchanged. A child with view type 23 yields 23, and
                // onCreateChildViewHolder then builds a GalleryViewHolder for it.
                return child.getViewType();
            case 9:
                return 9;
            case 10:
                return 10;
            default:
                // Any other stored type fails here, before a holder is created or bound.
                throw new IllegalArgumentException("Invalid viewType");
        }
    }

    @Override
    public OptionGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Every group header inflates the same layout whatever viewType is passed.
        View movieView = LayoutInflater.from(parent.getContext()).inflate(2131558708, parent, false);
        return new OptionGroupViewHolder(movieView);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Each accepted view type maps to exactly one holder class. Adding a type means updating
        // this switch, getChildViewType, isChild and onBindChildViewHolder together.
        switch (viewType) {
            case 6:
                return new WorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558707, parent, false));
            case 9:
                return new BenefitViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558698, parent, false));
            case 10:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558706, parent, false));
            case 16:
                return new CompetitorViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558699, parent, false));
            case 23:
                return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558700, parent, false), context);
            case 27:
                return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558701, parent, false));
            case 29:
                return new QuestionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558702, parent, false));
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }
    }

    @Override
    public boolean isChild(int viewType) {
        // Must list the same seven types that getChildViewType can return, so the library routes
        // those rows to the child create and bind methods.
        return viewType == 9 || viewType == 6 || viewType == 10 || viewType == 16 || viewType == 23 || viewType == 27 || viewType == 29;
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {

        // The casts below hold because the holder was created from this same child's getViewType,
        // which getChildViewType returned unchanged.
        final OptionChild child = ((OptionGroup) group).getItems().get(childIndex);
        switch (child.getViewType()) {
            case 6:
                WorkViewHolder workViewHolder = (WorkViewHolder) holder;
                workViewHolder.setEmploymentTitle(child.getEmploymentTitle());
                // The title is passed both to the setter and to render.
                workViewHolder.render(child.getEmploymentTitle(), child.getEmploymentListInfo());
                break;
            case 9:
                BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
                benefitViewHolder.render(child.getBenefitTitle(), child.getBenefitListInfo());
                break;
            case 10:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.setVideoTitle(child.getVideoTitle());
                videoViewHolder.setVideoContent(child.getVideoContent());
                videoViewHolder.setVideoPreview(child.getVideoPhotoUrl());
                // Set again on every bind, so a recycled holder's listener always refers to the
                // child now bound, captured as the final child.
                videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/watch?v=" + child.getVideoCode())));
                    }
                });
                break;
            case 16:
                CompetitorViewHolder competitorViewHolder = (CompetitorViewHolder) holder;
                competitorViewHolder.render(child);
                break;
            case 23:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
                galleryViewHolder.renderPhotos(child.getGallery());
                break;
            case 27:
                QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
                questionViewHolder.render(child.getQuestion());
                break;
            case 29:
                QuestionHeaderViewHolder questionHeaderViewHolder = (QuestionHeaderViewHolder) holder;
                // For the question header, only the child's listener is bound; no text or list is
                // passed in.
                questionHeaderViewHolder.setListener(child.getQuestionListener());
                break;

        }
    }

    @Override
    public void onBindGroupViewHolder(OptionGroupViewHolder holder, int flatPosition,
                                      ExpandableGroup genre) {
        OptionGroup optionGroup = (OptionGroup) genre;

        // Header content is rendered before the arrow state is chosen.
        holder.render(genre);

        // Titles are compared exactly and case-sensitively, so any other spelling falls through to
        // showArrow.
        if (optionGroup.getTitle().contentEquals("Videos")) {
            holder.hideArrow();
        } else if (optionGroup.getTitle().contentEquals("Encu\u00e9ntranos en el mapa")) {
            holder.hideArrow();
        } else if (optionGroup.getTitle().contentEquals("En vivo")) {
            holder.hideArrow();
        } else if (optionGroup.getTitle().contentEquals("Descargar presentaci\u00f3n")) {
            holder.hideArrow();
        } else {
            // Showing the arrow explicitly matters because holders are recycled: one hidden for a
            // listed title would otherwise keep its arrow hidden when reused for another group.
            holder.showArrow();
        }
    }
}
