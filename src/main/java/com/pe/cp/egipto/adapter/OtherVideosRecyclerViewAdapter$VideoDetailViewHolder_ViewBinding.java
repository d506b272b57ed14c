/*
 * Looks up the description, title and preview views of a video row by id and stores them in a
 * VideoDetailViewHolder, clearing them again on unbind. A missing id or a view of the wrong type
 * makes the constructor throw, and unbind succeeds only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class OtherVideosRecyclerViewAdapter$VideoDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OtherVideosRecyclerViewAdapter.VideoDetailViewHolder target;

  @UiThread
  public OtherVideosRecyclerViewAdapter$VideoDetailViewHolder_ViewBinding(
      OtherVideosRecyclerViewAdapter.VideoDetailViewHolder target, View source) {
    this.target = target;

    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.iv_video_preview, "field 'ivVideoPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherVideosRecyclerViewAdapter.VideoDetailViewHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoContent = null;
    target.tvVideoTitle = null;
    target.ivVideoPreview = null;
  }
}
