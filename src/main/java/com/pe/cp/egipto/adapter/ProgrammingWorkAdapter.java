/*
 * Shows a list of WorkOption rows in a RecyclerView as a single-choice radio list. checkPosition
 * holds the selected row. bind reads it to check exactly one radio button, and
 * getCurrentWorkOption reads it to return that row's item. Only the radio listener changes it,
 * then reports the new position through the OnItemClick callback and rebinds the old and new rows.
 * loadItems replaces the list that bind and getItemCount read.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

import java.util.ArrayList;

public class ProgrammingWorkAdapter extends RecyclerView.Adapter<ProgrammingWorkAdapter.ProgrammingWorkViewHolder> {
    private ArrayList<WorkOption> listWorkOption;
    /**
     * Inflated as the layout for every row, so that layout must hold the four ids the holder
     * binds.
     */
    private final int idSelectWork;
    private OnItemClick callback;
    private int checkPosition;


    public ProgrammingWorkAdapter(OnItemClick onItem, int idTemplate, int checkPosition){
        callback = onItem;
        idSelectWork = idTemplate;
        this.checkPosition = checkPosition;
        listWorkOption = new ArrayList<>();
    }

    public int getCurrentPosition(){
        return checkPosition;
    }

    /**
     * Throws if checkPosition is outside the loaded list, for example when the list is empty.
     */
    public WorkOption getCurrentWorkOption() {
        return listWorkOption.get(checkPosition);
    }

    @NonNull
    @Override
    public ProgrammingWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int idLayout = idSelectWork;

        View view = inflater.inflate(idLayout, parent, false);
        ProgrammingWorkViewHolder viewHolder = new ProgrammingWorkViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProgrammingWorkViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return listWorkOption.size();
    }

    public void loadItems(ArrayList<WorkOption> listWorkOption) {
        this.listWorkOption = listWorkOption;
    }


    public class ProgrammingWorkViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.rb_work)
        AppCompatRadioButton   rbWork;
        @BindView(R.id.tv_work_name)
        AppCompatTextView      tvWorkName;
        @BindView(R.id.tv_department)
        AppCompatTextView      tvDepartment;
        @BindView(R.id.ll_title)
        LinearLayout           llTitle;


        public ProgrammingWorkViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            // Detached before setChecked below, so a recycled holder's old listener, which
            // captured a different position, does not fire and change the selection.
            rbWork.setOnCheckedChangeListener(null);

            WorkOption workOption = listWorkOption.get(position);

            // Only the first row shows the title block.
            if (position == 0){
                llTitle.setVisibility(View.VISIBLE);
            }else{
                llTitle.setVisibility(View.GONE);
            }

            String workOptionName = (workOption.getWorkName() != null) ? workOption.getWorkName() : Pacasmayo.getContext().getString(R.string.planificacion_programacion_sm_empty_work_name);
            tvWorkName.setText(workOptionName);

            // A separator goes only before the province: department Lima and province Huaral give
            // "Lima - Huaral", an empty department gives " - Huaral", and an empty province gives
            // "Lima".
            String department = (workOption.getDepartment() != null && !workOption.getDepartment().isEmpty()) ?  workOption.getDepartment() : "";
            String province = (workOption.getProvince() != null && !workOption.getProvince().isEmpty()) ?  " - "+workOption.getProvince() : "";

            tvDepartment.setText(department + province);

            if (checkPosition == position) {
                rbWork.setChecked(true);
            } else {
                rbWork.setChecked(false);
            }

            rbWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a check that moves the selection does anything, and unchecks or
                    // re-checks of the selected row are ignored. With row 2 selected and row 5
                    // tapped, checkPosition becomes 5 and the callback receives 5. Rows 2 and 5
                    // then rebind, which clears row 2's button.
                    if (isChecked) {
                        if (checkPosition != position) {
                            int beforeChecked = checkPosition;
                            checkPosition = position;
                            callback.onItemClick(checkPosition);
                            notifyItemChanged(beforeChecked);
                            notifyItemChanged(checkPosition);
                        }
                    }
                }
            });
        }
    }

}
