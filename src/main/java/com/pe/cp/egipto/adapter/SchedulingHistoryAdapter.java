/*
 * Lists contacts with one radio button each and reports the user's pick to the OnItemClickContact
 * listener, unchecking the previously chosen button when another is picked. The selection is kept
 * in two fields: selectedPosition, the data index, and selectedButton, the radio button currently
 * showing that index. Binding and selectRBContact change checked states in code, so they clear
 * ignoreCheckChange around each setChecked to keep onCheckChanged from treating those changes as
 * user picks.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickContact;

import java.util.ArrayList;

public class SchedulingHistoryAdapter extends RecyclerView.Adapter<SchedulingHistoryAdapter.SchedulingHistoryAdapterViewHolder> {
    public final OnItemClickContact clickListener;
    public ArrayList<Contact> contacts;
    public final int layoutId;
    /**
     * Index into contacts of the chosen contact, or -1 when none; getCurrentContact throws when it
     * is -1 or past the end.
     */
    public int selectedPosition;
    /**
     * Radio button of the holder bound to selectedPosition, or null when nothing is chosen or that
     * holder was rebound to another row.
     */
    public RadioButton selectedButton;
    // When false, the next check change is treated as programmatic and not reported
    public Boolean ignoreCheckChange;

    public SchedulingHistoryAdapter(Context context, int idLayout, OnItemClickContact clickListener) {
        this.layoutId = idLayout;
        this.clickListener = clickListener;
        this.contacts = new ArrayList<>();
        this.selectedPosition = -1;
        this.selectedButton = null;
        this.ignoreCheckChange = true;
    }

    public Contact getCurrentContact() {
        return this.contacts.get(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public ArrayList<Contact> getListContact() {
        return this.contacts;
    }

    public void loadItems(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Finds the contact with the given id by a linear scan that stops at the first match; with no
     * match selectedPosition stays -1. Only the old button is unchecked here, and the new row
     * shows as checked when it is next bound.
     */
    public void selectRBContact(int currentContactId) {
        int index = 0;
        this.selectedPosition = -1;
        for (Contact contact : this.contacts) {
            if (currentContactId == contact.getContactId()) {
                this.selectedPosition = index;
                break;
            }
            index++;
        }

        // Unchecking the old button fires its listener, which the cleared flag makes
        // onCheckChanged skip.
        this.ignoreCheckChange = false;
        if (this.selectedButton != null) {
            this.selectedButton.setChecked(false);
        }
        this.ignoreCheckChange = true;
    }

    private void onCheckChanged(SchedulingHistoryAdapterViewHolder radioButtonHolder, int i, CompoundButton buttonView, Contact contact, boolean isChecked) {
        // On a user tap, the previous button is unchecked first with the flag cleared so that the
        // nested callback does nothing, then the new row is recorded and its contact reported.
        if (this.ignoreCheckChange) {
            if (this.selectedButton != null) {
                this.ignoreCheckChange = false;
                this.selectedButton.setChecked(false);
            }

            this.selectedButton = radioButtonHolder.radioButton;
            this.selectedPosition = i;
            this.clickListener.onClickContact(contact);
        }

        // Restores the flag in every case, including after the nested callback from unchecking the
        // old button.
        this.ignoreCheckChange = true;
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingHistoryAdapterViewHolder holder, int position) {
        Contact currentItem = this.contacts.get(position);

        // Recycled holders keep their old checked state, so every bind sets it explicitly, and
        // selectedButton follows the holder that now shows the chosen row.
        if (this.selectedPosition == position) {
            this.ignoreCheckChange = false;
            holder.radioButton.setChecked(true);
            this.selectedButton = holder.radioButton;
            this.ignoreCheckChange = true;
        } else {
            this.ignoreCheckChange = false;
            holder.radioButton.setChecked(false);
            this.ignoreCheckChange = true;
            // A holder that used to show the chosen row but now shows another no longer stands for
            // the selection.
            if (this.selectedButton == holder.radioButton) this.selectedButton = null;
        }

        holder.nameText.setText(currentItem.getContactName());
        // The setChecked calls above fire the holder's previous listener, which skips them because
        // the flag is cleared; the new listener captures this bind's position and contact for
        // later taps.
        CompoundButton.OnCheckedChangeListener listener =
                (buttonView, isChecked) -> this.onCheckChanged(holder, position, buttonView, currentItem, isChecked);
        holder.radioButton.setOnCheckedChangeListener(listener);
    }

    @NonNull
    @Override
    public SchedulingHistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new SchedulingHistoryAdapterViewHolder(view);
    }

    public class SchedulingHistoryAdapterViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton radioButton;
        public final TextView nameText;

        public SchedulingHistoryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.radioButton = itemView.findViewById(R.id.item_history_scheduling_rb_permission);
            this.nameText = itemView.findViewById(R.id.item_history_scheduling_tv_name);
        }
    }
}
