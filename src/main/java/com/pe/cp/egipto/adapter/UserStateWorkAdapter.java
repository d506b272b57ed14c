/*
 * Lists StateWork entries as rows with a name and a check box that stores the choice in the entry
 * itself. The list starts empty, and loadItems swaps in the caller's list by reference with no
 * notify call. Check-box edits therefore change objects the caller also holds, and
 * findAtLeastStateCheckWork reads them back. Each holder looks up its views once, by the ids
 * tv_state_work_name and chk_work, in the layout given to the constructor.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.StateWork;

import java.util.ArrayList;

public class UserStateWorkAdapter extends RecyclerView.Adapter<UserStateWorkAdapter.UserStateWorkAdapterViewHolder> {

  private Context context;
  private int idItemStateWork;
  private ArrayList<StateWork> listStateWork;

  public UserStateWorkAdapter(Context context, int idItemStateWork) {
    this.context = context;
    this.idItemStateWork = idItemStateWork;
    this.listStateWork = new ArrayList<>();
  }

  public ArrayList<StateWork> getListStateWork() {
    return this.listStateWork;
  }

  public void loadItems(ArrayList<StateWork> listStateWork) {
    this.listStateWork = listStateWork;
  }

  @Override
  public int getItemCount() {
    return listStateWork.size();
  }

  @Override
  public UserStateWorkAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(idItemStateWork, parent, false);
    UserStateWorkAdapterViewHolder tvh = new UserStateWorkAdapterViewHolder(v);
    return tvh;
  }

  @Override
  public void onBindViewHolder(UserStateWorkAdapterViewHolder holder, int position) {
    StateWork stateWork = listStateWork.get(position);
    holder.tvWorkName.setText(stateWork.getWorkName());

    // Detach the recycled holder's old listener so it does not update the previous item
    holder.chkWork.setOnCheckedChangeListener(null);
    // The saved state is applied while no listener is attached, so restoring it does not write
    // back to any model.
    holder.chkWork.setChecked(stateWork.getStateCheckWork());

    // The lambda captures this row's StateWork, so a toggle updates only the entry bound at this
    // position.
    holder.chkWork.setOnCheckedChangeListener((checkBox, checked) -> onWorkCheckChanged(stateWork, checkBox, checked));
  }

  /**
   * Uses checkBox.isChecked() instead of the checked argument; either way, the entry is set to
   * TRUE or FALSE to match the box.
   */
  public static void onWorkCheckChanged(StateWork stateWork, CompoundButton checkBox, boolean checked) {
    if (checkBox.isChecked()) {
      stateWork.setStateCheckWork(Boolean.TRUE);
    } else {
      stateWork.setStateCheckWork(Boolean.FALSE);
    }
  }

  /**
   * Returns TRUE at the first checked entry, and FALSE for an empty list or one with nothing
   * checked. For entries false, false, true, it scans all three before returning TRUE.
   */
  public Boolean findAtLeastStateCheckWork() {
    Boolean flagCheck = Boolean.FALSE;
    for (StateWork work : this.listStateWork) {
      if (work.getStateCheckWork()) {
        flagCheck = Boolean.TRUE;
        break;
      }
    }

    return flagCheck;
  }

  public class UserStateWorkAdapterViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvWorkName;
    public final CheckBox chkWork;

    public UserStateWorkAdapterViewHolder(@NonNull View itemView) {
      super(itemView);
      tvWorkName = itemView.findViewById(R.id.tv_state_work_name);
      chkWork = itemView.findViewById(R.id.chk_work);
    }
  }
}
