/*
 * Connects a ProgrammingStepFourFragment to its layout: the constructor finds six views by id,
 * stores them in the fragment's fields, and attaches debounced click listeners that send the next
 * and previous buttons to onNextButton and onPreviousButton. unbind reverses this by clearing the
 * fragment's fields and removing the listeners, and it can succeed only once per binding.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class ProgrammingStepFourFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind
     * throws.
     */
    private ProgrammingStepFourFragment target;

    /**
     * The raw button views are kept apart from the fragment's typed fields so unbind can still
     * reach them to remove their click listeners after those fields are nulled.
     */
    private View btnProgrammingNextView;
    private View btnProgrammingPreviousView;

    @UiThread
    public ProgrammingStepFourFragment_ViewBinding(final ProgrammingStepFourFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", AppCompatTextView.class);
        target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rvOrderDetail, "field 'rvOrderDetail'", RecyclerView.class);
        target.chkTermsConditions = Utils.findRequiredViewAsType(source, R.id.chkTermsConditions, "field 'chkTermsConditions'", AppCompatCheckBox.class);
        target.tvTermsConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsConditions, "field 'tvTermsConditions'", AppCompatTextView.class);

        // One lookup serves both the typed field and the click listener, which is why the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.btnProgrammingNext, "field 'btnProgrammingNext' and method 'onNextButton'");
        target.btnProgrammingNext = Utils.castView(view, R.id.btnProgrammingNext, "field 'btnProgrammingNext'", MaterialButton.class);
        btnProgrammingNextView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // call onNextButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnProgrammingPrevious, "field 'btnProgrammingPrevious' and method 'onPreviousButton'");
        target.btnProgrammingPrevious = Utils.castView(view, R.id.btnProgrammingPrevious, "field 'btnProgrammingPrevious'", AppCompatButton.class);
        btnProgrammingPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviousButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgrammingStepFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimer = null;
        target.rvOrderDetail = null;
        target.chkTermsConditions = null;
        target.tvTermsConditions = null;
        target.btnProgrammingNext = null;
        target.btnProgrammingPrevious = null;

        // Removing the listeners drops the views' references to the fragment, which the anonymous
        // listener classes capture through target.
        btnProgrammingNextView.setOnClickListener(null);
        btnProgrammingNextView = null;
        btnProgrammingPreviousView.setOnClickListener(null);
        btnProgrammingPreviousView = null;
    }
}
