/*
 * Splash screen. handleIntent runs a root check that shows a toast and closes the screen on rooted
 * devices. handleExtras creates the presenter, requests the maintenance status, and builds the
 * version label with a suffix chosen by the flavor type. It then animates the logo and the label,
 * dumps the launch intent's bundle in flavors 1 to 3, and hands the intent extras to the
 * presenter's notification handling. The presenter later calls startDelay or goToActivity, and
 * goToActivity starts the next screen and closes this one. If the maintenance response reports an
 * active window, onSuccess replaces everything with MaintenanceActivity on a cleared task.
 * onDestroy releases the presenter's disposables.
 */
package com.pe.cp.egipto.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.data.entity.mantenimiento.Mantenimiento;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.ui.maintenance.MaintenanceActivity;
import com.pe.cp.egipto.ui.splash.presenter.SplashPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.SplashMantenimientoView;
import com.pe.cp.egipto.view.SplashView;
import com.scottyab.rootbeer.RootBeer;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity implements SplashView, SplashMantenimientoView.GetMantenimientos {

    /**
     * Created in handleExtras and null before that. startDelay dereferences it without a check,
     * while onDestroy checks for null.
     */
    private SplashPresenter presenter;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvVersionName)
    TextView tvVersionName;

    private Mantenimiento mantenimiento;
    /**
     * Holds the last maintenance response. It is stored only when both the response and its entity
     * are non-null.
     */
    private GetMantenimientoResponse getMantenimientoResponse;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    /**
     * On a rooted device this shows a long toast, writes a Crashlytics breadcrumb and finishes the
     * activity. On any other device it does nothing.
     */
    private void validationDeviceRoot() {
        RootBeer rootBeer = new RootBeer(this.context());
        if (rootBeer.isRooted()) {
            Toast.makeText(this, getString(R.string.error_root), Toast.LENGTH_LONG).show();
            FirebaseCrashlytics.getInstance().log("DeviceUtil");

            finish();
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        validationDeviceRoot();
    }

    @Override
    public final void handleExtras(Bundle extras) {
        // The presenter must exist before getMantenimiento here and controlNotification below,
        // since both calls go through it.
        presenter = new SplashPresenter(this);
        presenter.getMantenimiento();

        String versionName = DeviceUtil.getVersionName();
        // Flavor 0 shows the version message followed by versionName. Flavors 1, 2 and 3 append
        // the dev, QA or staging bullet string after that. For example, flavor 2 yields
        // message_app_version + versionName + bullet_qa. Any other value leaves the label as laid
        // out.
        switch (DeviceUtil.getTypeFlavor()) {
            case 0:
                tvVersionName.setText(getString(R.string.message_app_version)
                        .concat(versionName));
                break;
            case 1:
                tvVersionName.setText(getString(R.string.message_app_version)
                        .concat(versionName)
                        .concat(getString(R.string.bullet_dev)));
                break;
            case 2:
                tvVersionName.setText(getString(R.string.message_app_version)
                        .concat(versionName)
                        .concat(getString(R.string.bullet_qa)));
                break;
            case 3:
                tvVersionName.setText(getString(R.string.message_app_version)
                        .concat(versionName)
                        .concat(getString(R.string.bullet_stg)));
                break;
        }

        // Set to false while the splash is showing. Only goToActivity sets it to true, right
        // before navigating away.
        setInitconfig(false);
        Animation top_animi_in =
                AnimationUtils.loadAnimation(SplashActivity.this, R.anim.top_anim_in);
        ivLogo.startAnimation(top_animi_in);

        // Uses the same top_anim_in resource as the logo, loaded as a second Animation instance so
        // each view runs its own copy.
        Animation image_animi_in =
                AnimationUtils.loadAnimation(SplashActivity.this, R.anim.top_anim_in);
        tvVersionName.startAnimation(image_animi_in);
        // Only non-zero flavors 1 to 3 dump the launch intent's bundle. Flavor 0 and unknown
        // values skip it.
        switch (DeviceUtil.getTypeFlavor()) {
            case 1:
            case 2:
            case 3:
                DeviceUtil.showValuesOfBundle(this.getIntent());
        }
        // getExtras() returns null when the splash was launched without extras, and that null is
        // passed on unchanged.
        presenter.controlNotification(this.getIntent().getExtras());

    }

    @Override
    public String getDisplayName() {
        return getString(R.string.name_screen_splash);
    }

    @Override
    public void goToActivity(Intent intent) {
        // The init config is set to true before the new activity starts. finish() then removes the
        // splash from the back stack.
        setInitconfig(true);
        startActivity(intent);
        finish();
    }

    @Override
    public void startDelay(Intent intent) {
        presenter.initDelay(intent);
    }

    /**
     * A failed maintenance lookup takes no action here. Whatever the presenter does next decides
     * where the app goes.
     */
    @Override
    public void onError(String Error) {

    }

    @Override
    public void onSuccess(GetMantenimientoResponse getMantenimientoResponse) {
        // A missing response or entity is logged and ignored, and the stored response keeps its
        // previous value.
        if (getMantenimientoResponse == null || getMantenimientoResponse.getMantenimientoEntity() == null) {
            Log.w("", "rolando: response o entidad de mantenimiento es null");
            return;
        }
        this.getMantenimientoResponse = getMantenimientoResponse;
        Boolean isMaintenanceActive = getMantenimientoResponse.getMantenimientoEntity().getMaintenanceActive();
        Log.i("", "rolando: mantenimiento activo -> " + isMaintenanceActive);
        // Boolean.TRUE.equals treats a null flag the same as false, so only an explicit true
        // redirects.
        if (Boolean.TRUE.equals(isMaintenanceActive)) {
            Intent intent = new Intent(SplashActivity.this, MaintenanceActivity.class);
            intent.putExtra("fechainicial", getMantenimientoResponse.getMantenimientoEntity().getStartDate());
            intent.putExtra("fechafinal", getMantenimientoResponse.getMantenimientoEntity().getEndDate());
            intent.putExtra("titulo", getMantenimientoResponse.getMantenimientoEntity().getTitle());
            intent.putExtra("subtitulo", getMantenimientoResponse.getMantenimientoEntity().getSubText());
            intent.putExtra("imagen", getMantenimientoResponse.getMantenimientoEntity().getImage());
            intent.putExtra("textoresaltado", getMantenimientoResponse.getMantenimientoEntity().getHighlightedText());
            intent.putExtra("text", getMantenimientoResponse.getMantenimientoEntity().getText());
            // NEW_TASK together with CLEAR_TASK empties the task, so Back from the maintenance
            // screen cannot return to the splash or any earlier activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Log.i("", "rolando: mantenimiento inactivo o no activado");
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is null if the activity is destroyed before handleExtras has run.
        if (presenter != null) {
            presenter.removeDisposable();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name and class name to analytics on every resume, not only on first
        // creation.
        AuthAnalytics.getInstance(this).setEnabledCurrentScreen(this.getDisplayName(), this.getClass().getSimpleName());
    }
}
