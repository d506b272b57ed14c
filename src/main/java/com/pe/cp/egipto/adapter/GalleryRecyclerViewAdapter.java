/*
 * Shows an event's photo URLs as thumbnails in a RecyclerView and, on a tap, starts
 * GalleryPagerActivity with the same list. Each bind loads the URL into the holder's image and
 * sets a click listener, which leads through the static entry points to openGallery.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.event.GalleryPagerActivity;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;

/**
 * Thumbnails of an event's photos. A tap on a thumbnail opens GalleryPagerActivity with the whole
 * list under "LIST_PHOTOS".
 */
public class GalleryRecyclerViewAdapter extends RecyclerView.Adapter<GalleryRecyclerViewAdapter.GalleryPhotoViewHolder> {

    private final Context context;
    /**
     * Held by reference and handed unchanged to the pager intent; a null list shows no items.
     */
    private final ArrayList<String> photos;

    public GalleryRecyclerViewAdapter(Context context, ArrayList<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @NonNull
    @Override
    public GalleryPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets the right layout params, but with attachToRoot
        // false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_photo, parent, false);
        return new GalleryPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryPhotoViewHolder holder, int position) {
        DeviceUtil.setImageUrl(holder.ivGalleryPhoto, photos.get(position));
        // Set again on every bind, so a recycled holder carries the position it now shows.
        holder.itemView.setOnClickListener(new PositionClickListener(position, 0, this));
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    private void openGallery() {
        Intent intent = new Intent(context, GalleryPagerActivity.class);
        // The pager receives the full list, not only the tapped photo.
        intent.putStringArrayListExtra("LIST_PHOTOS", photos);
        context.startActivity(intent);
    }

    /**
     * Static entry points for the click listener; both end in openGallery and pass nothing else
     * on.
     */
    public static void onGalleryItemClick(GalleryRecyclerViewAdapter adapter, int position, View view) {
        adapter.openGallery();
    }

    public static void onItemClick(GalleryRecyclerViewAdapter adapter, View view) {
        adapter.openGallery();
    }

    static class GalleryPhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivGalleryPhoto;

        GalleryPhotoViewHolder(View itemView) {
            super(itemView);
            ivGalleryPhoto = itemView.findViewById(R.id.ivGalleryPhoto);
        }
    }
}
