package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the update-data button to
 * ProfilePersonalDataFragment.updatePersonalData.
 */
class ProfilePersonalDataFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final ProfilePersonalDataFragment val$target;

  public ProfilePersonalDataFragment_ViewBinding$1(ProfilePersonalDataFragment fragment) {
    this.val$target = fragment;
  }

  @Override
  public void doClick(View view) {
    this.val$target.updatePersonalData();
  }
}
