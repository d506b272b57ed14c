/*
 * Lists confirmed ScheduledOrder entries using three view types chosen by order.getType(): 0 is a
 * start row, 1 is a middle row, and any other value is the end row. Start and middle rows use
 * ConfirmedSchedulingViewHolder to show the date, time, frequency, material details, volume,
 * modality, structure, observation and contact. Their menu icon opens a PopupMenu whose items call
 * the edit, copy and delete methods of OnItemClickOption. The end row uses
 * FooterConfirmedSchedulingHolder to show the contact name and phone. loadNewItems inserts new
 * orders before the last item so that item stays at the end, while loadSingleItem appends after
 * it.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.MaterialDetail;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickOption;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SchedulingConfirmedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to ScheduledOrder when read. getItems returns this same
     * list, so changes made through it change the adapter's data.
     */
    public ArrayList orders;
    public final OnItemClickOption callback;

    public final int startLayout;
    public final int middleLayout;
    public final int endLayout;

    /**
     * These are the values getItemViewType returns and onCreateViewHolder compares.
     */
    public final int TYPE_START = 0, TYPE_MIDDLE = 1, TYPE_END = 2;
    public final Context context;

    public SchedulingConfirmedAdapter(Context context,
                                      int startLayout, int middleLayout,
                                      int endLayout, OnItemClickOption callback) {
        this.context = context;
        this.startLayout = startLayout;
        this.middleLayout = middleLayout;
        this.endLayout = endLayout;
        this.callback = callback;
        this.orders = new ArrayList<ScheduledOrder>();
    }

    /**
     * Lets callers outside the class open the same options menu as the row's menu icon.
     */
    public static void onScheduledOrderClick(SchedulingConfirmedAdapter adapter, int position, ScheduledOrder order, View view) {
        adapter.showOptionsMenu(position, order, view);
    }

    private void showOptionsMenu(int position, ScheduledOrder order, View view) {
        if(getItemCount() >= 1) {
            // The theme wrapper gives the popup the AppTheme_PopupOverlay style instead of the
            // plain context theme.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AppTheme_PopupOverlay);
            PopupMenu menu = new PopupMenu(wrapper, view);
            menu.inflate(R.menu.options_menu);
            // The lambda keeps the position and order of the row that opened the menu.
            menu.setOnMenuItemClickListener(item -> handleMenuItem(position, order, item));
            menu.setGravity(Gravity.RIGHT);
            // Forzar que el menú muestre los íconos.
            try {
                // PopupMenu exposes no public way to force icons, so its private mPopup field is
                // read by reflection to call setForceShowIcon. If that fails, the exception is
                // logged and the menu still shows.
                Field field = PopupMenu.class.getDeclaredField("mPopup");
                field.setAccessible(true);
                ((MenuPopupHelper) field.get(menu)).setForceShowIcon(true);
            } catch (Exception e) {
                Log.e("SchedulingConfirmedAdapter", e.getMessage(), e);
            }
            menu.show();
        }
    }

    private boolean handleMenuItem(int position, ScheduledOrder order, MenuItem item) {
        int itemId = item.getItemId();
        // Returns true for the three handled item ids so the click counts as consumed; any other
        // id returns false.
        if(itemId == 2131362427){
            callback.goToEdit(position);
            return true;
        } else if (itemId == 2131362425) {
            callback.goToCopy(order, position);
            return true;
        } else if(itemId == 2131362426) {
            callback.goToDelete(position);
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 and 1 are mapped explicitly, so every other type value, for example 2 or -1, is
        // drawn as the end row.
        if (((ScheduledOrder)orders.get(position)).getType() == 0) {
            return TYPE_START;
        } else if(((ScheduledOrder)orders.get(position)).getType() == 1){
            return TYPE_MIDDLE;
        }
        return TYPE_END;
    }

    public ArrayList<ScheduledOrder> getItems() {
        return this.orders;
    }

    public ScheduledOrder getLastItem() {
        // The list must not be empty; with no items the index is -1 and get throws.
        return (ScheduledOrder) orders.get(getItemCount() - 1);
    }

    public void loadItems(ArrayList<ScheduledOrder> orders) {
        // The list is kept by reference and no change notification is sent.
        this.orders = orders;
    }

    public void loadNewItems(ArrayList<ScheduledOrder> orders) {
        // New orders go in front of the last item. Example: with 4 items and 2 new orders, first
        // is 3, the new orders take indexes 3 and 4, the last item moves to 5, and a range (3, 2)
        // is announced. On an empty list first is -1 and addAll throws.
        int first = getItemCount() - 1;
        this.orders.addAll(first, orders);
        notifyItemRangeInserted(first, orders.size());
    }

    public void loadSingleItem(ScheduledOrder order) {
        // The count taken before adding equals the index the new order receives at the end.
        int first = getItemCount();
        this.orders.add(order);
        notifyItemInserted(first);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Paso 1: Obtener el registro cargado o en tal posición.
        ScheduledOrder order = (ScheduledOrder) orders.get(position);

        // Paso 2: Cargar los datos a la vista o view holder
        switch (getItemViewType(position)) {
            case TYPE_START:
            // Start and middle rows share one holder type and differ only in the layout inflated
            // for them.
            case TYPE_MIDDLE:
                ConfirmedSchedulingViewHolder cvConfirmedScheduling = (ConfirmedSchedulingViewHolder) holder;

                cvConfirmedScheduling.setCvConfirmedScheduling(order);

                // The listener keeps the position from this bind.
                View.OnClickListener listener = v -> showOptionsMenu(position, order, v);
                cvConfirmedScheduling.ivMenu.setOnClickListener(listener);

                break;
            case TYPE_END:
                FooterConfirmedSchedulingHolder footer = (FooterConfirmedSchedulingHolder) holder;
                footer.setFooterConfirmedScheduling(order);
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        if (viewType == TYPE_START) {
            View view = LayoutInflater.from(context).inflate(startLayout, parent, false);
            return new ConfirmedSchedulingViewHolder(view);
        } else if(viewType == TYPE_MIDDLE) {
            View view = LayoutInflater.from(context).inflate(middleLayout, parent, false);
            return new ConfirmedSchedulingViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(endLayout, parent, false);
            return new FooterConfirmedSchedulingHolder(view);
        }
    }

    private String getDetailMaterial(String materialName) {
        if(materialName != null){
            // The name must have at least four dash-separated parts; with fewer, the indexing
            // throws ArrayIndexOutOfBoundsException, and any extra parts are ignored. Example:
            // "210-I-3/4-4" gives the lines "Resistencia: 210", "Cemento: I", "Piedra: 3/4" and
            // "Asentamiento: 4".
            String[] materialSplit = materialName.split("-");
            String f_c = materialSplit[0], cement = materialSplit[1],
                   stone = materialSplit[2], slump = materialSplit[3];

            StringBuilder detail = new StringBuilder("Resistencia: ");
            detail.append(f_c)
                    .append("\nCemento: ")
                    .append(cement)
                    .append("\nPiedra: ")
                    .append(stone)
                    .append("\nAsentamiento: ")
                    .append(slump);

            return detail.toString();
        }
        return "";
    }

    private String getDetailMaterial(List<MaterialDetail> materialDetailList) {
        // Entries are joined with newlines and no newline at the start. Example: [A=1, B=2] gives
        // "A: 1\nB: 2". An empty list gives "", and a null list would throw, so the caller checks
        // for null first.
        if(materialDetailList.size() > 0){
            String detail = "";
            for(MaterialDetail md: materialDetailList){
                StringBuilder d = new StringBuilder(detail);
                String separator = (detail.isEmpty()) ? "" : "\n";
                d.append(separator)
                 .append(md.getDescription())
                 .append(": ")
                 .append(md.getValue());
                detail = d.toString();
            }
            return detail;
        }
        return "";
    }

    public class ConfirmedSchedulingViewHolder extends RecyclerView.ViewHolder {
        public final TextView  tvDate;
        public final TextView  tvTime;
        public final TextView  tvFrequency;
        public final TextView  tvFrequencyUnit;
        public final TextView  tvMaterialName;
        public final TextView  tvMaterialDetail;
        public final TextView  tvVolume;
        public final TextView  tvModality;
        public final TextView tvStructure;
        public final TextView tvObservation;
        public final TextView tvPersonPhone;
        public final AppCompatImageView ivMenu;

        public ConfirmedSchedulingViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout clConfirmedScheduling = itemView.findViewById(R.id.cl_confirmed_schedule);
            // Each start and middle layout must contain every id looked up here, whether it is
            // referenced by name or by a numeric constant, or the matching field is null when
            // setCvConfirmedScheduling runs.
            ivMenu = itemView.findViewById(2131362568);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvFrequency = itemView.findViewById(R.id.tv_frequency);
            tvFrequencyUnit = itemView.findViewById(R.id.tv_frequency_unit);
            tvMaterialName = itemView.findViewById(R.id.tv_material_name);
            tvMaterialDetail = itemView.findViewById(2131363357);
            tvVolume = itemView.findViewById(R.id.tv_volume);
            tvModality = itemView.findViewById(R.id.tv_modality);
            tvStructure = itemView.findViewById(R.id.tv_structure);
            tvObservation = itemView.findViewById(R.id.tv_observation);
            tvPersonPhone = itemView.findViewById(2131363303);
        }

        @SuppressLint("SetTextI18n")
        public void setCvConfirmedScheduling(ScheduledOrder order) {
            String date = order.getFormatDateBySlash();
            tvDate.setText(date);
            tvTime.setText(order.getTime());

            String frequency = "@" + order.getFrequency();
            tvFrequency.setText(frequency);

            String fu = " " + order.getFrequencyUnit();
            tvFrequencyUnit.setText(fu);

            tvMaterialName.setText(order.getMaterialName());
            List<MaterialDetail> materialDetailList = order.getMaterialDetailList();
            // A non-null list takes priority even when it is empty, in which case the detail is ""
            // and the material name is not parsed.
            tvMaterialDetail.setText((materialDetailList != null) ?
                    getDetailMaterial(order.getMaterialDetailList()) :
                    getDetailMaterial(order.getMaterialName()));
            tvVolume.setText(order.getVolume());
            tvModality.setText(order.getModalityName());
            tvStructure.setText(order.getStructureName());
            tvObservation.setText(order.getObservation());
            // Name and phone go on two lines; string concatenation turns a null value into the
            // text "null".
            String personPhone = order.getPersonName() + "\n" + order.getNumberPhone();
            tvPersonPhone.setText(personPhone);
        }
    }

    public class FooterConfirmedSchedulingHolder extends RecyclerView.ViewHolder {
        public final TextView tvPersonName;
        public final TextView tvPhoneNumber;

        public FooterConfirmedSchedulingHolder(@NonNull View itemView) {
            super(itemView);
            tvPersonName = itemView.findViewById(R.id.tv_person_name);
            // The footer shows the same name and phone that regular rows combine in tvPersonPhone.
            tvPhoneNumber = itemView.findViewById(2131363484);
        }

        public void setFooterConfirmedScheduling(ScheduledOrder order) {
            String personName = order.getPersonName();
            tvPersonName.setText(personName);
            tvPhoneNumber.setText(order.getNumberPhone());
        }
    }

}
