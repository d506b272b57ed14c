/*
 * Supplies the hour labels column, one row per entry of the egipto_hours string array. There is no
 * model list: labels are read once in the constructor, and each row's bind only sets the text at
 * its position.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;

public class ProgrammingHourTitleAdapter extends RecyclerView.Adapter<ProgrammingHourTitleAdapter.HourTitleViewHolder> {
    /**
     * Loaded once, so the row count and labels stay fixed for the adapter's lifetime.
     */
    private final String[] hoursName;

    public ProgrammingHourTitleAdapter() {
        Context context = Pacasmayo.getContext();
        // Uses the context from Pacasmayo.getContext rather than a parent view's context. That
        // context must therefore be available when the adapter is constructed.
        hoursName = context.getResources().getStringArray(R.array.egipto_hours);
    }

    @Override
    public int getItemCount() {
        return hoursName.length;
    }

    @NonNull
    @Override
    public HourTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sector_hour_title_item, parent, false);
        return new HourTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourTitleViewHolder holder, int position) {
        // The position indexes straight into the array, which is valid because getItemCount
        // returns its length.
        holder.bind(hoursName[position]);
    }

    public class HourTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHour)
        AppCompatTextView tvHour;

        public HourTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvHour through the matching _ViewBinding class before bind can use it.
            ButterKnife.bind(this, itemView);
        }

        public void bind(String hourName) {
            tvHour.setText(hourName);
        }
    }
}
