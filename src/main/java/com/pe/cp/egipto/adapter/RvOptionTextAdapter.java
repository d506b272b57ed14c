/*
 * Shows a list of strings as rows in a RecyclerView, inflating a layout resource chosen by the
 * caller for each row and showing a divider line only under the final row. The caller hands a list
 * to loadItems, and the adapter reads it directly on each bind. getItems returns that same list
 * object.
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

import com.pe.cp.egipto.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvOptionTextAdapter extends RecyclerView.Adapter<RvOptionTextAdapter.RvOptionTextAdapterViewHolder> {

    private Context context;
    /**
     * Layout resource inflated for every row. It must contain tv_text_without_image and
     * v_line_second, or the holder's views are null when bind runs.
     */
    private int idContentText;
    /**
     * Stored by reference: loadItems replaces it without copying and sends no change notification,
     * so rows already on screen keep their old text until the adapter is refreshed.
     */
    private ArrayList<String> listText;

    public RvOptionTextAdapter(Context context, int idContentText) {
        this.context = context;
        this.idContentText = idContentText;
        this.listText = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listText.size();
    }

    public ArrayList<String> getItems() {
        return listText;
    }

    public void loadItems(ArrayList<String> listContent){
        this.listText = listContent;
    }

    @Override
    public void onBindViewHolder(@NotNull RvOptionTextAdapterViewHolder holder, int position) {
        // The position indexes the backing list directly, so the list must still hold at least
        // position+1 entries when RecyclerView binds.
        holder.bind(listText.get(position), position);
    }

    @NotNull
    @Override
    public RvOptionTextAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout's own parameters are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(idContentText, parent, false);
        return new RvOptionTextAdapterViewHolder(view);
    }

    public class RvOptionTextAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final View divider;

        public RvOptionTextAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            //Pointing Reference
            ConstraintLayout clContainer = itemView.findViewById(R.id.cl_container);
            textView = itemView.findViewById(R.id.tv_text_without_image);
            divider = itemView.findViewById(R.id.v_line_second);
        }

        public void bind (String text, int position){
            textView.setText(text);

            // Only the last item shows the bottom divider
            int totalItemsText = RvOptionTextAdapter.this.listText.size();
            // With 3 items, only position 2 gives 3 == 3 and shows the divider. Positions 0 and 1
            // get GONE, which also clears a divider left visible on a recycled holder.
            if ((position+1) == totalItemsText){
                divider.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.GONE);
            }
        }

    }
}
