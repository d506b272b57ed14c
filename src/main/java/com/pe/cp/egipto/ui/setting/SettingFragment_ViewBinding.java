/*
 * Connects SettingFragment's annotated fields to the views in its inflated layout and routes
 * clicks on the save button to saveConfigNotification. The constructor looks up each view by id
 * and assigns it straight into the fragment's fields; unbind reverses this by clearing those
 * fields and the click listener. The source view must contain every listed id, since each lookup
 * is required.
 */
package com.pe.cp.egipto.ui.setting;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private SettingFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment field is cleared.
     */
    private View saveConfigView;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type, naming
        // the field in the message.
        target.rgNotifications = Utils.findRequiredViewAsType(source, R.id.rgNotifications, "field 'rgNotifications'", RadioGroup.class);
        target.rb1AllActions = Utils.findRequiredViewAsType(source, R.id.rb1AllActions, "field 'rb1AllActions'", AppCompatRadioButton.class);
        target.rb2Creations = Utils.findRequiredViewAsType(source, R.id.rb2Creations, "field 'rb2Creations'", AppCompatRadioButton.class);
        target.rb3StatusMixer = Utils.findRequiredViewAsType(source, R.id.rb3StatusMixer, "field 'rb3StatusMixer'", AppCompatRadioButton.class);
        target.switchNotificationApp = Utils.findRequiredViewAsType(source, R.id.switchNotificationApp, "field 'switchNotificationApp'", SwitchCompat.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btnSaveConfig, "field 'btnSaveConfig' and method 'saveConfigNotification'");
        target.btnSaveConfig = Utils.castView(view, R.id.btnSaveConfig, "field 'btnSaveConfig'", MaterialButton.class);
        saveConfigView = view;
        // Butter Knife's debouncing listener ignores clicks that arrive too soon after the
        // previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveConfigNotification();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgNotifications = null;
        target.rb1AllActions = null;
        target.rb2Creations = null;
        target.rb3StatusMixer = null;
        target.switchNotificationApp = null;
        target.tvEmail = null;
        target.btnSaveConfig = null;

        saveConfigView.setOnClickListener(null);
        saveConfigView = null;
    }
}
