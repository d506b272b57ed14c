/*
 * Routes clicks on the view it is attached to into ProfileManagerActivity.showNotifications, with
 * DebouncingOnClickListener filtering out rapid repeat clicks.
 */
package com.pe.cp.egipto.ui.home.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowNotificationsClickListener extends DebouncingOnClickListener {
    public final ProfileManagerActivity activity;

    public ShowNotificationsClickListener(ProfileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showNotifications();
    }
}
