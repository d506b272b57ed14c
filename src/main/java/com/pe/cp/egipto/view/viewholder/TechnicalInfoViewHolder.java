/*
 * Shows an expandable list child with a swipeable gallery of photo URLs, a row of dot indicators
 * and a button that opens a link. render chooses what is visible, creates a CustomPagerAdapter
 * over the URLs and draws dots for page 0. A page-change listener then redraws the dots for each
 * selected page. setupViewPagerIndicator reads pagerAdapter, so render must set it first. A click
 * sends moreInfoUrl to the system as a view intent.
 */
package com.pe.cp.egipto.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class TechnicalInfoViewHolder extends ChildViewHolder {


    @BindView(R.id.vpTechnicalInfoPhotos)
    ViewPager vpTechnicalInfoPhotos;

    /**
     * Replaced on each render that has photos; its page count decides how many dots are drawn.
     */
    public CustomPagerAdapter pagerAdapter;

    @BindView(R.id.bTechnicalInfoMoreInfo)
    Button bTechnicalInfoMoreInfo;
    /**
     * Stored by render exactly as given, null or empty included.
     */
    public String  moreInfoUrl;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts;


    public TechnicalInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * Lets the page listener redraw the dots for a selected page.
     */
    public static void refreshIndicator(TechnicalInfoViewHolder technicalInfoViewHolder, int currentPage){
        technicalInfoViewHolder.setupViewPagerIndicator(currentPage);
    }
    /**
     * Rebuilds the dots from scratch: it clears the layout, adds one platinum bullet per adapter
     * page, then colours the bullet at currentPage with the primary colour. One page hides the
     * row, and zero pages add nothing and leave visibility unchanged. currentPage must be in
     * 0..count-1. Example: three photos and page 1 give three bullets with the middle one
     * highlighted.
     */
    private void setupViewPagerIndicator(int currentPage) {
        dots = new TextView[pagerAdapter.getCount()];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(itemView.getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(25);
            dots[i].setTextColor(itemView.getContext().getResources().getColor(R.color.platinum));

            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0) {
            if ( dots.length==1){
                dotsLayout.setVisibility(View.GONE);
            }else{
                dots[currentPage].setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                dotsLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick(R.id.bTechnicalInfoMoreInfo)
    public void onClickTechInfoMoreInfo(){
        // The button is hidden whenever render gets a null or empty URL, so a click always comes
        // with a non-empty value.
        String url = moreInfoUrl;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        itemView.getContext().startActivity(i);
    }
    /**
     * A null or empty urlInfo hides the more-info button, and anything else shows it. A null or
     * empty photo list hides the pager and the dots. Otherwise the pager is shown, given a fresh
     * adapter and its dots are drawn for page 0.
     */
    public void render(List<String> listHocoPhotos, String urlInfo ) {

        this.moreInfoUrl = urlInfo;
        if (urlInfo==null){
            bTechnicalInfoMoreInfo.setVisibility(View.GONE);
        }else{
            if (urlInfo.isEmpty()){
                bTechnicalInfoMoreInfo.setVisibility(View.GONE);
            }else{
                bTechnicalInfoMoreInfo.setVisibility(View.VISIBLE);
            }
        }
        if(listHocoPhotos ==null){
            vpTechnicalInfoPhotos.setVisibility(View.GONE);
            dotsLayout.setVisibility(View.GONE);
        }
        else{

            if (listHocoPhotos.isEmpty()) {
                vpTechnicalInfoPhotos.setVisibility(View.GONE);
                dotsLayout.setVisibility(View.GONE);
            } else {
                if (listHocoPhotos.size()>0){

                    int totalImages= listHocoPhotos.size();
                    vpTechnicalInfoPhotos.setVisibility(View.VISIBLE);

                    pagerAdapter = new CustomPagerAdapter(itemView.getContext(),listHocoPhotos);
                    vpTechnicalInfoPhotos.setAdapter(pagerAdapter);
                    // Runs after the adapter is assigned because the dot count comes from
                    // pagerAdapter.getCount().
                    setupViewPagerIndicator(0);




                    vpTechnicalInfoPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // The selected index becomes the highlighted dot.
                            refreshIndicator(TechnicalInfoViewHolder.this, i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });


                }

            }
        }

    }

    /**
     * Gives one page per URL. instantiateItem inflates item_technical_photo, has Glide load the
     * URL into its image, adds it to the container and returns the view itself as the page key.
     * isViewFromObject compares that key and destroyItem removes it.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        public final LayoutInflater inflater;
        public final List items;
        public CustomPagerAdapter(Context mContext, List<String> items) {

            this.items = items;

            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((LinearLayout) object);
        }



        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }



        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.item_technical_photo, container, false);

            ImageView ivTechnicalInfoPhoto = view.findViewById(R.id.ivTechnicalInfoPhoto);
            Glide.with(view.getContext()).load((String) items.get(position)).into(ivTechnicalInfoPhoto);

            container.addView(view);


            return view;
        }
    }
}
