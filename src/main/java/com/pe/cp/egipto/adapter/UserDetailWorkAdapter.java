/*
 * Shows a list of StateWork entries as rows, each with the work name and a divider line. The list
 * starts empty, and loadItems swaps in the caller's list by reference without any notify call, so
 * getItemCount and binding read whatever that list holds at the time. Each row comes from the
 * layout id given to the constructor, and its holder looks up its two views once, when it is
 * created.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.StateWork;

import java.util.ArrayList;

public class UserDetailWorkAdapter extends RecyclerView.Adapter<UserDetailWorkAdapter.UserDetailWorkAdapterViewHolder> {

  private Context context;
  private int idDetailWork;
  private ArrayList<StateWork> listStateWork;

  public UserDetailWorkAdapter(Context context, int idDetailWork) {
    this.context = context;
    this.idDetailWork = idDetailWork;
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
  public UserDetailWorkAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view is inflated with attach set to false so the RecyclerView can add the row itself.
    // The layout must contain tv_work_name and view_divider for the holder's lookups to succeed.
    View v = LayoutInflater.from(parent.getContext()).inflate(idDetailWork, parent, false);
    UserDetailWorkAdapterViewHolder tvh = new UserDetailWorkAdapterViewHolder(v);
    return tvh;
  }

  @Override
  public void onBindViewHolder(UserDetailWorkAdapterViewHolder holder, int position) {
    StateWork stateWork = listStateWork.get(position);
    holder.tvWorkName.setText(stateWork.getWorkName());

    // The divider is hidden only under the last item
    if ((listStateWork.size() > 0) && ((listStateWork.size() - 1) == position)) {
      // INVISIBLE keeps the divider's space, so the last row keeps the same height as the others.
      // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
      holder.viewDivider.setVisibility(View.INVISIBLE);
    } else {
      // Both branches set the visibility because a recycled holder may still carry the state from
      // its previous row.
      holder.viewDivider.setVisibility(View.VISIBLE);
    }
  }

  public class UserDetailWorkAdapterViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvWorkName;
    /**
     * The view found by view_divider is assigned to a TextView, so it must be a TextView or the
     * assignment throws ClassCastException.
     */
    public final TextView viewDivider;

    public UserDetailWorkAdapterViewHolder(@NonNull View itemView) {
      super(itemView);
      tvWorkName = itemView.findViewById(R.id.tv_work_name);
      viewDivider = itemView.findViewById(R.id.view_divider);
    }
  }
}
