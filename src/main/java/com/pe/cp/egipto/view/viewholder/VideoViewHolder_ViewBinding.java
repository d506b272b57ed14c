/*
 * Looks up the title, content and preview views by id, casts them and stores them in the
 * VideoViewHolder fields, and unbind sets those fields back to null. A missing id or a wrong view
 * type makes binding fail with an exception that names the field.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tvVideoContent, "field 'tvVideoContent'", TextView.class);
    target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.ivVideoPreview, "field 'ivVideoPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoContent = null;
    target.ivVideoPreview = null;
  }
}
