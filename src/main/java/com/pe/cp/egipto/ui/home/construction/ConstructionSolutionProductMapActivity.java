/*
 * Hosts one of two map fragments in the content area and records which one is shown in
 * screenPosition. handleIntent picks the first fragment from the extras: the dealer board when
 * SHOW_DEALER_LIST is true, otherwise the detail map, with or without a requested dealer. The
 * fragments switch screens through the listener callbacks, and each callback first re-runs
 * handleExtras, which hides the bottom bar and button and resets the toolbar. Back and the toolbar
 * arrow both go through onBackPressed, which returns from the board to the detail map and closes
 * the screen from either detail state. screenPosition and the toolbar title are kept across
 * recreation in the saved state bundle.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.LocateUsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductDetailMapFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductMapBoardFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class ConstructionSolutionProductMapActivity extends BaseActivity
		implements ProductDetailMapFragment.ProductDetailMapListener
		, ProductMapBoardFragment.ProductMapBoardListener, View.OnClickListener {

	@BindView(R.id.toolbar_home)
	public Toolbar toolbarHome;
	@BindView(R.id.tv_header_home)
	public TextView tvTitleToolbar;
	@BindView(R.id.iv_image_fragment_toolbar)
	public ImageView ivImageToolbar;
	@BindView(R.id.bottom_navigation_view)
	public BottomNavigationView bottomNavigationView;
	@BindView(R.id.fab_add_new_scheduling)
	public FloatingActionButton fabAddNewScheduling;
	/**
	 * Value 0 is set with the detail map without a dealer, 1 with the board shown by
	 * showMapProduct, and 2 with the detail map for a requested dealer.
	 */
	private final int SCREEN_PRODUCT_MAP_BOARD = 0;
	private final int SCREEN_PRODUCT_MAP_DETAIL = 1;
	private final int SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER = 2;

	private int screenPosition;
	private Navigator navigator;
	private PreferenceUtils preferenceUtils;

	/**
	 * MAP_SCREEN is always "MAP_DET", so handleIntent takes the MAP_DET path. The dealer
	 * is read back with getSerializable.
	 */
	public static Intent getCallingIntent(Context context, boolean showDealerList, Dealer modelDealerToShowInMap, Boolean penalty) {
		Intent intent = new Intent(context, ConstructionSolutionProductMapActivity.class);
		intent.putExtra("SHOW_DEALER_LIST", showDealerList);
		intent.putExtra("REQUESTED_DEALER", modelDealerToShowInMap);
		intent.putExtra("MAP_SCREEN", "MAP_DET");
		intent.putExtra("stateMapNotification", penalty);
		return intent;
	}

	@Override
	public String getDisplayName() {
		return getString(R.string.fba_screen_map);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_construction_solution_product_map;
	}

	@Override
	public final void handleExtras(Bundle extras) {
		// These are hidden each time handleExtras runs, including when it is called from the
		// navigation callbacks and from back.
		bottomNavigationView.setVisibility(View.GONE);
		fabAddNewScheduling.setVisibility(View.GONE);
		preferenceUtils = new PreferenceUtils(this);
		navigator = new Navigator();
		initConfigurationToolbar();
	}

	public void initConfigurationToolbar() {
		ivImageToolbar.setImageResource(R.drawable.ic_toolbar_products_solid);
		// The title is upper-cased, and this text is what onSaveInstanceState stores.
		tvTitleToolbar.setText(getString(R.string.home_toolbar_constructive_solution_package_product_title).toUpperCase());
		toolbarHome.setNavigationIcon(R.drawable.ic_arrow_back_24px);
		// The activity is the navigation listener, so the arrow behaves like back.
		toolbarHome.setNavigationOnClickListener(this);
	}


	@Override
	public final void restoreState(Bundle savedInstanceState) {
		// Both keys must match the ones written in onSaveInstanceState.
		screenPosition = savedInstanceState.getInt("restoreProductMapScreenPosition");
		String toolbarName = savedInstanceState.getString("restoreProductMapToolbar");
		tvTitleToolbar.setText(toolbarName);

	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("restoreProductMapScreenPosition", screenPosition);
		outState.putString("restoreProductMapToolbar", tvTitleToolbar.getText().toString());
	}

	@Override
	public final void handleIntent(Intent intent) {
		// Drops any stored dealer-list preference before a screen is chosen. It uses
		// preferenceUtils, which is created in handleExtras.
		preferenceUtils.removeListDealerViewModelPreference();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// A missing MAP_SCREEN reads as "" and falls through to the plain detail map. With
			// MAP_DET, showDealerList true shows the board and sets position 1, while false shows
			// the detail map for REQUESTED_DEALER and sets position 2.
			if ("MAP_DET".equals(bundle.getString("MAP_SCREEN", ""))) {
				if (intent.getExtras().getBoolean("SHOW_DEALER_LIST")) showMapProduct();
				else
				showProductDetail((Dealer) intent.getExtras().getSerializable("REQUESTED_DEALER"));
			}
			else showProductDetail();
			bundle.clear();
		} else showProductDetail();
	}

	private void showProductDetail() {
		screenPosition = SCREEN_PRODUCT_MAP_BOARD;
		// The new fragment is also stored in fragmentFactory and replaces whatever the content
		// area holds.
		replaceFragment(fragmentFactory = ProductDetailMapFragment.newInstance(getDisplayName()), R.id.content);
	}

	private void showProductDetail(Dealer requestedDealer) {
		screenPosition = SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER;
		replaceFragment(fragmentFactory = ProductDetailMapFragment.newInstance(requestedDealer, getDisplayName()), R.id.content);
	}

	private void showMapProduct() {
		screenPosition = SCREEN_PRODUCT_MAP_DETAIL;
		replaceFragment(fragmentFactory = ProductMapBoardFragment.newInstance(getDisplayName()), R.id.content);
	}

	@OnClick(R.id.iv_btn_show_notifications)
	public void showNotifications(){
		navigator.navigateToNotificationActivity(this);
		this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}

	@Override
	public void onBackPressed() {
		// Rebuilding the toolbar here resets the title to the product title before the switch
		// runs.
		this.handleExtras(getIntent().getExtras());
		// From the board (position 1), back shows the detail map and sets 0, and a second back
		// finishes. From 0 or 2, a single back finishes.
		switch (screenPosition) {
			case SCREEN_PRODUCT_MAP_BOARD:
			case SCREEN_PRODUCT_MAP_BOARD_SELECT_DEALER: {
				finish();
				break;
			}
			default: {
				showProductDetail();
				break;
			}
		}
	}

	@Override
	public void goToListDealer() {
		// Each callback resets the toolbar and the hidden views the same way before it swaps
		// fragments.
		this.handleExtras(getIntent().getExtras());
		showMapProduct();
	}

	@Override
	public void goToProductDetail() {
		this.handleExtras(getIntent().getExtras());
		showProductDetail();
	}

	@Override
	public void goToProductDetail(Dealer requestedDealer) {
		this.handleExtras(getIntent().getExtras());
		showProductDetail(requestedDealer);
	}

	@Override
	public void onClick(View v) {
		// Only the toolbar navigation arrow is registered with this listener.
		onBackPressed();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reports the screen to the locate-us analytics instance on each resume.
		LocateUsAnalytics.getInstance(context()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
	}
}
