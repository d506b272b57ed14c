/*
 * Connects the fragment's view fields to the views in its layout by id and routes taps on the send
 * button to send() through a debouncing click listener. The constructor does the binding, and
 * unbind() clears those fields and removes the listener.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomEditText2;

public class EditQualificationFragment_ViewBinding implements Unbinder {
    private EditQualificationFragment target;

    private View viewBtnSend;

    @UiThread
    public EditQualificationFragment_ViewBinding(final EditQualificationFragment target, View source) {
        this.target = target;

        View view;
        target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.tvSubQuestion = Utils.findRequiredViewAsType(source, R.id.tv_sub_question, "field 'tvSubQuestion'", TextView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", CustomEditText2.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'send'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", MaterialButton.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditQualificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQualification = null;
        target.tvQuestion = null;
        target.rvAnswer = null;
        target.tvSubQuestion = null;
        target.edtComment = null;
        target.btnSend = null;

        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
