/*
 * Lists the orders scheduled for one day, sorted by their time string. Each row shows a period and
 * the material with its quantity. loadItems sorts the given list in place, keeps it as the backing
 * list and redraws every row. Each holder's bind builds the period text through DeviceUtil and
 * turns the m2 and m3 unit text into string resources. It shows the top spacer only on the first
 * row and the bottom spacer only on the last row. The holder's view fields are filled by the
 * ViewBinding class when ButterKnife.bind runs.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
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
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressLint({"NonConstantResourceId", "SetTextI18n","ClickableViewAccessibility", "NotifyDataSetChanged"})
public class RvSchedulingDayAdapter extends RecyclerView.Adapter<RvSchedulingDayAdapter.SchedulingDayViewHolder> {

    private Context context;
    private ArrayList<ScheduledOrder> scheduledOrderArrayList;
    // Layout resource ID inflated for each row; the constructor parameter named idQualification
    // supplies it.
    private int idScheduledOrder;

    public RvSchedulingDayAdapter(Context context, int idQualification) {
        this.context = context;
        this.idScheduledOrder = idQualification;
        this.scheduledOrderArrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return scheduledOrderArrayList.size();
    }

    public ArrayList<ScheduledOrder> getItems() {
        return scheduledOrderArrayList;
    }

    public void loadItems(ArrayList<ScheduledOrder> scheduledOrderArrayList) {
        this.scheduledOrderArrayList = scheduledOrderArrayList;
        // Sorting changes the caller's list. String compareTo is lexical, so "09:30" sorts before
        // "10:00" but "9:30" sorts after it. An order with a null time makes the sort throw
        // NullPointerException.
        Collections.sort(scheduledOrderArrayList, new Comparator<ScheduledOrder>() {
            @Override
            public int compare(ScheduledOrder lhs, ScheduledOrder rhs) {
                return lhs.getTime().compareTo(rhs.getTime());
            }
        });
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SchedulingDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(idScheduledOrder,  parent, false);

        return new SchedulingDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDayViewHolder holder, int position) {
        // The position goes to bind so it can decide which spacer views are visible.
        holder.bind(scheduledOrderArrayList.get(position),position);
    }


    @SuppressLint("NonConstantResourceId")
    public class SchedulingDayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPeriod)
        AppCompatTextView tvPeriod;
        @BindView(R.id.tvMaterialAndQuantity)
        AppCompatTextView tvMaterialAndQuantity;

        @BindView(R.id.vSpaceFirst)
        View vSpaceFirst;

        @BindView(R.id.vSpaceSecond)
        View vSpaceSecond;

        private View itemView;

        public SchedulingDayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void bind (ScheduledOrder scheduledOrder, int position) {
            // Both strings are read by literal resource ID through a static application-wide
            // context, not the adapter's context field.
            String cubicMeters = Pacasmayo.getContext().getResources()
                    .getString(2131952461);

            String squareMeters = Pacasmayo.getContext().getResources()
                    .getString(2131952491);


            // getItemCount reads the outer adapter's current list, so a one-row list shows both
            // spacers.
            if (position == 0) {
                vSpaceFirst.setVisibility(View.VISIBLE);
            } else {
                vSpaceFirst.setVisibility(View.GONE);
            }
            if (position == (getItemCount() - 1)) {
                vSpaceSecond.setVisibility(View.VISIBLE);
            } else {
                vSpaceSecond.setVisibility(View.GONE);
            }

            // A null date or time becomes empty, so the string passed to convertDateToPeriodV1 is
            // never null.
            String initDate = scheduledOrder.getDate() != null ? scheduledOrder.getDate() : "";
            String initHour = scheduledOrder.getTime() != null ? scheduledOrder.getTime() : "";
            String dateSplit = DeviceUtil.convertDateToPeriodV1(initDate.concat(" ").concat(initHour));
            if (dateSplit != null) {
                // Only the second and third space-separated tokens are used. The third loses its
                // spaces and dots before validatePeriodAMPM. Example: "x 10:30 p.m." gives "10:30"
                // plus validatePeriodAMPM("pm"). Fewer than three tokens, or a null result, clears
                // the text.
                String[] dateSplit2 = dateSplit.split(" ");
                if (dateSplit2.length > 2) {
                    String period = DeviceUtil.validatePeriodAMPM(DeviceUtil.removeAllSpaces(dateSplit2[2]).replace(".", "").trim());
                    tvPeriod.setText(dateSplit2[1].concat(" ").concat(period).trim());
                } else {
                    tvPeriod.setText("");
                }
            } else {
                tvPeriod.setText("");
            }
            String nombreMaterial = scheduledOrder.getFullMaterialName() != null ? scheduledOrder.getFullMaterialName() : "";
            String volume = scheduledOrder.getVolume() != null ? scheduledOrder.getVolume() : "";
            String unit = scheduledOrder.getVolumeUnit() != null ? scheduledOrder.getVolumeUnit() : "";
            // Each replace is a plain substring swap. Example: volume "8" and unit "m3" give the
            // material name, a space, then "8" joined directly to the cubic string with no space.
            unit = unit.replace("m2", squareMeters);
            unit = unit.replace("m3", cubicMeters);
            // trim drops the leading space when the material name is empty.
            tvMaterialAndQuantity.setText(nombreMaterial.concat(" ").concat(volume).concat(unit).trim());

        }

        /**
         * Static wrapper that lets other code run the private bind on a given holder.
         */
        public static void bindOrder(final RvSchedulingDayAdapter.SchedulingDayViewHolder holder, ScheduledOrder scheduledOrder, int position) {
            holder.bind(scheduledOrder, position);
        }
    }
}
