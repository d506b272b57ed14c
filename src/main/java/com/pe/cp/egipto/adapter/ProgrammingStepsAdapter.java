/*
 * Draws a fixed four-step progress indicator and marks each step as done, current or pending
 * relative to the step number given at construction. onBindViewHolder passes the position to
 * StepsViewHolder.bind. bind treats position+1 as the step number, compares it with currentStep,
 * and picks the background and label styling.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;

public class ProgrammingStepsAdapter extends RecyclerView.Adapter<ProgrammingStepsAdapter.StepsViewHolder> {
    /**
     * These labels also set the item count, so adding an entry adds a step.
     */
    private final String [] steps = {"1","2","3","4"};
    /**
     * 1-based. A value of 0 or less marks every step pending, and a value above 4 marks every step
     * done.
     */
    private int currentStep;
    public ProgrammingStepsAdapter(int currentStep) {
        this.currentStep = currentStep;
    }

    @Override
    public int getItemCount() {
        return steps.length;
    }

    @NonNull
    @Override
    public StepsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_programming_steps,parent,false);
        return new StepsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StepsViewHolder holder, int position) {
        holder.bind(position);
    }


    public class StepsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_step) AppCompatImageView ivStep;
        @BindView(R.id.iv_step_gray) AppCompatImageView ivStepGray;
        @BindView(R.id.tv_step) AppCompatTextView tvStep;
        public StepsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position){
            tvStep.setText(steps[position]);
            // With currentStep 2, position 1 (step 2) is current with a white label. Position 0 is
            // done and hides its label, and positions 2 and 3 are pending with black labels.
            if(currentStep == (position+1)){
                ivStep.setBackgroundResource(R.drawable.shape_step_onclick);
                tvStep.setVisibility(View.VISIBLE);
                tvStep.setTextColor(Color.WHITE);
            } else if (currentStep < (position+1)){
                // Pending steps set the background on ivStepGray, while the current and done cases
                // use ivStep.
                ivStepGray.setBackgroundResource(R.drawable.shape_step_gray);
                tvStep.setVisibility(View.VISIBLE);
                tvStep.setTextColor(Color.BLACK);
            } else if (currentStep > (position+1)){
                ivStep.setBackgroundResource(R.drawable.shape_step_success);
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                tvStep.setVisibility(View.INVISIBLE);
            }
        }
    }
}
