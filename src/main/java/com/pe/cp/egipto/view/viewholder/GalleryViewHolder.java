/*
 * Shows an event's photos as a horizontal strip inside a child row of the expandable list. The
 * constructor gives the inner list its horizontal layout manager once. Each call to renderPhotos
 * then sets a new adapter over the given photos.
 */
package com.pe.cp.egipto.view.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.GalleryRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;

/**
 * The event's photo gallery: a horizontal strip of thumbnails. A tap on one opens the full-screen
 * gallery pager.
 */
public class GalleryViewHolder extends ChildViewHolder {

    /**
     * This is the context passed in by the caller, kept for building the adapter in renderPhotos.
     */
    private final Context context;
    private final RecyclerView rvGallery;

    public GalleryViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        rvGallery = itemView.findViewById(R.id.rvGallery);
        rvGallery.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void renderPhotos(ArrayList<String> photos) {
        // A fresh adapter on every bind replaces the photos a recycled row showed before.
        rvGallery.setAdapter(new GalleryRecyclerViewAdapter(context, photos));
    }
}
