/*
 * Shows the videos passed in the "VIDEOS" intent extra. The first video becomes a large main tile
 * with its title and picture, and the rest fill a two-column grid below it. handleExtras builds
 * the grid adapter before the main video is set up, because filling the grid ends with a notify
 * call on that adapter. Tapping the main tile or any grid item logs the title to construction
 * analytics and opens the video's YouTube watch page through an ACTION_VIEW intent. Tapping the
 * header closes the screen.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.OtherVideosRecyclerViewAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.construction.VideoOption;
import com.pe.cp.egipto.util.PreferenceUtils;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class ConstructionSolutionProductDetailVideosActivity extends BaseActivity implements OtherVideosRecyclerViewAdapter.OnClickListener {
    @BindView(R.id.ll_main_video)
    LottieAnimationView ivMainVideo;
    @BindView(R.id.tv_header_pack)
    TextView tvMainVIdeo;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.cl_view_more_videos)
    ConstraintLayout viewMoreVideos;
    @BindView(R.id.fl_header_prod_pcd_s)
    FrameLayout headerView;
    /**
     * Full list read from the intent, where index 0 is the main video; it stays null until
     * getDataFromBundle runs.
     */
    private ArrayList<VideoOption> videoList;
    /**
     * Holds the videos after the first. The grid adapter is built over this list, so the list is
     * only appended to and never replaced.
     */
    private ArrayList<VideoOption> otherVideos = new ArrayList<>();
    private OtherVideosRecyclerViewAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private PreferenceUtils preferenceUtils;

    @Override
    public String getDisplayName() {
        return getString(R.string.fba_screen_prod_videos_section);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_product_detail_videos;
    }

    @Override
    public final void handleIntent(Intent intent) {

    }

    @Override
    public final void handleExtras(Bundle extras) {
        // Created first because both video-opening paths read the user preference from it.
        preferenceUtils = new PreferenceUtils(this);

        getDataFromBundle();
        // Must run before setupMainVideo: setupOtherVideos calls adapter.notifyDataSetChanged, and
        // adapter is assigned only here.
        setupRecyclerView();
        setupMainVideo();
    }

    private void getDataFromBundle() {
        // Reads the activity's own intent rather than the extras argument, and the cast assumes
        // "VIDEOS" holds an ArrayList of VideoOption.
        Bundle bundle = getIntent().getExtras();
        videoList = (ArrayList<VideoOption>) bundle.getSerializable("VIDEOS");
    }

    @OnClick(R.id.fl_header_prod_pcd_s)
    public void onClickHeader() {
        finish();
    }

    private void setupMainVideo() {
        // With an empty list nothing is bound and the view-more section keeps its layout
        // visibility. Three videos put index 0 in the main tile and indexes 1 and 2 in the grid,
        // while a single video hides the view-more section.
        if (videoList.size() > 0) {
            VideoOption vi = videoList.get(0);

            tvMainVIdeo.setText(vi.getTitle());
            Glide.with(this).load(vi.getPhoto()).into(ivMainVideo);
            // The lambda captures vi, so this tile always opens the first video.
            ivMainVideo.setOnClickListener(v -> openMainVideo(vi, v));

            if (videoList.size() > 1) setupOtherVideos();
            else viewMoreVideos.setVisibility(View.GONE);
        }
    }

    private void openMainVideo(VideoOption videoOption, View v) {
        // The analytics event gets the stored user preference and the video title before the view
        // intent is started.
        ConstructionSolutionsAnalytics.getInstance(this).fbaConstructionViewConstructiveSolutionVideo(preferenceUtils.readUserPreference(), videoOption.getTitle());

        // The URL is the fixed YouTube watch prefix followed by the video's code.
        Intent iVideo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoOption.getYoutubeCode()));
        startActivity(iVideo);
    }

    private void setupOtherVideos() {
        if (videoList.size() > 1) {
            // Starts at 1 to skip the main video already shown above the grid.
            for (int i = 1; i < videoList.size(); i++) {
                otherVideos.add(videoList.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        adapter = new OtherVideosRecyclerViewAdapter(otherVideos, this, this);
        // Two videos per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvVideos.setLayoutManager(gridLayoutManager);
        rvVideos.setAdapter(adapter);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(VideoOption selectedVideo) {
        // Sends the same event and builds the same URL as openMainVideo, here for a grid item
        // picked through the adapter's callback.
        ConstructionSolutionsAnalytics.getInstance(this).fbaConstructionViewConstructiveSolutionVideo(preferenceUtils.readUserPreference(), selectedVideo.getTitle());

        Intent iVideo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + selectedVideo.getYoutubeCode()));
        startActivity(iVideo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen to analytics on every resume, so coming back from a video counts
        // again.
        ConstructionSolutionsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Static entry point that lets outside callers reach the private openMainVideo.
     */
    public static void onMainVideoClick(ConstructionSolutionProductDetailVideosActivity activity, VideoOption videoOption, View v) {
        activity.openMainVideo(videoOption, v);
    }
}
