/*
 * Displays a list of Permission objects in a RecyclerView, one row per permission showing its name
 * and an accept or deny icon. The row layout is not fixed: the resource id passed to the
 * constructor is inflated for every row. loadItems replaces the whole list and redraws all rows.
 * onBindViewHolder hands each permission to its holder, and the holder's bind picks the icon and
 * its accessibility description from isActive().
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.paquete.Permission;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "SetTextI18n", "ClickableViewAccessibility", "NotifyDataSetChanged"})
public class PackageTypeAdapter extends RecyclerView.Adapter<PackageTypeAdapter.SchedulingDayViewHolder> {
    private Context context;
    // Layout resource id inflated for each row in onCreateViewHolder. It must contain views with
    // ids tvNamePermission and ivStatusIcon, since the holder's binding requires both.
    private int idScheduledOrder;
    private List<Permission> permissionList;

    public PackageTypeAdapter(Context context, int idScheduledOrder) {
        this.context = context;
        this.idScheduledOrder = idScheduledOrder;
        permissionList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return permissionList.size();
    }

    public List<Permission> getItems() {
        return permissionList;
    }

    // Keeps the given list itself rather than a copy, so later changes the caller makes to it show
    // up on the next bind. notifyDataSetChanged rebinds every visible row.
    public void loadItems(List<Permission> permissionList) {
        this.permissionList = permissionList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDayViewHolder holder, int position) {
        holder.bind(permissionList.get(position));
    }

    @NonNull
    @Override
    public PackageTypeAdapter.SchedulingDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idScheduledOrder, parent, false);
        SchedulingDayViewHolder holder = new SchedulingDayViewHolder(view);
        return holder;
    }

    @SuppressLint("NonConstantResourceId")
    public class SchedulingDayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNamePermission)
        AppCompatTextView tvNamePermission;
        @BindView(R.id.ivStatusIcon)
        ImageView ivStatusIcon;

        private View itemView;

        public SchedulingDayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Icon and content description are both set in each branch, so a recycled row never keeps
         * the previous permission's state.
         */
        private void bind(Permission permission) {
            tvNamePermission.setText(permission.getName());

            if (permission.isActive()) {
                ivStatusIcon.setImageResource(R.drawable.ic_check_circle);
                ivStatusIcon.setContentDescription(PackageTypeAdapter.this.context.getString(R.string.ic_accept));
            } else {
                ivStatusIcon.setImageResource(R.drawable.ic_deny);
                ivStatusIcon.setContentDescription(PackageTypeAdapter.this.context.getString(R.string.ic_deny));
            }
        }

    }

}
