/*
 * Provides the common skeleton for the app's screens. onCreate fixes a startup order: font
 * scaling, layout inflation, view binding, extras handling, then either state restore or intent
 * handling, with each step's content left to the abstract hooks. The fragment helpers build a
 * fresh transaction per call against a container id, and some of them skip the work when the
 * activity is finishing. A lazily created loading dialog is shared through showLoading and
 * dismissLoading. Unless disabled, each creation starts a Remote Config fetch whose result comes
 * back through handleRemoteConfigResult and may show an update dialog when the remote version code
 * exceeds the installed one.
 */
package com.pe.cp.egipto.base;

import app.callback.ResponseCallbackHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.gu.toolargetool.TooLargeTool;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Created on the first showLoading and set back to null once dismissed, so a later showLoading
     * builds a new dialog.
     */
    private Dialog mProgressDialog;
    private FragmentManager fragmentManager;
    /**
     * Overwritten by every fragment helper, so it only holds the most recent transaction.
     */
    private FragmentTransaction fragmentTransaction;
    public Fragment fragmentFactory;

    /**
     * True by default and read once in onCreate, after the extras, intent and restore hooks have
     * already run.
     */
    private Boolean initRemoteconfig = true;

    /**
     * Final so subclasses cannot reorder these steps; they customise each step through the
     * abstract hooks instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the adjusted scaled density.
        adjustFontScale(getResources().getConfiguration());
        setContentView(getLayoutId());
        // Binding needs the content view to exist, so it must follow setContentView.
        injectBindViews();
        // Extras are handled on every creation, including recreation, before the restore-or-intent
        // branch.
        handleExtras(getIntent().getExtras());

        //Store the View state automatically and if pass a new intent when is null
        if (savedInstanceState != null) {
            // A recreated activity restores from its bundle and skips handleIntent, so the intent
            // is processed only on the first creation.
            restoreState(savedInstanceState);
        } else {
            handleIntent(getIntent());
        }

        /*Check Remote Config Version*/
        if(initRemoteconfig)
            checkRemoteConfig();

        TooLargeTool.startLogging(getApplication());
    }

    /**
     * Any system font scale other than 1, smaller or larger, is replaced by a fixed 1.11. For
     * example, a scale of 1.3 on a device with density 2.0 gives scaledDensity 1.11 × 2.0 = 2.22,
     * while a scale of exactly 1 is left untouched. The passed configuration is changed in place.
     */
    public void adjustFontScale(Configuration configuration) {
        if (configuration.fontScale != 1) {
            float fontScale = 1.11f;
            configuration.fontScale = fontScale;
            DisplayMetrics metrics = context().getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
            // Without a window service the configuration's fontScale has already been changed, but
            // the resources are not updated.
            if(wm!=null) {
                wm.getDefaultDisplay().getMetrics(metrics);
                metrics.scaledDensity = configuration.fontScale * metrics.density;
                context().getResources().updateConfiguration(configuration, metrics);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the shared loading dialog so it does not stay attached to a destroyed window.
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogUtil.removeDialogDisposable();

    }
    /**
     * Replaces whatever is in container rsId and records the change on the back stack, so Back
     * restores the previous fragment. Does nothing when the activity is finishing or destroyed.
     */
    public void replaceFragment(Fragment viewFragment, int rsId) {
        if (!isFinishing() && !isDestroyed()) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(rsId, viewFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Same guarded replace but with no back stack entry, so Back does not return to the replaced
     * fragment.
     */
    public void replaceFragmentNoToBackStack(Fragment viewFragment, int rsId) {
        if (!isFinishing() && !isDestroyed()) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(rsId, viewFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Replace without the finishing check: if commit throws IllegalStateException, as it does
     * after state has been saved, the error is logged to Crashlytics and the replace is retried.
     */
    public void replaceFragmentNoToBackStackOther(Fragment viewFragment,int rsId){
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = this.fragmentManager.beginTransaction();
        fragmentTransaction.replace(rsId,viewFragment);
        try {
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log( BaseActivity.class.getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(e);
            // A new transaction is built for the retry rather than reusing the one whose commit
            // failed. commitAllowingStateLoss accepts that this change may be lost if the activity
            // is later restored.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(rsId,viewFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Adds on top of the container's current content instead of replacing it, under the given tag,
     * and Back removes the added fragment.
     */
    public void addFragmentBackStack(Fragment viewFragment,int rsId,String tag){
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = this.fragmentManager.beginTransaction();
        fragmentTransaction.add(rsId,viewFragment,tag);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Adds to the container with no back stack entry, so Back does not undo it.
     */
    public void showFragment(Fragment viewFragment, int rsId){
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = this.fragmentManager.beginTransaction();
        fragmentTransaction.add(rsId,viewFragment);
        fragmentTransaction.commit();
    }

    /**
     * Removal is not put on the back stack, so Back does not bring the fragment back.
     */
    public void deleteFragment(Fragment viewFragment){
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = this.fragmentManager.beginTransaction();
        fragmentTransaction.remove(viewFragment);
        fragmentTransaction.commit();
    }

    /****
     * Restore the State of the View and get the data
     *
     ***/
    public abstract void restoreState(Bundle outState);

    /****
     * Only handle the intent if the state instance is null
     * @param intent  intent to be processed once loaded
     ***/
    public abstract void handleIntent(Intent intent);

    /****
     * Handle Extras
     *
     * @param extras Extras from the activity
     */
    public abstract void handleExtras(Bundle extras);



    /*****
     * Get layout file
     *
     * @return Layout id
     ***/
    public abstract int getLayoutId() ;


    @Override
    public Context context() {
        return this;
    }

    private void injectBindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // The dialog is built from the view_loading layout once and reused until dismissLoading
        // clears it. The second check keeps show from being called on a null reference.
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtil.loading(this, R.layout.view_loading);
        }
        if (mProgressDialog != null)
            mProgressDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The dialog is released only when it is showing, so a created but hidden dialog is kept
        // for reuse.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public Boolean isViewExists() {
        // Since context() returns this, the result is true for every instance.
        return context() != null;
    }

    @Override
    public void forceCloseSession() {
        // Clears the stored session preferences, opens the splash screen, then finishes this
        // activity.
        if (context() != null) {
            PreferenceUtils preferenceUtils = new PreferenceUtils(context());
            Navigator navigator = new Navigator();
            preferenceUtils.exitSessionPreference();

            navigator.navigateToSplashActivity(context());
            finish();
        }
    }

    /*Show Dialog if Firebase wants to update the apk */
    public void showDialogUpdateApp(String  message, boolean isRequiredUpdate){
        String title = getString(R.string.app_required_update_title);
        // Skipped while finishing. The settings action opens the app's rating page through
        // DeviceUtil, the back action does nothing, and isRequiredUpdate is passed on to the
        // dialog.
        if(!isFinishing()) {
            DialogUtil.showDialogListenerVersion(context(), title, message, new DialogUtil.OnEventDialogSetting() {
                @Override
                public void onClickGoSetting() {
                    DeviceUtil.openAppRating(getApplicationContext());
                }

                @Override
                public void onClickGoBack() {

                }
            }, isRequiredUpdate);
        }
    }

    public void checkRemoteConfig(){
        final FirebaseRemoteConfig  mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        if(mFirebaseRemoteConfig != null){

            // These defaults apply until fetched values exist. versionCode defaults to the
            // installed code, so with no remote value the comparison in onRemoteConfigFetched is
            // equal and no dialog appears.
            HashMap<String, Object> map = new HashMap<>();
            map.put("versionCode", DeviceUtil.getVersionCode());
            map.put("versionName", DeviceUtil.getVersionName());
            map.put("messageText", "");
            map.put("isRequiredUpdate", false);
            map.put("isShowedDialog", false);

            // Fetched values may be served from cache for up to 3600 seconds, one hour.
            FirebaseRemoteConfigSettings remotecongig = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();

            mFirebaseRemoteConfig.setConfigSettingsAsync(remotecongig);

            mFirebaseRemoteConfig.setDefaultsAsync(map);


            // The listener is registered with this activity, so Play Services removes it when the
            // activity stops; ResponseCallbackHandler receives the completed task.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new ResponseCallbackHandler(9,this, mFirebaseRemoteConfig));

        }
    }

    /**
     * Static entry point that passes a completed fetch to the given activity's private handler.
     */
    public static void handleRemoteConfigResult(BaseActivity activity, FirebaseRemoteConfig mFirebaseRemoteConfig, Task<Boolean> task) {
        activity.onRemoteConfigFetched(mFirebaseRemoteConfig, task);
    }

    private void onRemoteConfigFetched(FirebaseRemoteConfig mFirebaseRemoteConfig, Task<Boolean> task) {
        if (task.isSuccessful()) {
            String messageTextRemote, versionNameRemote;
            boolean isRequireToUpdate, isShowDialog;
            int versionCodeRemote;

            versionCodeRemote = (int) mFirebaseRemoteConfig.getLong("versionCode");
            versionNameRemote = mFirebaseRemoteConfig.getString("versionName");

            messageTextRemote = mFirebaseRemoteConfig.getString("messageText");
            isRequireToUpdate = mFirebaseRemoteConfig.getBoolean("isRequiredUpdate");
            isShowDialog = mFirebaseRemoteConfig.getBoolean("isShowedDialog");

            // Both conditions must hold. With isShowedDialog true, a remote code of 42 and an
            // installed code of 40, the dialog shows; a remote code of 40 or lower shows nothing.
            // The remote value is read as a long and narrowed to int.
            if(isShowDialog && versionCodeRemote > DeviceUtil.getVersionCode()){
                showDialogUpdateApp(messageTextRemote, isRequireToUpdate);
            }



        } else {
            // On failure only Crashlytics breadcrumbs are logged; no dialog is shown and no retry
            // is made here.
            FirebaseCrashlytics.getInstance().log( BaseActivity.class.getSimpleName());
            FirebaseCrashlytics.getInstance().log("Fetch Failed from "+ BaseActivity.class.getSimpleName() + " - remoteConfig");
        }
    }

    /**
     * Affects the fetch only if called before onCreate reaches its check, for example from
     * handleExtras, restoreState or handleIntent, which all run earlier.
     */
    public void setInitconfig(Boolean initRemoteconfig) {
        this.initRemoteconfig = initRemoteconfig;
    }

    public abstract String getDisplayName();


}
