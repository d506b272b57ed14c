package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the save button to ProfilePersonalEditFragment.updatePersonalData.
 */
class ProfilePersonalEditFragment_ViewBinding$1 extends DebouncingOnClickListener {
  public final ProfilePersonalEditFragment val$target;

  public ProfilePersonalEditFragment_ViewBinding$1(ProfilePersonalEditFragment fragment) {
    this.val$target = fragment;
  }

  @Override
  public void doClick(View view) {
    this.val$target.updatePersonalData();
  }
}
