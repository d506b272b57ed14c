/*
 * Lists WorkOption rows, each with a radio button, and keeps exactly one index checked. The first
 * checked index comes from the constructor. onBindViewHolder fills the name, the department and a
 * title shown only on the first row, sets the radio state from checkPosition, and installs a
 * listener. That listener moves checkPosition, reports it through OnItemClick, and redraws the old
 * and new rows. The holder's fields are filled by ButterKnife through its ViewBinding class.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

import java.util.ArrayList;

public class RvSelectWorkAdapter extends RecyclerView.Adapter<RvSelectWorkAdapter.SelectWorkAdapterViewHolder> {

    private ArrayList<WorkOption> listWorkOption;
    private OnItemClick callback;
    private final int idSelectWork;
    /**
     * getCurrentWorkOption indexes the list with this value directly, so it must be a valid row of
     * the loaded list before that call.
     */
    private int checkPosition;

    public RvSelectWorkAdapter(int idSelectWork, int position, OnItemClick callback){
        this.idSelectWork = idSelectWork;
        this.listWorkOption = new ArrayList<>();
        this.checkPosition = position;
        this.callback = callback;
    }

    public int getCurrentPosition() {
        return this.checkPosition;
    }

    public WorkOption getCurrentWorkOption() {
        return listWorkOption.get(checkPosition);
    }

    @Override
    public int getItemCount() {
        return listWorkOption.size();
    }

    /**
     * The list is kept by reference and no notification is sent; checkPosition is not reset, so it
     * must still fit the new list.
     */
    public void loadItems(ArrayList<WorkOption> listWorkOption) {
        this.listWorkOption = listWorkOption;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectWorkAdapterViewHolder holder, int position) {
        // Paso 0: Reestablecer el listener.
        holder.rbWork.setOnCheckedChangeListener(null);

        // Paso 1: Obtener el registro cargado o en tal posición.
        WorkOption workOption = listWorkOption.get(position);

        // Paso 2: Cargar los datos a la vista.
        if(position == 0){
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        // A null name falls back to the app_employee_undetermined string; any other name is shown
        // in upper case.
        String workName = workOption.getWorkName() != null ? workOption.getWorkName().toUpperCase() :
                Pacasmayo.getContext().getString(R.string.app_employee_undetermined);
        holder.tvWorkName.setText(workName);

        // Only the first letter is kept upper case. Example: "LIMA NORTE" becomes "Lima norte". A
        // null or empty department is passed through unchanged.
        String department = workOption.getDepartment() != null && !workOption.getDepartment().isEmpty() ?
                workOption.getDepartment().substring(0,1).toUpperCase() + workOption.getDepartment().substring(1).toLowerCase() :
                workOption.getDepartment();
        holder.tvDepartment.setText(department);

        if(checkPosition == position){
            holder.rbWork.setChecked(true);
        } else {
            holder.rbWork.setChecked(false);
        }

        // Paso 3: Configurar evento de RadioButton.
        holder.rbWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uncheck events are ignored, because a row is only unchecked by rebinding.
                // Example: if row 1 is checked and row 3 is tapped, checkPosition becomes 3, the
                // callback receives 3, and rows 1 and 3 rebind. Row 1 then calls setChecked(false)
                // while its listener is detached.
                if (isChecked) {
                    if(checkPosition != position){
                        int previous = checkPosition;
                        checkPosition = position;
                        callback.onItemClick(checkPosition);
                        notifyItemChanged(previous);
                        notifyItemChanged(checkPosition);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public SelectWorkAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idSelectWork, parent, false);
        return new SelectWorkAdapterViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public class SelectWorkAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cv_work) CardView cvWork;
        @BindView(R.id.rb_work) AppCompatRadioButton rbWork;
        @BindView(R.id.tv_work_name) AppCompatTextView tvWorkName;
        @BindView(R.id.tv_department) AppCompatTextView tvDepartment;
        @BindView(R.id.tv_title) AppCompatTextView tvTitle;

        public SelectWorkAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; this has to run before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
