/*
 * Runs the construction-solutions screen by swapping fragments in frameContainerMain between a
 * tabbed solution view and a per-category product list, and records which one is showing in
 * screenPosition. handleIntent picks the first screen: the product list straight away for a
 * dashboard launch, otherwise the tabbed fragment at the requested tab. The fragment callbacks log
 * an analytics event, then either swap in the product list or open another screen through
 * Navigator. navigator and preferenceUtils are created in handleExtras, so the callbacks and
 * onDestroy depend on it having run. screenPosition, position and isDashboard survive recreation,
 * and back handling reads screenPosition to choose between going home, finishing, or returning to
 * the category tab.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionCategoryFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSegmentFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSolutionFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ListProductConSolByCatFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class ConstructionSolutionActivity extends BaseNavigation
        implements
        ConstructionCategoryFragment.ConstructionStepOneListener,
        ListProductConSolByCatFragment.ListProductConSolByCatListener,
        ConstructionSegmentFragment.ConstructionStepTwoListener,
        View.OnClickListener {
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;

    @BindView(R.id.fabAddNewScheduling)
    public FloatingActionButton fabAddNewScheduling;

    private PreferenceUtils preferenceUtils;

    private Navigator navigator;

    /**
     * Tab index passed to ConstructionSolutionFragment.newInstance; it is read from the
     * "CONSTRUCTION_POSITION" extra with a default of 0 (category) and saved under
     * "RESTORE_POSITION_MENU".
     */
    private int position;

    /**
     * Holds one of the SCREEN_* values; restoreState uses it to pick a toolbar and onBackPressed
     * uses it to pick where back goes.
     */
    private int screenPosition;

    /**
     * These are instance fields, but they are final and initialised with constants, so Java treats
     * them as constant variables and accepts them as switch case labels.
     */
    public final int SCREEN_CONSTRUCTION_CATEGORY = 0;

    public final int SCREEN_CONSTRUCTION_SEGMENT = 1;

    public final int SCREEN_LIST_PRODUCT_CATEGORY = 2;

    public final int CONSTRUCTION_POSITION_CATEGORY = 0;

    public final int CONSTRUCTION_POSITION_SEGMENT = 1;

    /**
     * Filled only from intent extras and used only on a dashboard launch; each stays null when its
     * key is absent.
     */
    private String categoryId;

    private String name;

    private String urlImageWork;

    /**
     * Boxed, but handleIntent always assigns false or an extra with a false default, and
     * restoreState assigns a primitive, so unboxing in onSaveInstanceState and onBackPressed gets
     * a value once one of these has run.
     */
    private Boolean isDashboard;

    /**
     * The logo URL is stored under the "OBJECT_TYPE" key, next to the redirect flag, id and name.
     */
    public static Intent getCallingIntent(Context context, boolean isRedirect, String id, String name, String urlLogo) {
        Intent intent = new Intent(context, ConstructionSolutionActivity.class);
        intent.putExtra("REDIRECT", isRedirect);
        intent.putExtra("OBJECT_ID", id);
        intent.putExtra("OBJECT_NAME", name);
        intent.putExtra("OBJECT_TYPE", urlLogo);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_construction_solution;
    }

    @Override
    public final void handleExtras(Bundle args) {
        // onBackPressed also calls this method, so every back press recreates navigator and
        // preferenceUtils and resets the bottom bar, FAB and toolbar.
        super.handleExtras(args);

        setBottomItemChecked(R.id.menu_product);
        setMenuDrawerSelected(R.id.cl_products);

        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(ConstructionSolutionActivity.this);

        bottomNavigationView.setVisibility(View.VISIBLE);

        // The FAB follows a stored preference instead of always showing.
        if (preferenceUtils.isFabButtonHide()) {
            fabAddNewScheduling.setVisibility(View.GONE);
        } else {
            fabAddNewScheduling.setVisibility(View.VISIBLE);
        }

        initConfigurationToolbar();
    }

    public void initConfigurationToolbar() {
        tvTitleToolbar.setText(getString(R.string.text_construction_solution));
        ivImageToolbar.setImageResource(R.drawable.games);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Keys match onSaveInstanceState; a missing int reads as 0, which is
        // SCREEN_CONSTRUCTION_CATEGORY.
        position = savedInstanceState.getInt("RESTORE_POSITION_MENU");
        screenPosition = savedInstanceState.getInt("constructionScreenPosition");
        isDashboard = savedInstanceState.getBoolean("BUNDLE_IS_DASHBOARD");

        // The product list needs the back-arrow toolbar, while both tab screens use the plain
        // title toolbar.
        switch (screenPosition) {
            case SCREEN_CONSTRUCTION_CATEGORY:
            case SCREEN_CONSTRUCTION_SEGMENT:
                initConfigurationToolbar();
                break;
            case SCREEN_LIST_PRODUCT_CATEGORY:
                setupSolutionToolbar();
                break;
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // When extras are null or lack the key, isDashboard becomes false, so the tabbed
            // fragment is shown.
            isDashboard = extras.getBoolean("BUNDLE_IS_DASHBOARD", false);
            categoryId = extras.getString("constructionIdCategory");
            name = extras.getString("constructionNameCategory");
            urlImageWork = extras.getString("constructionUrlImageWork");
        } else {
            isDashboard = false;
        }

        // Set to category first; on the dashboard branch goToConstructionCategory overwrites it
        // with SCREEN_LIST_PRODUCT_CATEGORY.
        screenPosition = SCREEN_CONSTRUCTION_CATEGORY;

        // This reads getIntent() rather than the intent parameter.
        position = getIntent().getIntExtra(
                "CONSTRUCTION_POSITION",
                CONSTRUCTION_POSITION_CATEGORY);

        if (isDashboard) {
            goToConstructionCategory(categoryId, name, urlImageWork);
        } else {
            fragmentFactory = ConstructionSolutionFragment.newInstance(position);
            replaceFragment(fragmentFactory, R.id.frameContainerMain);
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.text_homeapp_title);
    }

    public void showTabCategory() {
        screenPosition = SCREEN_CONSTRUCTION_CATEGORY;

        // Always opens the tabbed fragment on the category tab, whatever position was given at
        // launch.
        fragmentFactory = ConstructionSolutionFragment.newInstance(CONSTRUCTION_POSITION_CATEGORY);
        replaceFragment(fragmentFactory,
                R.id.frameContainerMain);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("RESTORE_POSITION_MENU", position);
        outState.putInt("constructionScreenPosition", screenPosition);
        outState.putBoolean("BUNDLE_IS_DASHBOARD", isDashboard);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the construction lists kept in preferences when the activity is destroyed.
        preferenceUtils.removeBothListConstructionPreference();
    }

    @Override
    public void goToConstructionCategory(String idCategory, String name, String urlLogo) {

        ConstructionSolutionsAnalytics constructionAnalytics =
                ConstructionSolutionsAnalytics.getInstance(ConstructionSolutionActivity.this);
        constructionAnalytics.fbaConstructionShowConstructiveSolutionListByType(
                preferenceUtils.readUserPreference(),
                getDisplayName(),
                getString(R.string.constructions_categories));

        // The back button reads this value to return from the list to the tabs.
        screenPosition = SCREEN_LIST_PRODUCT_CATEGORY;

        // The product list is shown full-screen, without the bottom bar or FAB; back handling
        // restores them.
        bottomNavigationView.setVisibility(View.GONE);
        fabAddNewScheduling.setVisibility(View.GONE);

        setupSolutionToolbar();

        fragmentFactory = ListProductConSolByCatFragment.newInstance(idCategory, name, urlLogo);
        replaceFragment(fragmentFactory,
                R.id.frameContainerMain);
    }

    @Override
    public void openProductDetailByCat(String productId, int position) {
        // onPause is called by hand before the detail screen is launched.
        onPause();
        navigator.navigateToConSolProductDetail(ConstructionSolutionActivity.this, productId, position);
    }

    @Override
    public void goToConstructionSegment(String id, String name, String urlImage) {
        ConstructionSolutionsAnalytics constructionAnalytics =
                ConstructionSolutionsAnalytics.getInstance(ConstructionSolutionActivity.this);
        constructionAnalytics.fbaConstructionShowConstructiveSolutionListByType(
                preferenceUtils.readUserPreference(),
                getDisplayName(),
                getString(R.string.constructions_segments));

        // Unlike categories, a segment opens a separate screen, so screenPosition stays as it is.
        navigator.navigateToListProductConSolBySeg(
                ConstructionSolutionActivity.this,
                id, name, urlImage);
    }

    @Override
    @OnClick(R.id.toolbarNotifications)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(ConstructionSolutionActivity.this);
        // Replaces the default transition with the enter/exit animations.
        super.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onBackPressed() {
        // handleExtras runs before the switch, so the bottom bar, FAB and toolbar are reset
        // whichever case follows.
        Bundle bundle = getIntent().getExtras();
        handleExtras(bundle);

        // Example: if the list was reached from the tabs (isDashboard false), back shows the
        // category tab again; if the activity was launched from the dashboard, it finishes.
        // super.onBackPressed is never called.
        switch (screenPosition) {
            case SCREEN_CONSTRUCTION_CATEGORY:
            case SCREEN_CONSTRUCTION_SEGMENT:
                navigator.navigateToHomeActivity(ConstructionSolutionActivity.this);
                finish();
                break;
            case SCREEN_LIST_PRODUCT_CATEGORY:
                if (isDashboard) {
                    finish();
                } else {
                    bottomNavigationView.setVisibility(View.VISIBLE);

                    if (preferenceUtils.isFabButtonHide()) {
                        fabAddNewScheduling.setVisibility(View.GONE);
                    } else {
                        fabAddNewScheduling.setVisibility(View.VISIBLE);
                    }

                    initConfigurationToolbar();

                    showTabCategory();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    private void setupDetailToolbar(String name) {
        // toUpperCase uses the default locale, and a null name throws.
        tvTitleToolbar.setText(name.toUpperCase());
        toolbarHome.setNavigationIcon(R.drawable.back);
        toolbarHome.setNavigationOnClickListener(this);
    }

    private void setupSolutionToolbar() {
        tvTitleToolbar.setText(getString(R.string.text_construction_solution));
        toolbarHome.setNavigationIcon(R.drawable.back);
        toolbarHome.setNavigationOnClickListener(this);
    }

    private void showTabSegment() {
        // Clears the stored segment position before the segment tab is shown.
        preferenceUtils.removePositionConSolBySegPreference();

        screenPosition = SCREEN_CONSTRUCTION_SEGMENT;

        fragmentFactory = ConstructionSolutionFragment.newInstance(CONSTRUCTION_POSITION_SEGMENT);
        replaceFragment(fragmentFactory,
                R.id.frameContainerMain);
    }
}
