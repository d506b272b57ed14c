/*
 * Shows a list of strings as selectable rows and tracks which index is marked as chosen. Each row
 * shows its text in bold with a check icon when its position equals itemSelected, and plain
 * without the icon otherwise. A click on a row, when a listener is set, moves itemSelected to that
 * row and tells the OnItemClickSpinner listener. It then redraws every row so the mark moves.
 */
package com.pe.cp.egipto.component.bottomsheet.spinner;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.PositionClickListener;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickSpinner;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.BottomSheetViewHolder> {

    private List<String> list;
    private OnItemClickSpinner listener;
    /**
     * Index of the marked row; a value matching no position, such as -1, leaves every row
     * unmarked.
     */
    private int itemSelected;

    public SpinnerAdapter(@NonNull final List<String> list, final int itemSelected, final OnItemClickSpinner listener) {
        this.list = list;
        this.itemSelected = itemSelected;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = AppHelpers.inflate(parent, 2131558732, parent, false);
        return new BottomSheetViewHolder(view);
    }

    public void setListener(OnItemClickSpinner listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomSheetViewHolder holder, final int position) {
        final String item = this.list.get(position);

        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so it reads and writes the adapter's itemSelected and listener directly.
     */
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item_selectable)
        ConstraintLayout clItemSelectable;
        @BindView(R.id.tv_item_selectable)
        AppCompatTextView tvItem;
        @BindView(R.id.iv_checked_selectable)
        AppCompatImageView ivChecked;

        public BottomSheetViewHolder(@NotNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; bind uses them and would fail if this did
            // not run first.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void bind(final String item, final int position) {
            tvItem.setText(item);
            if (itemSelected == position) {
                tvItem.setTypeface(Typeface.DEFAULT_BOLD);
                AppHelpers.tintTextColor(2131100341, tvItem);
                ivChecked.setVisibility(View.VISIBLE);
            } else {
                tvItem.setTypeface(Typeface.DEFAULT);
                AppHelpers.tintTextColor(2131099834, tvItem);
                ivChecked.setVisibility(View.GONE);
            }

            clItemSelectable.setOnClickListener(new PositionClickListener(position, 4 , this));
        }

        /**
         * Example: with three rows and row 0 marked, clicking row 2 sets itemSelected to 2 and
         * reports 2. The full refresh then makes row 2 bold with a check and row 0 plain. Without
         * a listener the click changes nothing.
         */
        private void onItemClick(final int position, final View p1) {
            if (listener != null) {
                itemSelected = position;
                listener.onItemClickSpinner(position);
                notifyDataSetChanged();
            }
        }

        // Entry point used by the click listener set in bind
        public static void handleItemClick(BottomSheetViewHolder holder, int position, View view) {
            holder.onItemClick(position, view);
        }
    }
}
