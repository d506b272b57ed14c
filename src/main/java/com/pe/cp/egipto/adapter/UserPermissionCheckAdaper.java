/*
 * Lists UserPermission entries as rows with an icon, a name and a check box that writes the user's
 * choice back into the model. Rows are inflated from the layout id passed in, and ButterKnife
 * fills the holder's annotated fields right after the holder is made. loadItems swaps in the
 * caller's list by reference with no notify call. Check-box edits therefore land in objects the
 * caller also holds, and findAtLeastStateCheckPermission reads them back to tell whether any
 * permission is selected.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.UserPermission;

import java.util.ArrayList;

public class UserPermissionCheckAdaper extends RecyclerView.Adapter<UserPermissionCheckAdaper.UserPermissionViewHolder>  {

  /**
   * These permission ids are matched against getPermissionId in onBindViewHolder to pick the icon;
   * they are not list positions.
   */
  private final int POSITION_DISPATCH = 1;
  private final int POSITION_DOCS = 2;
  private final int POSITION_SCHEDULING = 3;
  private Context context;
  private int idUserPermission;
  private ArrayList<UserPermission> listPermission;

  public UserPermissionCheckAdaper(Context context, int idUserPermission) {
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

    // Ids other than 1, 2 and 3 set no background, so the view keeps whatever it had from its
    // previous binding.
    switch (itemUserPermission.getPermissionId()) {
      case POSITION_DISPATCH:
        holder.ivImagePermission.setBackgroundResource(R.drawable.ic_dispatche);
        break;
      case POSITION_DOCS:
        holder.ivImagePermission.setBackgroundResource(R.drawable.ic_documents);
        break;
      case POSITION_SCHEDULING:
        holder.ivImagePermission.setBackgroundResource(R.drawable.ic_scheduling);
        break;
    }

    holder.tvNamePermission.setText(itemUserPermission.getPermissionName());
    // Detach the recycled holder's old listener so it does not update the previous item
    holder.chkPermission.setOnCheckedChangeListener(null);
    // The saved state is applied while no listener is attached, so restoring it does not call back
    // into the model.
    holder.chkPermission.setChecked(itemUserPermission.getStateCheckPermission());
    // The lambda captures this row's item, so a later toggle updates only the object bound here.
    holder.chkPermission.setOnCheckedChangeListener((checkBox, checked) -> onPermissionCheckChanged(itemUserPermission, checkBox, checked));

  }

  /**
   * Reads the state from the button itself rather than from the checked argument; both describe
   * the same change, and the model ends up holding TRUE or FALSE to match.
   */
  public static void onPermissionCheckChanged(UserPermission user, CompoundButton checkBox, boolean checked) {
    if (checkBox.isChecked() == true) {
      user.setStateCheckPermission(Boolean.TRUE);
    } else {
      user.setStateCheckPermission(Boolean.FALSE);
    }
  }

  /**
   * Stops at the first checked entry and returns TRUE; an empty list, or one with nothing checked,
   * returns FALSE. For items checked as false, true, false, the loop returns after the second
   * entry.
   */
  public Boolean findAtLeastStateCheckPermission() {
    Boolean flagCheck = Boolean.FALSE;
    for (UserPermission user : this.listPermission) {
      if (user.getStateCheckPermission()) {
        flagCheck = Boolean.TRUE;
        break;
      }
    }

    return flagCheck;
  }

  @SuppressLint("NonConstantResourceId")
  public class UserPermissionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cl_permission)
    ConstraintLayout clPermission;
    @BindView(R.id.iv_image_permission)
    ImageView ivImagePermission;
    @BindView(R.id.tv_name_permission)
    TextView tvNamePermission;
    @BindView(R.id.chk_permission)
    CheckBox chkPermission;

    public UserPermissionViewHolder(View viewItem) {
      super(viewItem);
    }
  }

}
