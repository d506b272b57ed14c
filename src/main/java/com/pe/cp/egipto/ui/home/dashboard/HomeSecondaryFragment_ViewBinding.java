/*
 * Binds HomeSecondaryFragment to its inflated layout in the ButterKnife manner, and unbind undoes
 * all of it. The constructor looks up each required view by id, stores the typed ones in the
 * fragment's fields, and attaches debounced click listeners that call fragment methods. It must
 * run after the layout exists. Unbind may run only once per binding, and afterwards the fragment's
 * bound view fields are null.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HomeSecondaryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks a binding that has already been released.
     */
    private HomeSecondaryFragment target;

    /**
     * These view references are kept only so that unbind can detach the click listeners set on
     * them.
     */
    private View viewBtnCloseThanks;

    private View viewClTutorial;

    private View viewIvCloseThanks;

    private View viewTvTutorial;

    private View viewBtnAddCompany;

    @UiThread
    public HomeSecondaryFragment_ViewBinding(final HomeSecondaryFragment target, View source) {
        this.target = target;

        View view;
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
        // The description string names both the field and the method, so a missing id produces an
        // exception message saying what depended on it.
        view = Utils.findRequiredView(source, R.id.clTutorial, "field 'clTutorial' and method 'showOnboarding'");
        // castView checks that the found view is a ConstraintLayout. The same view also gets the
        // click listener below, so it is both a field and a click target.
        target.clTutorial = Utils.castView(view, R.id.clTutorial, "field 'clTutorial'", ConstraintLayout.class);
        viewClTutorial = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls showOnboarding once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOnboarding();
            }
        });
        target.expandableTutorial = Utils.findRequiredViewAsType(source, R.id.expandableTutorial, "field 'expandableTutorial'", ExpandableLayout.class);
        target.llThanks = Utils.findRequiredViewAsType(source, R.id.llThanks, "field 'llThanks'", LinearLayout.class);
        // ivCloseThanks and btnCloseThanks are not stored in fragment fields; both only route to
        // onCloseThanks.
        view = Utils.findRequiredView(source, R.id.ivCloseThanks, "method 'onCloseThanks'");
        viewIvCloseThanks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseThanks();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCloseThanks, "method 'onCloseThanks'");
        viewBtnCloseThanks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseThanks();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTutorial, "method 'showButtonTutorial'");
        viewTvTutorial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showButtonTutorial();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddCompany, "method 'addNewCompanyData'");
        viewBtnAddCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewCompanyData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSecondaryFragment target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before releasing anything makes the guard above trip on any later
        // call.
        this.target = null;
        target.tvClientName = null;
        target.rvHome = null;
        target.clTutorial = null;
        target.expandableTutorial = null;
        target.llThanks = null;
        // Removing the listeners drops the anonymous classes' references to the fragment, so these
        // views no longer keep it reachable.
        viewClTutorial.setOnClickListener(null);
        viewClTutorial = null;
        viewIvCloseThanks.setOnClickListener(null);
        viewIvCloseThanks = null;
        viewBtnCloseThanks.setOnClickListener(null);
        viewBtnCloseThanks = null;
        viewTvTutorial.setOnClickListener(null);
        viewTvTutorial = null;
        viewBtnAddCompany.setOnClickListener(null);
        viewBtnAddCompany = null;
    }
}
