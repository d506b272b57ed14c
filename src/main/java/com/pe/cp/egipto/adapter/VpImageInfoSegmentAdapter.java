/*
 * Pages through a list of image URLs. loadItem stores the list, getCount reports its size, and
 * instantiateItem inflates one page layout per position, starts a Glide load of that URL into the
 * page's ImageView and adds the page to the container. Each page is keyed by its own root view,
 * which destroyItem removes again. loadItem must be called before the adapter is attached, because
 * the list field starts unset.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;

import java.util.List;

public class VpImageInfoSegmentAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<String> urlPhoto;

    public VpImageInfoSegmentAdapter(Context context) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page root returned by instantiateItem, cast to LinearLayout, so the
        // root of item_vp_image_info must be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return urlPhoto.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.item_vp_image_info, container, false);

        ImageView imageView = view.findViewById(R.id.imageViewVpImageInfo);

        try {
            int width = imageView.getWidth();
            int height = imageView.getHeight();

            // Glide loads asynchronously; an exception thrown while building the request, such as
            // an out-of-range position, is logged and the page is still added, just without an
            // image.
            Glide.with(view.getContext())
                    .load(urlPhoto.get(position))
                    .into(imageView);

        } catch (Exception e) {
            Log.w("VpImageInfoSegmentAdapter", e.getMessage(), e);
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (LinearLayout) object;
    }

    /**
     * Stores the list reference as given and does not call notifyDataSetChanged, so a pager
     * already showing pages keeps its old count until notified.
     */
    public void loadItem(List<String> urlPhoto) {
        this.urlPhoto = urlPhoto;
    }
}
