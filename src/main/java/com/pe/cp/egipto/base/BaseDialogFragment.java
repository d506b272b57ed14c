/*
 * Builds a dialog fragment whose content is an AlertDialog wrapping the subclass's layout. It
 * binds the views, then runs initData on first creation or restoreState after recreation. Loading
 * calls go to the host captured in onAttach, which must be a BaseActivity. Closing the session
 * clears preferences, opens the splash screen and finishes the host activity.
 */
package com.pe.cp.egipto.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;

public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

    public Context hostContext;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog returned by the superclass is discarded; the AlertDialog built below is the
        // one shown.
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);

        // Views are bound before initViews so that hook can use them.
        ButterKnife.bind(this, view);
        initViews();

        if(savedInstanceState == null)
            initData();
        else
            restoreState(savedInstanceState);

        builder.setView(view);
        return builder.create();
    }
    /****
     * Restore the State of the View and get the data
     *
     ***/
    public abstract void restoreState(Bundle savedInstanceState);

    /*****
     * Get layout file
     *
     * @return Layout id
     ***/
    public abstract int getLayoutId();

    /*****
     * Init View
     ***/
    public abstract void initViews();

    /*****
     * Init the logic of the Activity/Fragment
     ***/
    public abstract void initData();

    /****
     * Get logging tag name
     *
     * @return Tag name
     */
    public abstract String getDisplayName();

    /**
     * hostContext is set in onAttach, so this needs the fragment to be attached and hosted by a
     * BaseActivity; any other host throws ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) hostContext).showLoading();
    }

    @Override
    public void dismissLoading() {
        ((BaseActivity) hostContext).dismissLoading();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public Boolean isViewExists() {
        // True only while there is an activity and the fragment is added to it.
        return getActivity() != null && isAdded();
    }

    @Override
    public void forceCloseSession() {
        if (isViewExists()) {
            PreferenceUtils preferenceUtils = new PreferenceUtils(context());
            Navigator navigator = new Navigator();
            preferenceUtils.exitSessionPreference();

            navigator.navigateToSplashActivity(context());
            // Finishes the host activity, not only this dialog.
            getActivity().finish();
        }
    }
}
