/*
 * Links DetailQualificationFragment's five view fields to their views by id and clears them on
 * unbind. The constructor looks up each id in the source view and casts it to the field's type;
 * unbind nulls the fields so the fragment holds no view references afterwards.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class DetailQualificationFragment_ViewBinding implements Unbinder {
  private DetailQualificationFragment target;

  @UiThread
  public DetailQualificationFragment_ViewBinding(DetailQualificationFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted name is used in that error.
    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rvQualification, "field 'rvQualification'", RecyclerView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvSubQuestion = Utils.findRequiredViewAsType(source, R.id.tvSubQuestion, "field 'tvSubQuestion'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailQualificationFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, using the local copy.
    this.target = null;

    target.rvQualification = null;
    target.tvQuestion = null;
    target.tvSubQuestion = null;
    target.rvAnswer = null;
    target.tvComment = null;
  }
}
