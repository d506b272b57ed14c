/*
 * Connects a GroupDataFilterViewHolder to its row views. The constructor looks up seven required
 * views by id in the source view, including the nested RecyclerView and the ExpandableLayout,
 * checks each against its expected type and stores it in the holder's field. unbind drops the
 * holder reference first and then nulls every field, so a second call finds no target and throws
 * IllegalStateException. The constructor is marked for the UI thread.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class GroupDataFilterAdapter$GroupDataFilterViewHolder_ViewBinding implements Unbinder {
  private GroupDataFilterAdapter.GroupDataFilterViewHolder target;

  @UiThread
  public GroupDataFilterAdapter$GroupDataFilterViewHolder_ViewBinding(
      GroupDataFilterAdapter.GroupDataFilterViewHolder target, View source) {
    this.target = target;

    // The string passed with each lookup names the holder field and is used in the error raised
    // when an id is missing or the view has another type.
    target.clGroupFilter = Utils.findRequiredViewAsType(source, R.id.cl_group_filter, "field 'clGroupFilter'", ConstraintLayout.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type_group_filter, "field 'tvTitleType'", TextView.class);
    target.rvFilterDispatch = Utils.findRequiredViewAsType(source, R.id.rv_items_filter_dispatch, "field 'rvFilterDispatch'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_group_filter, "field 'ivArrow'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'imgOrder'", ImageView.class);
    target.itemsExpandable = Utils.findRequiredViewAsType(source, R.id.expandable_data_dispatch, "field 'itemsExpandable'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDataFilterAdapter.GroupDataFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clGroupFilter = null;
    target.tvTitleType = null;
    target.rvFilterDispatch = null;
    target.ivArrow = null;
    target.tvSubTitle = null;
    target.imgOrder = null;
    target.itemsExpandable = null;
  }
}
