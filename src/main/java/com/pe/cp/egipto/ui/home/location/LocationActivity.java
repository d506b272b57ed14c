/*
 * Hosts the "locate us" map screens, switching one container between a product-detail map
 * fragment, which may be focused on a requested dealer, and a map board fragment. handleIntent
 * picks the first screen from the launch extras, and the fragment listener callbacks switch
 * screens later. screenPosition records which screen is showing; back press reads it and either
 * returns home or goes back to the plain detail fragment. The position and toolbar title are saved
 * and restored across instance state.
 */
package com.pe.cp.egipto.ui.home.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.LocateUsAnalytics;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductDetailMapFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductMapBoardFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class LocationActivity extends BaseNavigation implements
        ProductDetailMapFragment.ProductDetailMapListener,
        ProductMapBoardFragment.ProductMapBoardListener {

    private Navigator navigator;
    private PreferenceUtils preferenceUtils;

    /**
     * Screen codes kept in screenPosition; the board code is set by the plain detail screen and
     * the detail code by the board screen.
     */
    public final int SCREEN_PRODUCT_MAP_BOARD = 0;
    public final int SCREEN_PRODUCT_MAP_DETAIL = 1;
    public final int SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER = 2;

    private int screenPosition;

    /**
     * Uses preferenceUtils, which handleExtras creates, so handleExtras must have run before this.
     */
    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        preferenceUtils.removeListDealerViewModelPreference();
        Bundle mExtras = intent.getExtras();
        if (mExtras != null) {

            // "MAP_DET" is the value getCallingIntent puts in, so that launch opens the detail map
            // focused on REQUESTED_DEALER; any other or missing value opens the plain detail map.
            if("MAP_DET".equals(
                    mExtras.getString("MAP_SCREEN", ""))){

                // The dealer-list flag is read but does not change the screen shown
                intent.getExtras().getBoolean("SHOW_DEALER_LIST");
                showProductDetail(
                        (Dealer) intent.getExtras().getSerializable("REQUESTED_DEALER"));

            } else{
                showProductDetail();
            }
            // Empties the bundle read here once the screen has been chosen.
            mExtras.clear();
        } else {
            showProductDetail();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that restoreState can put back the screen code and the toolbar text.
        outState.putInt("restoreProductMapScreenPosition", screenPosition);
        outState.putString("restoreProductMapToolbar", tvTitleToolbar.getText().toString());
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A missing key reads as 0, which is SCREEN_PRODUCT_MAP_BOARD.
        screenPosition = savedInstanceState.getInt("restoreProductMapScreenPosition");
        String toolbarTitle = savedInstanceState.getString("restoreProductMapToolbar");
        tvTitleToolbar.setText(toolbarTitle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_product_map;
    }

    /**
     * Label set in handleExtras and passed to every fragment this activity creates.
     */
    private String origin;

    @Override
    public final void handleExtras(Bundle extras) {
        // Creates navigator and preferenceUtils and resets the toolbar and origin; onBackPressed
        // and the goTo callbacks call it again before changing screen.
        super.handleExtras(extras);
        setBottomItemChecked(R.id.navWeLocate);
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
        initConfigurationToolbar();

        origin = getString(R.string.product_map_origin_location);
    }

    public void initConfigurationToolbar() {
        ivImageToolbar.setImageResource(R.drawable.ic_product_map_screen);
        tvTitleToolbar.setText(getString(R.string.product_point_of_sale).toUpperCase());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, including a return from another
        // activity.
        LocateUsAnalytics.getInstance(context()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public String getDisplayName() {
        return this.getString(R.string.title_section3);
    }

    @Override
    public void onBackPressed() {

        handleExtras(getIntent().getExtras());

        // Example: with the dealer detail shown (position 2), back goes home and closes this
        // activity; from the board (position 1) it swaps back to the plain detail map (position
        // 0).
        if(screenPosition == SCREEN_PRODUCT_MAP_BOARD ||
                screenPosition == SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER ){
            navigator.navigateToHomeActivity(this);
            finish();
        } else{
            showProductDetail();
        }
    }

    /**
     * The plain detail map, also the screen back returns to from the board.
     */
    private void showProductDetail() {
        screenPosition = SCREEN_PRODUCT_MAP_BOARD;
        fragmentFactory = ProductDetailMapFragment.newInstance(origin);
        replaceFragment(fragmentFactory, R.id.flContainerProductMap);
    }

    private void showMapProduct() {
        screenPosition = SCREEN_PRODUCT_MAP_DETAIL;
        fragmentFactory = ProductMapBoardFragment.newInstance(origin);
        replaceFragment(fragmentFactory, R.id.flContainerProductMap);
    }

    /**
     * Detail map focused on one dealer; back from here leaves the activity.
     */
    private void showProductDetail(Dealer dealerObject) {
        screenPosition = SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER;
        fragmentFactory = ProductDetailMapFragment.newInstance(dealerObject, origin);
        replaceFragment(fragmentFactory, R.id.flContainerProductMap);
    }

    /**
     * Listener callbacks from the two fragments that switch the shown screen.
     */
    @Override
    public void goToListDealer() {
        handleExtras(getIntent().getExtras());
        showMapProduct();
    }

    @Override
    public void goToProductDetail() {
        handleExtras(getIntent().getExtras());
        showProductDetail();
    }

    @Override
    public void goToProductDetail(Dealer dealerObject) {
        handleExtras(getIntent().getExtras());
        showProductDetail(dealerObject);

    }

    /**
     * Builds the launch intent; "MAP_DET" makes handleIntent open the dealer-focused detail map.
     */
    public static Intent getCallingIntent(Context context, boolean showDealerList, Dealer requestedDealer, Boolean goBackIsNotification ) {
        return new Intent(context, LocationActivity.class )
                .putExtra("SHOW_DEALER_LIST", showDealerList)
        .putExtra("REQUESTED_DEALER", requestedDealer)
        .putExtra("MAP_SCREEN", "MAP_DET")
                .putExtra("stateMapNotification", goBackIsNotification);
    }
}
