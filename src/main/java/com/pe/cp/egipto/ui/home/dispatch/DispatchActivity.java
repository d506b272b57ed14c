/*
 * Shows the dispatch screen and first checks whether maintenance mode is on. handleExtras asks
 * SplashPresenter for the maintenance status. If onSuccess reports it active, MaintenanceActivity
 * replaces the whole task. Otherwise handleIntent picks DispatchFragment or OldDispatchFragment
 * from the user preference getNewOrder and puts it in flHome, unless the launching intent marks
 * the user as lacking permission. handleIntent reads preferenceUtils, which handleExtras creates,
 * so handleExtras must run first.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.data.entity.mantenimiento.Mantenimiento;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchFragment;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.OldDispatchFragment;
import com.pe.cp.egipto.ui.maintenance.MaintenanceActivity;
import com.pe.cp.egipto.ui.splash.presenter.SplashPresenter;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SplashMantenimientoView;

public class DispatchActivity extends BaseNavigation implements SplashMantenimientoView.GetMantenimientos {

    /**
     * Order position handed to the chosen fragment; it is saved under RESTORE_POSITION_MENU and
     * set again from the ORDER_POSITION extra in handleIntent.
     */
    private int position;

    @BindView(R.id.flHome)
    FrameLayout frameLayoutHome;

    @BindView(R.id.componentHasNotPermission)
    View componentHasNotPermission;

    @BindView(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;

    private SplashPresenter presenter;

    private GetMantenimientoResponse getMantenimientoResponse;

    private Mantenimiento mantenimiento;
    private Navigator navigator;

    private PreferenceUtils preferenceUtils;



    /**
     * The intent carries no extras, so the screen opens at position 0 and validatePermission finds
     * no permission flag and shows the fragment.
     */
    public static Intent getCallingIntentDispatchActivity(Context context) {
        Intent callIntent = new Intent(context, DispatchActivity.class);
        return callIntent;
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.dispatch_title_screen_name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    public void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        setBottomItemChecked(R.id.menu_dispatch);
        setMenuDrawerSelected(R.id.cl_dispatch);

        presenter = new SplashPresenter(this);
        presenter.getMantenimiento();

        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
        tvTitleToolbar.setText(getString(R.string.toolbar_dispatchs));
        ivImageToolbar.setImageResource(R.drawable.ic_camion_toolbar_2);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // getInt gives 0 when the key is absent.
        position = savedInstanceState.getInt("RESTORE_POSITION_MENU");
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The cached active and history dispatch lists are removed before the fragment is created.
        preferenceUtils.removeListDispatchActivePreference();
        preferenceUtils.removeListDispatchHistoryPreference();

        position = intent.getIntExtra("ORDER_POSITION", 0);
        Log.i("DispatchActivity", "setupView position: " + position);

        // A true getNewOrder selects DispatchFragment, otherwise OldDispatchFragment; for example,
        // an ORDER_POSITION extra of 2 yields newInstance(2) on either fragment.
        if(preferenceUtils.readUserPreference().getNewOrder()) fragmentFactory = DispatchFragment.newInstance(position);
        else fragmentFactory = OldDispatchFragment.newInstance(position);
        // Must come after fragmentFactory is assigned, because validatePermission installs that
        // fragment.
        validatePermission();

    }


    @Override
    public void onBackPressed() {
        // After the default back handling, home is opened explicitly and this activity is
        // finished.
        super.onBackPressed();
        navigator.navigateToHomeActivity(this);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_MENU", position);
    }

    /**
     * Reads the flag from getIntent(), not from the intent passed to handleIntent. No extras, or
     * no BUNDLE_HAS_NOT_PERMISSION key, count as permitted, so the fragment is installed. When the
     * flag is set, the fragment is never added and only the empty-state panel shows.
     */
    private void validatePermission(){
        Bundle bundle = getIntent().getExtras();
        boolean hasNotPermission = false;

        if(bundle != null){
            hasNotPermission = bundle.getBoolean("BUNDLE_HAS_NOT_PERMISSION", false);
        }

        if(hasNotPermission){
            tvEmptyTitle.setText(R.string.permission_title_empty_dispatch);
            componentHasNotPermission.setVisibility(View.VISIBLE);
            frameLayoutHome.setVisibility(View.GONE);
        }else{
            replaceFragment(fragmentFactory, R.id.flHome);
            frameLayoutHome.setVisibility(View.VISIBLE);
            componentHasNotPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(GetMantenimientoResponse getMantenimientoResponse) {
        // A missing response or entity leaves the dispatch screen as it is.
        if(getMantenimientoResponse == null || getMantenimientoResponse.getMantenimientoEntity() == null) {
            Log.w("", "julio: response o entidad de mantenimiento es null");
            return;
        }
        this.getMantenimientoResponse = getMantenimientoResponse;

        Boolean maintenanceActive = getMantenimientoResponse.getMantenimientoEntity().getMaintenanceActive();
        Log.i("", "julio: mantenimiento activo -> " + maintenanceActive);
        // Boolean.TRUE.equals treats a null flag as inactive without unboxing it.
        if(Boolean.TRUE.equals(maintenanceActive)) {
            Intent home = new Intent(this, MaintenanceActivity.class);
            home.putExtra("fechainicial", getMantenimientoResponse.getMantenimientoEntity().getStartDate());
            home.putExtra("fechafinal", getMantenimientoResponse.getMantenimientoEntity().getEndDate());
            home.putExtra("titulo", getMantenimientoResponse.getMantenimientoEntity().getTitle());
            home.putExtra("subtitulo", getMantenimientoResponse.getMantenimientoEntity().getSubText());
            home.putExtra("imagen", getMantenimientoResponse.getMantenimientoEntity().getImage());
            home.putExtra("textoresaltado", getMantenimientoResponse.getMantenimientoEntity().getHighlightedText());
            home.putExtra("text", getMantenimientoResponse.getMantenimientoEntity().getText());
            // NEW_TASK together with CLEAR_TASK empties the back stack, so the user cannot go back
            // from the maintenance screen to dispatch.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
            finish();
        }
        else Log.i("", "julio: mantenimiento inactivo o no activado");
    }

    /**
     * A failed maintenance check leaves the dispatch screen usable.
     */
    @Override
    public void onError(String message) {

    }

}
