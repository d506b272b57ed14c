/*
 * Shows the products of one construction segment in a two-column grid, with category tabs that
 * filter the grid. handleExtras creates the presenter, preference store and navigator, and must
 * run before handleIntent (fresh launch) or restoreState (saved bundle), because both use them.
 * Either path loads the segment id, name and image, rebuilds the grid adapter and asks the
 * presenter for products. Results come back through the view callbacks renderListProduct and
 * getListProductError. Each tab selection filters the adapter by category id, stores the tab
 * position in preferences and logs an analytics event; onDestroy removes that stored position.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.OptionCatInSegAdapter;
import com.pe.cp.egipto.adapter.RvListProductConSolAdapter;
import com.pe.cp.egipto.adapter.RvOptionCatInSegAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.component.smarttablayout.SmartTabLayout;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.ui.home.construction.presenter.ListProductConSolPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ListProductConSolView;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as its own toolbar navigation listener (onClick goes back) and its own tab listener
 * (onTabClicked filters the grid).
 */
public class ConstructionListProductConSolBySegActvity extends BaseActivity implements ListProductConSolView, View.OnClickListener, SmartTabLayout.OnTabClickListener {

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.ivSegment)
    ImageView ivSegment;
    @BindView(R.id.tvSegmentName)
    TextView tvSegmentName;
    @BindView(R.id.image_view_segment_info)
    ImageView image_view_segment_info;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.toolbar_home)
    public Toolbar toolbarHome;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.image_view_home)
    public ImageView ivImageToolbar;

    /**
     * Replaced on every setupRecyclerView call, so any reference taken earlier points at an
     * adapter no longer shown.
     */
    private RvListProductConSolAdapter rvListProductAdapter;
    private ListProductConSolPresenter presenter;

    /**
     * Created in handleExtras; the item and tab handlers below depend on it being set first.
     */
    private Navigator navigator;
    /**
     * segmentId, name and urlImage come from the launch intent or from the saved bundle, under
     * different keys in each case.
     */
    private String segmentId;
    private String name;
    private String urlImage;
    /**
     * Label of the current selection, later passed to the info screen; onTabClicked sets it to the
     * selected category's name.
     */
    private String newTitle;

    /**
     * Only assigned when renderListProduct receives at least one category; otherwise it keeps its
     * previous value.
     */
    private SegmentViewModel segmentViewModel;

    /**
     * Last lists received from the presenter or the saved bundle; listCat is indexed by tab
     * position in onTabClicked.
     */
    private List<Product> listProduct;
    private List<ConSolCategory> listCat;
    private PreferenceUtils preferenceUtils;

    /**
     * Opens the product detail for the tapped grid position, passing the segment name held in the
     * name field.
     */
    private RvListProductConSolAdapter.ItemProductListener onItemClick = position ->
            navigator.navigateToConSolProductDetail(context(), name, position);

    private RvOptionCatInSegAdapter.ItemOptionCatListener onItemClickCat = (name, filter, position) -> {
        newTitle = name;
        rvListProductAdapter.getFilter().filter(String.valueOf(filter));
        preferenceUtils.writePositionConSolBySegPreference(position);
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_solutions_construction_list_product_by_segments;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        // Presenter, preferences and navigator exist from here on; restoreState, handleIntent and
        // onTabClicked all dereference them.
        presenter = new ListProductConSolPresenter(this);
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
        // Touches the bound toolbar views, so view binding must already have happened when
        // handleExtras runs.
        setupSolutionToolbar();
    }

    @Override
    public final void restoreState(Bundle extras) {
        // Keys match those written in onSaveInstanceState; a rename on one side silently yields
        // nulls here.
        segmentId = extras.getString("restoreIdSegment");
        name = extras.getString("restoreNameSegment");
        urlImage = extras.getString("restoreUrlCategory");
        // Unchecked casts; the saved objects are the lists stored by onSaveInstanceState.
        this.listProduct = (List<Product>) extras.getSerializable("listConstructionCategoryProduct");
        this.listCat = (List<ConSolCategory>) extras.getSerializable("listConstructionProductCat");

        Glide.with(this).load(urlImage).into(ivSegment);
        tvSegmentName.setText(name);

        // Creates the adapter that the following lines fill; calling loadItems before this would
        // use the old or a null adapter.
        setupRecyclerView();

        // Requests fresh data while the saved list is shown at once below, so the screen is not
        // empty while waiting.
        presenter.getListProduct(segmentId, null);
        rvListProductAdapter.loadItems(listProduct);
        rvListProductAdapter.notifyDataSetChanged();
        rvProduct.setAdapter(rvListProductAdapter);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Bundle extras = getIntent().getExtras();
        // A fresh launch reads the construction* keys, not the restore* keys used after
        // recreation.
        this.segmentId = extras.getString("constructionIdSegment");
        this.name = extras.getString("constructionNameSegment");
        this.urlImage = extras.getString("constructionUrlImageWork");

        Glide.with(this).load(urlImage).into(ivSegment);
        tvSegmentName.setText(name);

        setupRecyclerView();

        // No list is shown until renderListProduct answers; the adapter is attached to the
        // RecyclerView only there.
        presenter.getListProduct(segmentId, null);
    }

    private void setImageToolbar(String name) {

        switch (name) {
            case "1":
                ivImageToolbar.setImageResource(R.drawable.ic_residential);
                break;

            case "2":
                ivImageToolbar.setImageResource(R.drawable.ic_ilumination);
                break;

            case "3":
                ivImageToolbar.setImageResource(R.drawable.ic_conservation);
                break;

            case "4":
                ivImageToolbar.setImageResource(R.drawable.ic_energeti);
                break;

            case "5":
                ivImageToolbar.setImageResource(R.drawable.ic_industrial);
                break;
        }

    }

    private void setupSolutionToolbar() {
        // Generic solutions title and icon; the back arrow routes through onClick to
        // onBackPressed.
        tvTitleToolbar.setText(getString(R.string.solution_names));
        ivImageToolbar.setImageResource(R.drawable.ic_list_solutions);
        toolbarHome.setNavigationIcon(R.drawable.ic_back);
        toolbarHome.setNavigationOnClickListener(this);
    }

    public void setupRecyclerView() {
        // Registers the item listener on the new adapter and sets a two-column grid, but does not
        // attach the adapter.
        rvListProductAdapter = new RvListProductConSolAdapter(context());
        rvListProductAdapter.itemSelect(onItemClick);
        rvProduct.setLayoutManager(new GridLayoutManager(context(), 2));
    }

    @Override
    public void renderListProduct(SegmentViewModel segmentViewModel, List<ConSolCategory> categoryList, List<Product> productList) {
        // Stored before branching so that a later onSaveInstanceState and onTabClicked see the
        // same lists the UI uses.
        this.listCat = categoryList;
        this.listProduct = productList;

        // With categories, tabs are built and the grid is filtered; with none, every product is
        // shown unfiltered.
        if (!categoryList.isEmpty()) {
            OptionCatInSegAdapter adapter = new OptionCatInSegAdapter(getSupportFragmentManager(), categoryList);
            pager.setAdapter(adapter);
            tabs.setCustomTabView(R.layout.tab_text_custom_layout, 1);
            tabs.setViewPager(pager, "solutions_detail");
            pager.setCurrentItem(0);

            // Filter key is the category id as text, for example id 7 becomes "7".
            rvListProductAdapter.getFilter().filter(String.valueOf(categoryList.get(0).getCategoryId()));
            // Overwritten by onTabClicked(0) a few lines down, which sets the first category's
            // name.
            newTitle = segmentViewModel.getName();
            this.segmentViewModel = segmentViewModel;

            // load items for adapter
            rvListProductAdapter.loadItems(productList);
            // Attaching after loadItems means the grid first appears with the loaded list.
            rvListProductAdapter.notifyDataSetChanged();
            rvProduct.setAdapter(rvListProductAdapter);
            // Reapplies the first category's filter after the items are loaded, writes position 0
            // and logs the selection.
            onTabClicked(0);
            // Registered after the manual onTabClicked(0), so that initial call runs exactly once.
            tabs.setOnTabClickListener(this);
        } else {
            // No tabs are created here, and neither segmentViewModel nor newTitle changes.
            rvListProductAdapter.loadItems(productList);
            rvListProductAdapter.notifyDataSetChanged();
            rvProduct.setAdapter(rvListProductAdapter);
        }
    }

    @Override
    public void getListProductError(String error) {
        // Shows the error text with no title; closing the dialog does nothing further.
        DialogUtil.showDialogError(context(), null, error, () -> {
            //Nothing
        });
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it returns to the foreground.
        ConstructionSolutionsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.c_solution_screen);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys read back by restoreState.
        outState.putString("restoreIdSegment", segmentId);
        outState.putString("restoreNameSegment", name);
        outState.putString("restoreUrlCategory", urlImage);
        // The casts need Serializable list implementations such as ArrayList; a null list passes
        // the cast and is stored as null.
        outState.putSerializable("listConstructionCategoryProduct", (Serializable) listProduct);
        outState.putSerializable("listConstructionProductCat", (Serializable) listCat);
    }

    @Override
    public void onTabClicked(int position) {
        // Position indexes listCat directly, so it must be smaller than listCat.size(); tab 2
        // reads the third category.
        newTitle = listCat.get(position).getName();
        rvListProductAdapter.getFilter().filter(String.valueOf(listCat.get(position).getCategoryId()));
        // Stored position lives only as long as this activity, since onDestroy removes it.
        preferenceUtils.writePositionConSolBySegPreference(position);

        ConstructionSolutionsAnalytics analytics = ConstructionSolutionsAnalytics.getInstance(context());
        // Logs the user preference value, this screen's name and the selected category name.
        analytics.fbaConstructionFilterConstructiveSolutionListByCategory(preferenceUtils.readUserPreference(),
                getDisplayName(), newTitle);
    }

    @OnClick(R.id.btnBack)
    public void showNotifications() {
        // Starts notifications and applies a slide transition, which must follow the navigation to
        // take effect.
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_right_animation, R.anim.slide_out_left_animation);
    }

    @OnClick(R.id.image_view_segment_info)
    public void onClickInfoSegment() {
        // Sends segmentViewModel, the displayed segment name and newTitle to the info screen.
        navigator.navigateToConstructionOpenInfoSegment(this, segmentViewModel, tvSegmentName.getText().toString(), newTitle);
    }

    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the tab position written by onTabClicked.
        preferenceUtils.removePositionConSolBySegPreference();
    }

    public static void onErrorDismissed() {
        // Nothing to do when the list error dialog is closed.
    }
}
