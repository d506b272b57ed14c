/*
 * Shows each UserPermission as an icon only, tinted with one color, with no check box and no name.
 * Rows come from the layout id given to the constructor, and ButterKnife fills the holder's icon
 * field. Binding maps the permission id to a drawable, which changeColorIndicator loads and tints.
 * loadItems swaps in the caller's list by reference with no notify call.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.UserPermission;

import java.util.ArrayList;

public class UserPermissionShowAdaper extends RecyclerView.Adapter<UserPermissionShowAdaper.UserPermissionViewHolder>  {

  private final int POSITION_DISPATCH = 1;
  private final int POSITION_DOCS = 2;
  private final int POSITION_SCHEDULING = 3;
  private Context context;
  private int idUserPermission;
  private ArrayList<UserPermission> listPermission;

  public UserPermissionShowAdaper(Context context, int idUserPermission) {
    this.context = context;
    this.idUserPermission = idUserPermission;
    this.listPermission = new ArrayList<>();
  }

  public ArrayList<UserPermission> getListPermission() {
    return this.listPermission;
  }

  public void loadItems(ArrayList<UserPermission> listPermission) {
    this.listPermission = listPermission;
  }

  @Override
  public int getItemCount() {
    return listPermission.size();
  }

  @Override
  public UserPermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(idUserPermission, parent, false);
    UserPermissionViewHolder tvh = new UserPermissionViewHolder(v);
    // Initialize view bindings with ButterKnife
    ButterKnife.bind(tvh, v);
    return tvh;
  }

  @Override
  public void onBindViewHolder(@NonNull UserPermissionViewHolder holder, int position) {

    final UserPermission itemUserPermission = this.listPermission.get(position);

    // Ids 1, 2 and 3 each choose their own drawable with the same color; any other id leaves the
    // icon as it was from an earlier binding.
    switch (itemUserPermission.getPermissionId()) {
      case POSITION_DISPATCH:
        changeColorIndicator(holder.ivImagePermission, R.drawable.ic_dispatcheh, R.color.blue_400);
        break;
      case POSITION_DOCS:
        changeColorIndicator(holder.ivImagePermission, R.drawable.ic_documents, R.color.blue_400);
        break;
      case POSITION_SCHEDULING:
        changeColorIndicator(holder.ivImagePermission, R.drawable.ic_scheduling, R.color.blue_400);
        break;
    }

  }

  /**
   * Sets the image first, then tints the drawable the view now holds. SRC_IN keeps the icon's
   * shape and replaces its pixels with the color, so a multicolor icon becomes one solid color.
   */
  private void changeColorIndicator(ImageView ivIndicator, int idImageIndicator, int idColor) {
    ivIndicator.setImageResource(idImageIndicator);
    // The color is resolved through the context passed to the constructor, so that context must be
    // non-null by the time rows are bound.
    ivIndicator.getDrawable().setColorFilter(context.getResources().getColor(idColor), PorterDuff.Mode.SRC_IN);
  }

  public class UserPermissionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image_permission)
    ImageView ivImagePermission;

    public UserPermissionViewHolder(View viewItem) {
      super(viewItem);
    }
  }

}
