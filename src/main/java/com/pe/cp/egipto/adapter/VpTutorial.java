/*
 * Pages through tutorial images given as drawable resource ids. Each page inflates the layout id
 * passed to the constructor, sets the image id for its position on the imageViewTutorial view and
 * adds the page to the container. The id list starts empty, so the pager shows no pages until
 * loadItems supplies ids.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pe.cp.egipto.R;

import java.util.ArrayList;
import java.util.List;

public class VpTutorial extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private int idImageTutorial;
    private List<Integer> listImages;

    /**
     * idImageTutorial is a layout resource, not an image; the inflated layout must contain a view
     * with id imageViewTutorial, or instantiateItem fails when it sets the image.
     */
    public VpTutorial(Context context, int idImageTutorial) {
        this.context = context;
        this.idImageTutorial = idImageTutorial;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listImages = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) layoutInflater.inflate(idImageTutorial, container, false);

        ImageView imageView = view.findViewById(R.id.imageViewTutorial);
        imageView.setImageResource(listImages.get(position));

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, which is the object instantiateItem returns and
        // destroyItem removes.
        return view == (View) object;
    }

    /**
     * Replaces the list by reference without calling notifyDataSetChanged.
     */
    public void loadItems(List<Integer> listImages) {
        this.listImages = listImages;
    }
}
