/*
 * Shows the scheduling screen inside the shared navigation shell. handleExtras marks the menu
 * item, asks a SplashPresenter for the maintenance status, and creates the navigator and
 * preference helper. handleIntent then builds a ProgramacionesFragment for the requested tab, and
 * validatePermission puts either that fragment or a no-permission panel on screen. The presenter
 * answers through onSuccess, which replaces this activity with MaintenanceActivity when
 * maintenance is active. handleIntent reads preferenceUtils, so it depends on handleExtras having
 * run before it.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva;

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
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.TodosFragment;
import com.pe.cp.egipto.ui.maintenance.MaintenanceActivity;
import com.pe.cp.egipto.ui.splash.presenter.SplashPresenter;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SplashMantenimientoView;

public class ProgramacionesActivity extends BaseNavigation implements View.OnClickListener, TodosFragment.SchedulingListListener, SplashMantenimientoView.GetMantenimientos {
    public final int SCREEN_SCHEDULING_LIST = 0;
    public final int SCREEN_SELECT_CALENDAR = 3;
    private final int SCREEN_TODOS = 0;
    private final int SCREEN_CONFIRMADOS = 0;
    private final int SCREEN_ENVIADOS = 0;
    private final int SCREEN_CANCELADOS = 0;
    private static final String RESTORE_SCHEDULING_SCREEN_POSITION = "RESTORE_SCHEDULING_SCREEN_POSITION";
    private static final String RESTORE_SCHEDULING_POSITION = "RESTORE_SCHEDULING_POSITION";
    private static final String RESTORE_SCHEDULING_WORK_CODE = "RESTORE_SCHEDULING_WORK_CODE";
    private static final String RESTORE_SCHEDULING_WORK_NAME = "RESTORE_SCHEDULING_WORK_NAME";
    /**
     * Created in handleExtras and null until then, so onBackPressed and goToCreateProgramming
     * depend on that call having happened.
     */
    private Navigator navigator;
    private int screenPosition;
    private int position;
    private String workCode;
    private String workName;
    @BindView(R.id.frameLayoutHome)
    FrameLayout frameLayoutHome;
    @BindView(R.id.componentHasNotPermission)
    View componentHasNotPermission;
    @BindView(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    private boolean isOpened = true;
    private SplashPresenter presenter;
    private Mantenimiento mantenimiento;
    /**
     * Holds the last response that carried a maintenance entity; a null response, or one without
     * the entity, leaves it unchanged.
     */
    private GetMantenimientoResponse getMantenimientoResponse;
    private PreferenceUtils preferenceUtils;

    public static Intent getCallingIntentProgramacionesCuatroEstadosActivity(Context context) {
        return new Intent(context, ProgramacionesActivity.class);
    }

    private void initConfigurationToolbar() {
        String title = getString(R.string.menu_programaciones);

        tvTitleToolbar.setText(title);
        ivImageToolbar.setImageResource(R.drawable.ic_programaciones);
    }

    /**
     * The flag defaults to false when the intent has no extras or lacks the key, so the fragment
     * is shown unless permission is explicitly denied. Exactly one of frameLayoutHome and
     * componentHasNotPermission ends up visible.
     */
    private void validatePermission() {
        Bundle extras = getIntent().getExtras();
        boolean hasNotPermission = false;
        if (extras != null) {
            hasNotPermission = extras.getBoolean("BUNDLE_HAS_NOT_PERMISSION");
        }
        if (hasNotPermission) {
            tvEmptyTitle.setText(R.string.dont_have_permission_to_scheduling);

            componentHasNotPermission.setVisibility(View.VISIBLE);
            frameLayoutHome.setVisibility(View.GONE);
        } else {
            // fragmentFactory must already hold the fragment to show; handleIntent assigns it just
            // before calling this method.
            replaceFragment(fragmentFactory, R.id.frameLayoutHome);

            frameLayoutHome.setVisibility(View.VISIBLE);
            componentHasNotPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.programaciones);
    }

    @Override
    public void goToCreateProgramming() {
        navigator.navigateToProgrammingCreate(this);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_work_nueva;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        setBottomItemChecked(R.id.menu_scheduling);
        setMenuDrawerSelected(R.id.cl_scheduling);

        // Passing this activity as the view makes the presenter report back through onSuccess or
        // onError.
        presenter = new SplashPresenter(this);

        presenter.getMantenimiento();

        navigator = new Navigator();

        preferenceUtils = new PreferenceUtils(this);

        initConfigurationToolbar();

        Log.d("initView", "initView-ProgramacionesTresEstadosActivity: " + preferenceUtils.readUserPreference().getNewOrder());
    }

    @Override
    public final void restoreState(Bundle state) {
        super.restoreState(state);
        // Bundle.getInt yields 0 and getString yields null for missing keys, so a state without
        // these entries restores position 0 and null work fields.
        screenPosition = state.getInt(RESTORE_SCHEDULING_SCREEN_POSITION);
        workCode = state.getString(RESTORE_SCHEDULING_WORK_CODE);
        workName = state.getString(RESTORE_SCHEDULING_WORK_NAME);
        position = state.getInt(RESTORE_SCHEDULING_POSITION);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // ORDER_POSITION defaults to 0, the first tab. The value becomes the fragment's
        // RESTORE_POSITION_TAB argument.
        position = intent.getIntExtra("ORDER_POSITION", 0);
        // Either value of getNewOrder yields ProgramacionesFragment.newInstance(position). The
        // read itself needs preferenceUtils, which handleExtras creates.
        if (preferenceUtils.readUserPreference().getNewOrder()) {
            fragmentFactory = ProgramacionesFragment.newInstance(position);
        } else {
            fragmentFactory = ProgramacionesFragment.newInstance(position);
        }
        validatePermission();
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, home is started explicitly and this activity is
        // finished, so back always leads to the home screen.
        super.onBackPressed();
        navigator.navigateToHomeActivity(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Any view that uses this activity as its click listener acts as a back press.
        onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isOpened = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_MENU", this.position);
    }

    @Override
    public void onSuccess(GetMantenimientoResponse response) {
        // A null response, or one without a maintenance entity, is only logged and leaves this
        // screen open.
        if (response != null && response.getMantenimientoEntity() != null) {
            getMantenimientoResponse = response;
            // A null activo counts as inactive, because Boolean.TRUE.equals(null) is false.
            Boolean activo = getMantenimientoResponse.getMantenimientoEntity().getMaintenanceActive();
            Log.i("", "teodoro: mantenimiento activo -> " + activo);

            // Si el mantenimiento está activo, abre la pantalla de mantenimiento y cierra esta
            if (Boolean.TRUE.equals(activo)) {
                Intent intent = new Intent(this, MaintenanceActivity.class);
                intent.putExtra("fechainicial", response.getMantenimientoEntity().getStartDate());
                intent.putExtra("fechafinal", response.getMantenimientoEntity().getEndDate());
                intent.putExtra("titulo", response.getMantenimientoEntity().getTitle());
                intent.putExtra("subtitulo", response.getMantenimientoEntity().getSubText());
                intent.putExtra("imagen", response.getMantenimientoEntity().getImage());
                intent.putExtra("textoresaltado", response.getMantenimientoEntity().getHighlightedText());
                intent.putExtra("text", response.getMantenimientoEntity().getText());
                // NEW_TASK together with CLEAR_TASK empties the task, so the maintenance screen
                // becomes its root and back cannot return here. finish then closes this instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Log.i("", "teodoro: mantenimiento inactivo o no activado");
            }
        } else {
            Log.w("", "teodoro: response o entidad de mantenimiento es null");
        }
    }

    /**
     * Failures from the presenter are ignored, so the scheduling screen stays as it is when the
     * maintenance check fails.
     */
    @Override
    public void onError(String message) {
    }

}
