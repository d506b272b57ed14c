/*
 * Shows a non-cancelable dialog with an optional title and a message, read from arguments or from
 * restored state under the same two bundle keys, and on some build flavors it adds the current
 * date and a version label. The close button tells the target fragment to go back, if that
 * fragment implements InformationDialogListener, and then dismisses the dialog.
 */
package com.pe.cp.egipto.ui.home.document.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseDialogFragment;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;

@SuppressLint("NonConstantResourceId")
public class InformationDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    /**
     * Null when there is no target fragment or the target does not implement the interface;
     * close() then only dismisses.
     */
    private InformationDialogListener listener;
    /**
     * title and message keep the shown text so that onSaveInstanceState can store it again.
     */
    private String title;
    private String message;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_information;
    }

    @Override
    public final void initViews() {
        validateExtraInformation();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        title = savedInstanceState.getString("BUNDLE_MESSAGE_TITLE");
        message = savedInstanceState.getString("BUNDLE_MESSAGE_ERROR");
        setView(title, message);
    }

    private void setTvInfo(String info) {
        tvDate.setVisibility(View.VISIBLE);
        tvDate.setText(CalendarSupport.getFormatCurrentDate());
        // The version name is prefixed with no separator, so a version "2.0" and a label "X" would
        // become "2.0X".
        info = DeviceUtil.getVersionName().concat(info);
        tvInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(info);
    }

    private void validateExtraInformation() {
        // Flavors 1 to 3 show the date and a flavor-specific label. Flavor 0 hides both, with the
        // date kept INVISIBLE so it still takes layout space. Any other value leaves the
        // visibility set by the layout.
        switch (DeviceUtil.getTypeFlavor()) {
            case 3:
                String infoHomo = Pacasmayo.getContext().getResources().getString(R.string.app_name_homologation);
                setTvInfo(infoHomo);
                break;
            case 2:
                String infoDev = Pacasmayo.getContext().getResources().getString(R.string.app_name_development);
                setTvInfo(infoDev);
                break;
            case 1:
                String infoDemo = Pacasmayo.getContext().getResources().getString(R.string.app_name_demo);
                setTvInfo(infoDemo);
                break;
            case 0:
                tvDate.setVisibility(View.INVISIBLE);
                tvInfo.setVisibility(View.GONE);
        }
    }

    private void setView(String title, String message) {
        // A null or empty title removes the title view with GONE; the message is set even when it
        // is null or empty.
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvMessage.setText(message);
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            // Missing keys default to the empty string, which setView treats as no title.
            title = getArguments().getString("BUNDLE_MESSAGE_TITLE", "");
            message = getArguments().getString("BUNDLE_MESSAGE_ERROR", "");
            setView(title, message);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A null target fragment casts without error and leaves the listener null. A target of
            // another type throws ClassCastException, which is recorded and leaves the listener
            // unassigned.
            listener = (InformationDialogListener) getTargetFragment();
        } catch (Exception e) {
            AppHelpers.recordError(e, "InformationDialogFragment", e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not dismiss the dialog, so the close button is the
        // way out.
        getDialog().setCancelable(false);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Darkens the content behind the dialog to 80 percent dim.
        windowParams.dimAmount = 0.8f;
        window.setAttributes(windowParams);
    }

    @OnClick(R.id.ibClose)
    public void close() {
        if (listener != null) {
            listener.goToBack();
        }
        dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that restoreState reads back.
        outState.putString("BUNDLE_MESSAGE_ERROR", message);
        outState.putString("BUNDLE_MESSAGE_TITLE", title);
    }

    public interface InformationDialogListener {
        void goToBack();
    }
}
