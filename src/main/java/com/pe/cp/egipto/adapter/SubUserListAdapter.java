/*
 * Lists sub users with two row kinds chosen by user type: type 4 uses the enabled layout and
 * holder, and every other type uses the pending ones. Both layout ids are passed in at
 * construction, and the holders get their views through ButterKnife. getItemViewType decides the
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder repeats the same
 * test to cast the holder and fill it. A tap on a row's container sends that position's SubUser to
 * the callback as either an active or a pending user.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickUser;

import java.util.ArrayList;

public class SubUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    private OnItemClickUser callback;
    /**
     * Raw list whose elements are cast to SubUser on every read, so a non-SubUser element fails
     * with ClassCastException when its row is typed, bound or clicked.
     */
    public ArrayList listSubUsers;
    /**
     * Layout ids for the two row kinds; idUserEnable is used for view type 4 and idUserDisable for
     * every other type.
     */
    private int idUserEnable;
    private int idUserDisable;

    public SubUserListAdapter(Context context, OnItemClickUser callback, int idUserEnable, int idUserDisable) {
        this.context = context;
        this.callback = callback;
        listSubUsers = new ArrayList<SubUser>();
        this.idUserEnable = idUserEnable;
        this.idUserDisable = idUserDisable;
    }

    public class SubUserEnableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sub_user_name)
        TextView tvSubUserName;
        @BindView(R.id.tv_sub_user_email)
        TextView tvSubUserEmail;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.cl_container_user)
        ConstraintLayout clContainerUser;

        public SubUserEnableViewHolder(View subUserEnableItemView) {
            super(subUserEnableItemView);
            // ButterKnife.bind fills the @BindView fields from this row's view.
            ButterKnife.bind(this, subUserEnableItemView);
        }

        private void setSubUserEnable(SubUser enableSubUser) {
            this.tvSubUserName.setText(enableSubUser.getName());
            this.tvSubUserEmail.setText(enableSubUser.getEmail());
            this.tvDate.setText(enableSubUser.getRegisterDateFormatted());
            // The state label is a fixed string resource, not data from the sub user.
            this.tvState.setText(context.getString(R.string.user_rol_user_enable));
        }
    }

    public class SubUserPendingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sub_user_name)
        TextView tvSubUserName;
        @BindView(R.id.tv_sub_user_email)
        TextView tvSubUserEmail;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.cl_container_user)
        ConstraintLayout clContainerUser;

        public SubUserPendingViewHolder(View subUserPendingItemView) {
            super(subUserPendingItemView);
            ButterKnife.bind(this, subUserPendingItemView);
        }

        private void setSubUserPending(SubUser pendingSubUser) {
            this.tvSubUserName.setText(pendingSubUser.getName());
            this.tvSubUserEmail.setText(pendingSubUser.getEmail());
            this.tvDate.setText(pendingSubUser.getRegisterDateFormatted());
            this.tvState.setText(context.getString(R.string.user_rol_user_pending));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = this.context;
        View subUserItemView;
        // 4 is the value getItemViewType returns for enabled users; any other value, such as the
        // default 3, gets the pending layout.
        if (viewType == 4) {
            subUserItemView = LayoutInflater.from(context).inflate(idUserEnable, parent, false);
            return new SubUserEnableViewHolder(subUserItemView);
        } else {
            subUserItemView = LayoutInflater.from(context).inflate(idUserDisable, parent, false);
            return new SubUserPendingViewHolder(subUserItemView);
        }

    }

    private void invokeClickPending(int position, View view) {
        // The position comes from the listener set at bind time, so this reads whatever SubUser is
        // at that index of the current list when the click happens.
        callback.onClickUserPending((SubUser) listSubUsers.get(position));
    }

    private void invokeClickActive(int position, View view) {
        callback.onClickUserActive((SubUser) listSubUsers.get(position));
    }

    /**
     * Static entry points for the row click listeners: primary is the enabled row, secondary the
     * pending one.
     */
    public static void onPrimaryClick(SubUserListAdapter adapter, int position, View view) {
        adapter.invokeClickActive(position, view);
    }

    public static void onSecondaryClick(SubUserListAdapter adapter, int position, View view) {
        adapter.invokeClickPending(position, view);
    }

    // User type 4 is an enabled sub user, any other type is pending
    @Override
    public int getItemViewType(int subUserList) {
        // 3 is the default, so any user type other than 4, for example 1, returns 3.
        int position = 3;
        switch (((SubUser) listSubUsers.get(subUserList)).getUserType()) {
            case 4:
                position = 4;
                break;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return listSubUsers.size();
    }

    public ArrayList<SubUser> getListItem() {
        // Returns the adapter's own list object, so changes made to it by the caller also change
        // what the adapter reads.
        return listSubUsers;
    }

    public void loadItems(ArrayList<SubUser> listSubUsers) {
        // No observers are notified, so the caller has to trigger a RecyclerView refresh to show
        // the new list.
        this.listSubUsers = listSubUsers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same type test as onCreateViewHolder, so each cast matches the holder class
        // created for this view type.
        if (getItemViewType(position) == 4) {
            SubUserEnableViewHolder subUserEnableViewHolder = (SubUserEnableViewHolder) holder;
            subUserEnableViewHolder.setSubUserEnable((SubUser) this.listSubUsers.get(position));
            // The listener is set again on every bind because it captures this bind's position.
            subUserEnableViewHolder.clContainerUser.setOnClickListener(view -> invokeClickActive(position, view));
        } else {
            SubUserPendingViewHolder subUserPendingViewHolder = (SubUserPendingViewHolder) holder;
            subUserPendingViewHolder.setSubUserPending((SubUser) this.listSubUsers.get(position));
            subUserPendingViewHolder.clContainerUser.setOnClickListener(view -> invokeClickPending(position, view));
        }
    }
}
