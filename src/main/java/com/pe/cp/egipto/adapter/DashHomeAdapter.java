/*
 * Shows the home dashboard entries in two row styles chosen by each ItemHome's status. Enabled
 * rows use the first layout id, get an orange-tinted icon and forward taps; disabled rows use the
 * second layout id, get a gray-tinted icon and never get a listener. getItemViewType maps status
 * to a type, onCreateViewHolder picks the layout and holder class from that type, and
 * onBindViewHolder casts the holder back by the same type, so the three must stay in step. A tap
 * reports only the item's stored position value to OnItemClickDash.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickDash;

import java.util.ArrayList;

public class DashHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; in onCreateViewHolder any value other than TYPE_ENABLE gets the disabled
     * layout and holder.
     */
    private final int TYPE_ENABLE = 0;
    private final int TYPE_DISABLE = 1;

    private Context context;
    private int idItemEnable;
    private int idItemDisable;
    private ArrayList<ItemHome> listItemHome;
    private OnItemClickDash callback;

    public DashHomeAdapter(Context context, int idItemEnable, int idItemDisable, OnItemClickDash callback) {
        this.context = context;
        this.idItemEnable = idItemEnable;
        this.idItemDisable = idItemDisable;
        listItemHome = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Método que notifica al callback la posición del item pulsado
     * @param item : ItemHome
     * @param v : View
     */
    void onItemClick(ItemHome item, View v) {
        // Sends the position value stored in the item, not the adapter index of the tapped row.
        callback.onClickItemDash(item.getPosition());
    }

    @Override
    public int getItemCount() {
        return listItemHome.size();
    }

    /**
     * Example: an item whose getStatus() is true gives 0 and uses the enabled layout; false gives
     * 1 and uses the disabled layout.
     */
    public int getItemViewType(int position) {

        if (listItemHome.get(position).getStatus())
            return TYPE_ENABLE;
        else
            return TYPE_DISABLE;
    }

    /**
     * Stores the caller's list by reference and calls no notify method, so after swapping the list
     * of a RecyclerView already on screen the caller must notify the adapter.
     */
    public void loadItems(ArrayList<ItemHome> itemHomeList) {
        this.listItemHome = itemHomeList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ItemHome itemHome = listItemHome.get(position);
        // The type is computed again from the item instead of read from the holder, so the casts
        // below match the holder created for this position only while the item's status has not
        // changed between creation and binding.
        int viewType = getItemViewType(position);

        switch (viewType) {

            case TYPE_ENABLE:

                DashHomeEnableViewHolder dashHomeEnableViewHolder = (DashHomeEnableViewHolder) holder;
                dashHomeEnableViewHolder.setDashHomeEnable(itemHome);
                // The listener is set on each bind so a recycled row reports the item it now
                // shows.
                View.OnClickListener clickListener = v -> onItemClick(itemHome, v);

                dashHomeEnableViewHolder.layoutItem.setOnClickListener(clickListener);
                break;
            case TYPE_DISABLE:

                DashHomeDisableViewHolder dashHomeDisableViewHolder = (DashHomeDisableViewHolder) holder;
                dashHomeDisableViewHolder.setDashHomeDisable(itemHome);
                break;
            default:
        }
    }

    public class DashHomeEnableViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layoutItem;
        public final ImageView imageIcon;
        public final TextView textTitle;
        public final TextView textDescription;

        public DashHomeEnableViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutItem = itemView.findViewById(R.id.layout_item);
            imageIcon = itemView.findViewById(R.id.image_icon);
            textTitle = itemView.findViewById(R.id.text_title);
            textDescription = itemView.findViewById(R.id.text_description);
        }

        /**
         * Sets the icon first and then tints the new drawable; SRC_IN keeps the icon's shape and
         * alpha but paints every visible pixel in the given color, so in this holder all six icons
         * get the same tint.
         */
        private void changeColorIndicator(ImageView imageView, int idIconIndicator, int idColorIndicator) {

            imageView.setImageResource(idIconIndicator);
            imageView.getDrawable().setColorFilter(context.getResources().getColor(idColorIndicator), PorterDuff.Mode.SRC_IN);
        }

        public void setDashHomeEnable(ItemHome item) {

            String title;
            title = item.getTitle();
            textTitle.setText(title);
            textDescription.setText(item.getDescription());

            // Positions 0 to 5 choose the icon; any other position leaves imageIcon unchanged,
            // which on a recycled row means it still shows the previous item's icon.
            switch (item.getPosition()) {

                case 0:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_naranja, R.color.colorOrangeDark);
                    break;
                case 1:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_celeste, R.color.colorOrangeDark);
                    break;
                case 2:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_violeta, R.color.colorOrangeDark);
                    break;
                case 3:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_verde, R.color.colorOrangeDark);
                    break;
                case 4:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_ambar, R.color.colorOrangeDark);
                    break;
                case 5:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_rosado, R.color.colorOrangeDark);
                    break;
                default:
                    break;
            }
        }
    }

    public class DashHomeDisableViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layoutItem;
        public final ImageView imageIcon;
        public final TextView textTitle;
        public final TextView textDescription;

        public DashHomeDisableViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutItem = itemView.findViewById(R.id.layout_item);
            imageIcon = itemView.findViewById(R.id.image_icon);
            textTitle = itemView.findViewById(R.id.text_title);
            textDescription = itemView.findViewById(R.id.text_description);
        }

        private void changeColorIndicator(ImageView imageView, int idIconIndicator, int idColorIndicator) {

            imageView.setImageResource(idIconIndicator);
            imageView.getDrawable().setColorFilter(context.getResources().getColor(idColorIndicator), PorterDuff.Mode.SRC_IN);
        }

        public void setDashHomeDisable(ItemHome item) {

            // Disables the row container; this holder never gets a click listener, so disabled
            // items send nothing to the callback.
            layoutItem.setEnabled(false);
            String title;
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            title = "" + item.getTitle();
            textTitle.setText(title);
            String description;
            description = "" + item.getDescription();
            textDescription.setText(description);

            // Uses the same icon for each position as the enabled holder, but tinted
            // colorGrayDark.
            switch (item.getPosition()) {

                case 0:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_naranja, R.color.colorGrayDark);
                    break;
                case 1:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_celeste, R.color.colorGrayDark);
                    break;
                case 2:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_violeta, R.color.colorGrayDark);
                    break;
                case 3:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_verde, R.color.colorGrayDark);
                    break;
                case 4:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_ambar, R.color.colorGrayDark);
                    break;
                case 5:
                    changeColorIndicator(imageIcon, R.drawable.ic_punto_rosado, R.color.colorGrayDark);
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the adapter's context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the row itself.
        if (viewType == TYPE_ENABLE) {
            View view = LayoutInflater.from(context).inflate(this.idItemEnable, parent, false);
            return new DashHomeAdapter.DashHomeEnableViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(this.idItemDisable, parent, false);
            return new DashHomeAdapter.DashHomeDisableViewHolder(view);
        }
    }
}
