/*
 * Links each bound view field of OldTrackingHistoryActivity to the view with its layout id, and
 * sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches the root it is given. Utils.findRequiredViewAsType
 * throws when an id is missing or its view has another type, so a layout that lacks any of these
 * views fails at binding time instead of at first use. unbind clears the target before clearing
 * the fields, so a second unbind throws.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class OldTrackingHistoryActivity_ViewBinding implements Unbinder {
    private OldTrackingHistoryActivity target;

    @UiThread
    public OldTrackingHistoryActivity_ViewBinding(OldTrackingHistoryActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldTrackingHistoryActivity_ViewBinding(OldTrackingHistoryActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the view is missing
        // or has the wrong type.
        target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
        target.rvHistoryTracking = Utils.findRequiredViewAsType(source, R.id.rv_history_tracking, "field 'rvHistoryTracking'", RecyclerView.class);
        target.tvhWorkName = Utils.findRequiredViewAsType(source, R.id.tv_hWorkName, "field 'tvhWorkName'", TextView.class);
        target.tvhMaterial = Utils.findRequiredViewAsType(source, R.id.tv_hMaterial, "field 'tvhMaterial'", TextView.class);
        target.tvhFrequency = Utils.findRequiredViewAsType(source, R.id.tv_hFrequency, "field 'tvhFrequency'", TextView.class);
        target.tvhUnitFrequency = Utils.findRequiredViewAsType(source, R.id.tv_hUnitFrequency, "field 'tvhUnitFrequency'", TextView.class);
        target.tvhModality = Utils.findRequiredViewAsType(source, R.id.tv_hModality, "field 'tvhModality'", TextView.class);
        target.tvhStructure = Utils.findRequiredViewAsType(source, R.id.tv_hStructure, "field 'tvhStructure'", TextView.class);
        target.tvhDateNoYear = Utils.findRequiredViewAsType(source, R.id.tv_hDateNoYear, "field 'tvhDateNoYear'", TextView.class);
        target.tvhDateYear = Utils.findRequiredViewAsType(source, R.id.tv_hDateYear, "field 'tvhDateYear'", TextView.class);
        target.tvhDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_hDispatchedVolume, "field 'tvhDispatchedVolume'", TextView.class);
        target.tvhDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_hDispatchedVolumeUnit, "field 'tvhDispatchedVolumeUnit'", TextView.class);
        target.tvhState = Utils.findRequiredViewAsType(source, R.id.tv_hState, "field 'tvhState'", TextView.class);
        target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
        target.tvQualify = Utils.findRequiredViewAsType(source, R.id.tv_Qualify, "field 'tvQualify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldTrackingHistoryActivity target = this.target;
        // A null target means unbind already ran once, and calling it again is treated as an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each view field to null means the activity holds no references to its views
        // after unbinding.
        target.toolbarHome = null;
        target.tvTitleToolbar = null;
        target.ivImageToolbar = null;
        target.rvHistoryTracking = null;
        target.tvhWorkName = null;
        target.tvhMaterial = null;
        target.tvhFrequency = null;
        target.tvhUnitFrequency = null;
        target.tvhModality = null;
        target.tvhStructure = null;
        target.tvhDateNoYear = null;
        target.tvhDateYear = null;
        target.tvhDispatchedVolume = null;
        target.tvhDispatchedVolumeUnit = null;
        target.tvhState = null;
        target.rvQualification = null;
        target.tvQualify = null;
    }
}
