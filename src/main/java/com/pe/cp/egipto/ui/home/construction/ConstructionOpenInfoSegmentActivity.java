/*
 * Shows details for one segment: a toolbar with the title, a category name, a description split
 * into two text blocks, a description image and a one-item list. handleExtras creates the
 * navigator; handleIntent reads SEGMENT, TITLE and CATEGORY_NAME from the launch intent, while
 * restoreState reads the keys written by onSaveInstanceState. Both then call setInitValues, which
 * fills the views only when both the segment and the title are present. The notifications button
 * and the analytics screen report work the same way as on the segment list screen.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.InfoGroupAdapter;
import com.pe.cp.egipto.adapter.VpImageInfoSegmentAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.ui.home.construction.fragment.InfoSegmentFragment;
import com.pe.cp.egipto.util.Navigator;

import java.util.ArrayList;

public class ConstructionOpenInfoSegmentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvSegmentName)
    TextView tvSegmentName;
    @BindView(R.id.viewPagerSegment)
    ViewPager viewPagerSegment;
    @BindView(R.id.ivImageDescription)
    ImageView ivImageDescription;
    @BindView(R.id.textViewInfoSegmentFirst)
    TextView textViewInfoSegmentFirst;
    @BindView(R.id.textViewInfoSegmentSecond)
    TextView textViewInfoSegmentSecond;
    @BindView(R.id.rvPagerDescripcion)
    RecyclerView rvPagerDescripcion;

    @BindView(R.id.toolbar_home)
    public Toolbar toolbarHome;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.image_view_home)
    public ImageView ivImageToolbar;

    private String TAG = getClass().getSimpleName();
    /**
     * Toolbar text, shown upper-cased.
     */
    private String title;
    /**
     * Shown in tvSegmentName instead of the segment's own name.
     */
    private String categoryName;
    private Navigator navigator;

    private VpImageInfoSegmentAdapter adapterViewPage;

    /**
     * Rebuilt on every setInitValues call and holds at most the one segment, as the data for the
     * description list.
     */
    private ArrayList<SegmentViewModel> viewModelArrayList;
    private SegmentViewModel segment;

    private InfoGroupAdapter infoGroupAdapter;
    private InfoSegmentFragment.InfoSegmentListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_solutions_construction_open_info_segment;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        this.navigator = new Navigator();
    }

    /**
     * setupDetailToolbar throws on a null title, so it runs only when title is present.
     */
    @Override
    public final void restoreState(Bundle extras) {
        // Keys match those written in onSaveInstanceState.
        title = extras.getString("titleSegment");
        segment = extras.getParcelable("segmentViewModel");
        categoryName = extras.getString("restoreNameCategory");
        if (title != null) {
            setupDetailToolbar(title);
        }
        setInitValues();
    }

    @Override
    public final void handleIntent(Intent intent) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Launch keys differ from the restore keys used above.
            segment = bundle.getParcelable("SEGMENT");
            title = bundle.getString("TITLE");
            categoryName = bundle.getString("CATEGORY_NAME");
            setupDetailToolbar(title);
        }
        setInitValues();
    }

    private void setupDetailToolbar(String title) {
        // toUpperCase() uses the default locale and requires a non-null title.
        tvTitleToolbar.setText(title.toUpperCase());
        toolbarHome.setNavigationIcon(R.drawable.ic_back);
        toolbarHome.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConstructionSolutionsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.c_solution_info_screen);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys read back by restoreState; the segment is stored as a Parcelable.
        outState.putString("titleSegment", title);
        outState.putParcelable("segmentViewModel", segment);
        outState.putString("restoreNameCategory", categoryName);
    }

    public void setInitValues() {
        viewModelArrayList = new ArrayList<>();

        // Without both values the views keep their layout defaults and the list adapter is never
        // set.
        if (segment != null && title != null) {
            viewModelArrayList.add(segment);
            tvSegmentName.setText(categoryName);
            // Splits the description at the literal "Tipos": "Intro Tipos A: detail" gives "Intro
            // " and " A: detail", then the second part is cut at ":" and shown as "Tipos A". With
            // no "Tipos" both text views stay unchanged.
            String[] cut = segment.getDescription().split("Tipos");
            if (cut.length > 1) {
                String info = cut[1];
                String[] cutSecond = info.split(":");
                textViewInfoSegmentFirst.setText(cut[0]);
                // Guards input like "Intro Tipos:": splitting ":" drops trailing empty strings,
                // giving an empty array, so the second text is left unchanged.
                if (cutSecond.length > 0) {
                    textViewInfoSegmentSecond.setText("Tipos" + cutSecond[0]);
                }
            }
            // Only reached with a non-null segment, which setupRecyclerView needs for the image
            // load.
            setupRecyclerView();

        }
    }

    public void setupRecyclerView() {
        // Fixed-size vertical list over the single-segment list built in setInitValues.
        infoGroupAdapter = new InfoGroupAdapter(viewModelArrayList);
        rvPagerDescripcion.setHasFixedSize(true);
        rvPagerDescripcion.setLayoutManager(new LinearLayoutManager(context()));
        rvPagerDescripcion.setAdapter(infoGroupAdapter);
        // Loads the segment's description image with Glide.
        Glide.with(this).load(segment.getImageDescription()).into(ivImageDescription);
    }

    @OnClick(R.id.btnBack)
    public void showNotifications() {
        // Starts notifications, then applies the slide transition to that launch.
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_right_animation, R.anim.slide_out_left_animation);
    }
}
