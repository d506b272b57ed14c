package com.pe.cp.egipto.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Base Fragment where all Fragments must extend
 * along with {@link BaseActivity}
 * <p>
 * Provides functionality needed to work with data from the UI
 */

public abstract class BaseFragment extends Fragment implements BaseView {
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before handleArguments, restoreState and initData so all of them can use
        // the bound fields.
        super.onViewCreated(view, savedInstanceState);

        // Layout container and binding
        bindViews(view);

        // Read and get arguments
        handleArguments(getArguments());

        //Store the View state automatically and if pass a new intent when is null
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            initData(getArguments());
        }

        // The keyboard is hidden only while the fragment is attached to a live activity.
        if(getActivity() != null && isAdded())
            hideKeyboard(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog belongs to the host activity, so this hides it even if another screen
        // showed it.
        dismissLoading();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, for example in the back stack.
        // Unbinding drops the stale view references.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /****
     * Fill out the arguments for the layout
     *
     * @param arguments Arguments if is previously noted
     ***/
    public abstract void handleArguments(Bundle arguments);

    /**
     * Get resource file
     *
     * @return Layout resource
     */
    public abstract int getLayoutId();

    /****
     * Restore the State of the View and get the data
     *
     ***/
    public abstract void restoreState(Bundle outState);

    /*****
     * Init the logic of the Activity/Fragment
     *
     * @param arguments Arguments from other sources to fill out the data
     ***/
    public abstract void initData(Bundle arguments);

    /****
     * Get logging tag name
     *
     * @return Tag name
     */
    public abstract String getDisplayName();

    /**
     * Hide the keyboard after opening a Fragment
     */
    public void hideKeyboard(final Activity activity) {
        if(!isViewExists()){
            return;
        }
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Nothing is hidden when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard that the
        // user explicitly forced open.
        final View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Get the context the fragment is attached to
     *
     * @return Fragment context
     */
    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(getLayoutId(), container, false);
        if (view != null) {
            return view;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Bind all ButterKnife Annotated views to fragment
     *
     * @param itemView Target view
     */
    private void bindViews(View itemView) {
        unbinder = ButterKnife.bind(this, itemView);
    }

    /**
     * The host must extend BaseActivity, because the shared dialog lives there.
     */
    @Override
    public void showLoading() {
        if (isViewExists()) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (isViewExists()) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    @Override
    public Boolean isViewExists() {
        // Includes isFinishing, so loading and session calls are skipped while the host is
        // closing.
        return getActivity() != null && isAdded() && !getActivity().isFinishing();
    }

    @Override
    public void forceCloseSession() {
        if (isViewExists()) {
            PreferenceUtils preferenceUtils = new PreferenceUtils(context());
            Navigator navigator = new Navigator();
            preferenceUtils.exitSessionPreference();

            navigator.navigateToSplashActivity(context());
            getActivity().finish();
        }
    }

}
