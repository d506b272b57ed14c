/*
 * Shows a video child row: the setters put the title and body text into their TextViews and have
 * Glide load the preview image from a URL.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class VideoViewHolder extends ChildViewHolder {



    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;

    @BindView(R.id.tvVideoContent)
    TextView tvVideoContent;

    @BindView(R.id.ivVideoPreview)
    ImageView ivVideoPreview;

    public VideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setVideoTitle(String title){
        tvVideoTitle.setText(title);
    }

    public void setVideoContent(String content) { tvVideoContent.setText(content); }

    public void setVideoPreview(String url){
        // Glide loads the image in the background and places it into the view once it is ready.
        Glide.with(itemView.getContext()).load(url).into(ivVideoPreview);
    }
}
