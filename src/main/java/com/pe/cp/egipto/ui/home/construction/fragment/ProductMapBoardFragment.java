/*
 * Shows the dealer list kept in preferences in a vertical RecyclerView and forwards clicks to the
 * hosting activity through ProductMapBoardListener. newInstance stores a location origin string
 * under BUNDLE_LOCATION_ORIGIN. handleArguments creates the PreferenceUtils that initData and
 * restoreState read from, so it has to run before either of them. Both of those methods load the
 * dealer list, writing an empty list back when none is stored, then read the origin, build the
 * adapter and render. onSaveInstanceState writes origin back under the same key, which is where
 * restoreState reads it.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvListBoardMapAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnDealerClick;

import java.util.ArrayList;

/**
 * Map board that lists the dealers stored in the preferences.
 */
public class ProductMapBoardFragment extends BaseFragment implements OnDealerClick, Toolbar.OnMenuItemClickListener {

  @BindView(R.id.recyclerViewBoardMap)
  RecyclerView recyclerViewBoardMap;

  private RvListBoardMapAdapter adapter;
  private PreferenceUtils preferenceUtils;
  private ArrayList<Dealer> listDealer;
  /**
   * Stays empty until initData or restoreState reads it, and is written out again in
   * onSaveInstanceState.
   */
  private String origin = "";
  /**
   * Holds the hosting activity, or null when the context does not implement
   * ProductMapBoardListener and after onDetach.
   */
  public ProductMapBoardFragment.ProductMapBoardListener listener;

  public static Fragment newInstance(String locationOrigin) {
    Bundle args = new Bundle();
    // Stored with putSerializable but read back with getString under the same key in initData.
    args.putSerializable("BUNDLE_LOCATION_ORIGIN", locationOrigin);
    Fragment fragment = new ProductMapBoardFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a context that implements the interface is kept; otherwise listener stays null.
    if (context instanceof ProductMapBoardListener)
      listener = (ProductMapBoardListener) context;
  }

  @OnClick(R.id.bVerEnMapa)
  public void onClickMarkerMap() {
    // Uses the no-argument overload, so the detail is opened without a chosen dealer.
    listener.goToProductDetail();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_product_map_board;
  }

  @Override
  public final void handleArguments(Bundle bundle) {
    preferenceUtils = new PreferenceUtils(getActivity());
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    // A null result means no list is stored yet, so an empty list is written back and later reads
    // then return a list.
    listDealer = (ArrayList<Dealer>) preferenceUtils.readListDealerViewModelPreference();
    if (listDealer == null) {
      listDealer = new ArrayList<>();
      preferenceUtils.writeListDealerViewModelPreference(listDealer);
    }
    // Reads the key that onSaveInstanceState wrote.
    origin = savedInstanceState.getString("BUNDLE_LOCATION_ORIGIN");
    setupRecyclerView();
    renderListDealer(listDealer);
  }


  @Override
  public final void initData(final Bundle args) {
    listDealer = (ArrayList<Dealer>) preferenceUtils.readListDealerViewModelPreference();
    if (listDealer == null) {
      listDealer = new ArrayList<>();
      preferenceUtils.writeListDealerViewModelPreference(listDealer);
    }
    // Reads the key that newInstance put in the arguments.
    origin = args.getString("BUNDLE_LOCATION_ORIGIN");
    setupRecyclerView();
    renderListDealer(listDealer);
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  @Override
  public void onDealerItemClick(Dealer dealer) {
    // The chosen dealer goes to the host, and its GPS location is then logged at error level.
    listener.goToProductDetail(dealer);
    Log.e(ProductMapBoardFragment.class.getName(), "DEALER: " + dealer.getGpsLocation());
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // Share is the only item handled: it sends a fixed plain-text message through ACTION_SEND
      // and lets the system pick the receiving app.
      case R.id.item_share:
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
        break;
      default:
        break;
    }
    // Returning false reports the click as not consumed for every item, share included.
    return false;
  }

  /**
   * This method sets up the RecyclerView.
   * Creates the adapter and a vertical LinearLayoutManager.
   */
  public void setupRecyclerView() {

    // The fragment is passed as the adapter's OnDealerClick, so item taps reach onDealerItemClick;
    // the adapter is only attached to the RecyclerView later, in renderListDealer.
    adapter = new RvListBoardMapAdapter(context(), this);
    recyclerViewBoardMap.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
  }

  /**
   * Parent activity have to implement them
   */
  public interface ProductMapBoardListener {
    void goToProductDetail();

    void goToProductDetail(Dealer product);
  }

  public void renderListDealer(ArrayList<Dealer> listDealer) {
    // A null list leaves the RecyclerView without the new adapter, so nothing is shown.
    if(listDealer != null) {
      adapter.loadItems(listDealer);
      adapter.notifyDataSetChanged();
      recyclerViewBoardMap.setAdapter(adapter);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving origin under the same key lets restoreState read it back after the fragment is
    // recreated.
    outState.putString("BUNDLE_LOCATION_ORIGIN", origin);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the reference to the activity so that the detached fragment no longer holds it.
    listener = null;
  }
}
