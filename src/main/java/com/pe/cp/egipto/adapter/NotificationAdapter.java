/*
 * Shows notifications as rows with a title, a description, a relative send time and a read marker,
 * and forwards row taps to a callback. The list can be replaced with loadItems, extended with
 * updateData or updateRangeList, or emptied with clear. render fills each row from the item at its
 * position. Read items get a hidden marker, the viewed background and the secondary title colour,
 * and unread items get the opposite.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Notification;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private List<Notification> listNotifications;
    private OnItemClickNotification callback;
    private Context context;

    public NotificationAdapter(Context context, OnItemClickNotification callback) {
        this.context = context;
        this.listNotifications = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Empties the list and notifies, so rows already drawn are removed from the screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        listNotifications.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }

    public List<Notification> getListNotifications() {
        return listNotifications;
    }

    /**
     * Swaps the list reference without notifying, so rows already on screen change only on a later
     * notify or layout pass. The add methods then append to the caller's list.
     */
    public void loadItems(List<Notification> listContractor) {
        this.listNotifications = listContractor;
    }

    public void updateData(List<Notification> listNotifications) {
        this.listNotifications.addAll(listNotifications);
        notifyDataSetChanged();
    }

    /**
     * Appends the new items and announces only the new range; for example, 10 old and 5 new items
     * notify inserts at positions 10 to 14. The row at oldListSize - 1, the old last row, is also
     * redrawn, but only when more than one item was already present.
     */
    public void updateRangeList(List<Notification> list) {
        int oldListSize = listNotifications.size();
        listNotifications.addAll(list);
        notifyItemRangeInserted(oldListSize, list.size());
        if (oldListSize > 1) {
            notifyItemChanged(oldListSize - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.render(listNotifications.get(position), position);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvDescription)
        AppCompatTextView tvDescription;

        @BindView(R.id.tvSentAt)
        AppCompatTextView tvSentAt;

        @BindView(R.id.vIndicator)
        View vIndicator;

        @BindView(R.id.clItemNotification)
        ConstraintLayout clItemNotification;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void render(final Notification notification, final int position) {
            // The relative time comes from the notification's formatted date and is computed on
            // each bind, so it matches the moment the row is drawn.
            CharSequence timeAgo = DeviceUtil.getRelativeTime(notification.getDateFormat());
            tvSentAt.setText(timeAgo.toString());
            tvTitle.setText(notification.getTitle());
            String descriptionHTML = notification.getDescriptionHtml();
            // HTML text is used when it is present and not empty; null or empty falls back to
            // getDescription.
            if (descriptionHTML != null && !descriptionHTML.isEmpty()) {
                // Unit suffixes are turned into superscripts before the HTML is parsed, so "20 m3"
                // shows as "20 m³". Every occurrence is replaced, including inside other words.
                descriptionHTML = descriptionHTML.replace("m3", "m³");
                descriptionHTML = descriptionHTML.replace("m2", "m²");
                tvDescription.setText(DeviceUtil.fromHtml(descriptionHTML));
            } else {
                tvDescription.setText(notification.getDescription());
            }
            boolean isNotificationRead = notification.getViewed();
            if (isNotificationRead) {
                vIndicator.setVisibility(View.INVISIBLE);
                clItemNotification.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.c_background_viewed));
                tvTitle.setTextColor(
                        ContextCompat.getColor(context, R.color.c_secondary_text));
            } else {
                vIndicator.setVisibility(View.VISIBLE);
                clItemNotification.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.c_background_noviewed));
                tvTitle.setTextColor(
                        ContextCompat.getColor(context, R.color.c_primary_text));
            }
            // Each bind sets a new listener that captures this row's position and item, so a
            // recycled row reports the item it now shows.
            clItemNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickNotification(position,
                            notification.getAdditionalInfo());
                }
            });
        }
    }
}
