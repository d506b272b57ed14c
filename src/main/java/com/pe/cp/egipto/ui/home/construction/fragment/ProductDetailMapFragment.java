/*
 * Shows dealers as pins on a Google map and shows details for the pin that is tapped. The map
 * comes asynchronously from the child map fragment in initData or restoreState. onMapReady styles
 * and centers the map, then either draws cached dealers or asks MapPresenter for them; the
 * presenter answers through getDealersSuccess or getDealersError. getDealersSuccess copies the
 * list, sorts it, draws it and caches it in preferences. A marker tap fills the detail panel
 * through renderDealer, which sets selectedDealer. The directions button then offers Waze or
 * Google Maps navigation to that dealer. Analytics events carry the stored origin.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.LocateUsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.ui.home.location.presenter.MapPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.MapView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class ProductDetailMapFragment extends BaseFragment implements MapView,
        Toolbar.OnMenuItemClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    ////////// Views ///////////////////////////////////////////////
    @BindView(R.id.fab_locate_me) FloatingActionButton fabLocateMe;
    @BindView(R.id.dealer_detail_view) ConstraintLayout dealerDetailView;
    @BindView(R.id.iv_dealer_logo) ImageView imageViewLogo;
    @BindView(R.id.tv_dealer_text_1) TextView textViewText1;
    @BindView(R.id.tv_dealer_text_2) TextView textViewText2;
    @BindView(R.id.tv_dealer_text_3) TextView textViewText3;
    @BindView(R.id.tv_dealer_text_4) TextView textViewText4;
    @BindView(R.id.b_como_llegar) MaterialButton bComoLlegar;

    private String FAViewSource;

    ////////// Helpers /////////////////////////////////////////////
    private ProductDetailMapListener listener;

    private Navigator navigator;

    ////////// Attributes //////////////////////////////////////////
    private MapPresenter presenter;

    private PreferenceUtils preferenceUtils;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs; renderDealers and renderDealer add markers to it.
     */
    private GoogleMap googleMap;

    /**
     * Null means no dealers are loaded yet; onMapReady then requests them.
     */
    private ArrayList<Dealer> listDealer;
    private Dealer selectedDealer;
    /**
     * When true, a successful dealer load goes straight on to the dealer list.
     */
    private boolean showDealerList;

    public static ProductDetailMapFragment newInstance(String origin) {
        Bundle args = new Bundle();
        // The origin is stored under the same key that the saved state uses.
        args.putSerializable("BUNDLE_LOCATION_ORIGIN", origin);

        ProductDetailMapFragment fragment = new ProductDetailMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Passed to every analytics event; defaults to empty.
     */
    private String origin = "";

    ////////// Basics //////////////////////////////////////////////
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_product_map;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        preferenceUtils = new PreferenceUtils(getActivity());
        navigator = new Navigator();
        presenter = new MapPresenter(this);

        // The detail panel stays hidden until a dealer is rendered.
        dealerDetailView.setVisibility(View.GONE);
        showDealerList = false;
    }

    @Override
    public final void restoreState(Bundle state) {
        // The map is requested again after recreation; onMapReady runs later and draws from the
        // fields restored below.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
        mapFragment.getMapAsync(this);
        showDealerList = state.getBoolean("BUNDLE_PRODUCT_MAP_SHOW_DEALER_LIST");
        // Dealers come from the preference cache. When nothing is cached, the list stays null so
        // that onMapReady calls getDealers.
        listDealer = (ArrayList<Dealer>) preferenceUtils.readListDealerViewModelPreference();
        if (listDealer != null && listDealer.isEmpty()) {
            listDealer = null;
        }
        // Keys match those written in onSaveInstanceState.
        selectedDealer = (Dealer) state.getSerializable("BUNDLE_PRODUCT_MAP_SELECTED_DEALER");
        FAViewSource = state.getString("BUNDLE_PRODUCT_MAP_FAVIEW_SOURCE");
        origin = state.getString("BUNDLE_LOCATION_ORIGIN");
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        // When a saved state is given, the selected dealer and origin are read from it before the
        // map is requested.
        if (savedInstanceState != null) {
            selectedDealer = (Dealer) savedInstanceState.getSerializable("SELECTED_DEALER");
            origin = savedInstanceState.getString("BUNDLE_LOCATION_ORIGIN");
        }

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view);
        // The map is not usable until the onMapReady callback.
        mapFragment.getMapAsync(this);
    }

    /**
     * No-op callback passed to the error dialog.
     */
    private static void emptyErrorAction() {
    }

    private void showMessageError(String message) {
        // The dialog is shown only while the view exists.
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message, ProductDetailMapFragment::emptyErrorAction);
        }
    }

    ////////// Lifecycle ///////////////////////////////////////////
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductDetailMapFragment.ProductDetailMapListener) {
            listener = (ProductDetailMapFragment.ProductDetailMapListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    ////////// Events //////////////////////////////////////////////
    @Override
    public void getDealersError(String message) {
        showMessageError(message);
    }

    @Override
    public void onGetLastLocationOfLocalError(String message) {
        showMessageError(message);
    }

    @Override
    public void getLsatLocationOfLocalSuccess(double latitude, double longitude) {

    }

    @Override
    public void getDealersSuccess(ArrayList<Dealer> listDealer) {
        // Each dealer is copied field by field into a new Dealer, so the cached list does not
        // share objects with the presenter's list.
        this.listDealer = new ArrayList<>();
        for (int i = 0; i < listDealer.size(); i++) {
            Dealer dealer = new com.pe.cp.egipto.domain.model.Dealer();
            dealer.setDealersId(listDealer.get(i).getDealersId());
            dealer.setAddress(listDealer.get(i).getAddress());
            dealer.setName(listDealer.get(i).getName());
            dealer.setGpsLocation(listDealer.get(i).getGpsLocation());
            dealer.setPhone(listDealer.get(i).getPhone());
            dealer.setOffice(listDealer.get(i).getOffice());
            dealer.setUrlImage(listDealer.get(i).getUrlImage());
            this.listDealer.add(dealer);
        }

        // The order comes from the presenter's sortListDealer.
        this.listDealer = presenter.sortListDealer(this.listDealer);

        // Drawing needs googleMap; getDealers is only called from onMapReady, so the map is set by
        // now.
        renderDealers();
        // Cached so that restoreState can redraw without a new request.
        preferenceUtils.writeListDealerViewModelPreference(this.listDealer);


        if (showDealerList) {
            listener.goToListDealer();
        }
    }

    ////////// Actions /////////////////////////////////////////////
    @OnClick(R.id.fab_show_dealer_list)
    public void onClickBoardMap() {
        // Logs the user preference and origin, then asks the host to show the dealer list.
        LocateUsAnalytics.getInstance(getActivity()).fbaLocateShowListDealers(
                preferenceUtils.readUserPreference(), origin);
        listener.goToListDealer();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the share item is handled; false is returned in every case.
        switch (item.getItemId()) {
            case R.id.b_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
        }

        return false;

    }

    @OnClick(R.id.b_como_llegar)
    public void onClickComoLlegar() {
        // Does nothing when no dealer is selected.
        if (selectedDealer != null) {
            String  gps = selectedDealer.getGpsLocation();
            // The GPS string is "latitude,longitude"; for example, "10.5,-20.25" gives a = 10.5
            // and b = -20.25.
            final String[] GPSPart = gps.split(",");
            final double a = Double.parseDouble(GPSPart[0]);
            final double b = Double.parseDouble(GPSPart[1]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Waze is the positive button, Google Maps the negative one, and Cancel the neutral
            // one, which only closes the dialog.
            builder.setMessage("Elige la aplicación de navegación que más prefieras")
                    .setCancelable(true)
                    .setTitle("Cómo llegar")
                    .setPositiveButton("Waze",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    intentForWaze(a,b);
                                }
                            })
                    .setNeutralButton("Cancelar",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                    .setNegativeButton("Google Maps", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            intentForGoogleMaps(a,b);
                        }
                    });
            builder.create().show();

            // Logged when the dialog opens, whichever app is then chosen.
            LocateUsAnalytics.getInstance(getActivity()).fbaLocateHowToGetToDealer(
                    preferenceUtils.readUserPreference(), this.selectedDealer.getName(), origin);
        }

    }

    private void intentForGoogleMaps(double latitude, double longitude){
        try {
            String mapUrl = "geo:"+latitude+","+longitude;
            // For latitude 10.5 and longitude -20.25 this builds
            // "geo:10.5,-20.25?q=10.5%2C-20.25&z=17", which places a pin at the point at zoom 17.
            mapUrl += "?q="+ Uri.encode(latitude+","+longitude) + "&z=" + (17);
            Uri uri = Uri.parse(mapUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limited to the Google Maps package; if it cannot be started, the exception is logged
            // to Crashlytics and nothing else opens.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
            return;
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("ProductDetailMapFragment");
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
    }

    private void intentForWaze(double latitude, double longitude){
        try{
            // Asks Waze to start navigating to the point.
            String url = "waze://?ll="+latitude+","+longitude+"&navigate=yes";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }catch(ActivityNotFoundException ex){
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log("ProductDetailMapFragment");
            FirebaseCrashlytics.getInstance().recordException(ex);
            // When no app handles the Waze URL, the Waze store page is opened instead.
            Intent intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze" ));
            startActivity(intent);
        }
    }

    ////////// Helpers /////////////////////////////////////////////
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        // Applies the JSON style from the raw resource.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.style_map));
        // Hides the map toolbar that would open an external maps app.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(this);

        // Initialize Maps and camera
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(-7.500321, -78.763982)));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(6.5f));

        // Cached dealers are drawn at once; otherwise they are fetched, and getDealersSuccess
        // draws them.
        if (listDealer != null) {
            renderDealers();
        } else {
            presenter.getDealers();
        }

        // A restored selection is shown again and moves the camera to that dealer.
        if (selectedDealer != null) {
            renderDealer(selectedDealer);
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers from renderDealers carry a Dealer tag; untagged markers are ignored.
        Dealer dealer = (Dealer) marker.getTag();
        if (dealer != null) {
            renderDealer(dealer);
        }
        // Returning true consumes the tap, so the map skips its default camera move and info
        // window.
        return true;
    }

    /**
     * Stores the dealer as the selection, fills the panel with name, address and office, loads the
     * logo, then pins and zooms to the dealer's coordinates and shows the directions button.
     */
    private void renderDealer(Dealer dealer) {
        selectedDealer = dealer;
        dealerDetailView.setVisibility(View.VISIBLE);
        textViewText1.setText(dealer.getName());
        textViewText2.setText(dealer.getAddress());
        textViewText3.setText(dealer.getOffice());
        Glide.with(this).load(dealer.getUrlImage()).into(imageViewLogo);

        String  gps = dealer.getGpsLocation();
        final String[] GPSPart = gps.split(",");
        final double a = Double.parseDouble(GPSPart[0]);
        final double b = Double.parseDouble(GPSPart[1]);

        // This marker has no tag, so tapping it does nothing in onMarkerClick.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(a, b)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_cursor_pin)));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(a, b))      // Sets the center of the map to the dealer location
                .zoom(20)                   // Sets the zoom
                .bearing(0)                // Sets the orientation of the camera to north
                .tilt(0)                   // Sets the tilt of the camera to 0 degrees
                .build();                   // Creates a CameraPosition from the builder

        // The camera jumps without animation to zoom 20 over the dealer.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        bComoLlegar.setVisibility(View.VISIBLE);

        // Logs the detail view with the dealer name and origin.
        LocateUsAnalytics.getInstance(getActivity()).fbaLocateShowDetailDealer(
                preferenceUtils.readUserPreference(), dealer.getName(), origin);
    }

    /**
     * Adds one pin per dealer, parsing each GPS string the same way as renderDealer; needs
     * listDealer and googleMap to be set.
     */
    private void renderDealers() {
        for (int i = 0; i < listDealer.size(); i++) {
            String  gps = listDealer.get(i).getGpsLocation();
            final String[] GPSPart = gps.split(",");
            final double a = Double.parseDouble(GPSPart[0]);
            final double b = Double.parseDouble(GPSPart[1]);
            Marker marker =googleMap.addMarker(new MarkerOptions().position(new LatLng(a, b)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_cursor_pin)));
            // The tag links the marker to its dealer for onMarkerClick.
            marker.setTag(listDealer.get(i));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in restoreState.
        outState.putBoolean("BUNDLE_PRODUCT_MAP_SHOW_DEALER_LIST", showDealerList);
        outState.putSerializable("BUNDLE_PRODUCT_MAP_SELECTED_DEALER", selectedDealer);
        outState.putString("BUNDLE_PRODUCT_MAP_FAVIEW_SOURCE", FAViewSource);
        outState.putString("BUNDLE_LOCATION_ORIGIN", origin);
    }

    @Override
    public String getDisplayName() {
        // No display name is given for this screen.
        return null;
    }

    public interface ProductDetailMapListener {
        void goToListDealer();
    }

    /**
     * The dealer is stored under "SELECTED_DEALER" and the origin under the saved-state origin
     * key.
     */
    public static Fragment newInstance(Dealer selectedDealer, String origin) {
        Fragment fragment = new ProductDetailMapFragment();
        Bundle args = new Bundle();
        args.putSerializable("SELECTED_DEALER", selectedDealer);
        args.putSerializable("BUNDLE_LOCATION_ORIGIN", origin);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Calls the no-op error action; it has no other effect.
     */
    public static void onErrorDismissed() {
        emptyErrorAction();
    }
}
