/*
 * Connects a ProgrammingStepOneFragment to its layout: the constructor finds the work list and
 * both navigation buttons by id, assigns them to the fragment's fields, and sends debounced clicks
 * to onNextButton and onPreviousButton. unbind nulls those fields and detaches the listeners, and
 * it throws if called a second time.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class ProgrammingStepOneFragment_ViewBinding implements Unbinder {
    private ProgrammingStepOneFragment target;

    /**
     * Kept apart from the fragment's typed fields so unbind can still reach the views to remove
     * their listeners.
     */
    private View btnProgrammingNextView;
    private View btnProgrammingPreviousView;

    @UiThread
    public ProgrammingStepOneFragment_ViewBinding(final ProgrammingStepOneFragment target, View source) {
        this.target = target;

        target.rvListWork = Utils.findRequiredViewAsType(source, R.id.rvListWork, "field 'rvListWork'", RecyclerView.class);

        // The view is looked up once and used both for the MaterialButton field and for the click
        // listener; a missing id or a wrong class throws with the quoted description.
        View view = Utils.findRequiredView(source, R.id.btnProgrammingNext, "field 'btnProgrammingNext' and method 'onNextButton'");
        target.btnProgrammingNext = Utils.castView(view, R.id.btnProgrammingNext, "field 'btnProgrammingNext'", MaterialButton.class);
        btnProgrammingNextView = view;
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
        ProgrammingStepOneFragment target = this.target;
        // target doubles as the bound flag: it is cleared before the fields, so a repeated call
        // fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListWork = null;
        target.btnProgrammingNext = null;
        target.btnProgrammingPrevious = null;

        // Removing the listeners drops the views' references to the fragment, which the anonymous
        // classes hold.
        btnProgrammingNextView.setOnClickListener(null);
        btnProgrammingNextView = null;
        btnProgrammingPreviousView.setOnClickListener(null);
        btnProgrammingPreviousView = null;
    }
}
