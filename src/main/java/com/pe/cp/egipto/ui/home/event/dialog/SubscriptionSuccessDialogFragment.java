/*
 * Builds an AlertDialog whose content is the fragment_event_success_dialog layout. The close
 * button is wired through ButterKnife's @OnClick so that it dismisses the dialog. While the dialog
 * is being created, the fragment also reads the stored User from preferences and maps it with
 * MapperUserViewModel into currentUser.
 */
package com.pe.cp.egipto.ui.home.event.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;
import com.pe.cp.egipto.domain.model.viewModel.mapper.MapperUserViewModel;
import com.pe.cp.egipto.util.PreferenceUtils;

public class SubscriptionSuccessDialogFragment extends DialogFragment {
    private PreferenceUtils preference;
    private UserModel currentUser;
    public View dialogView;
    public MapperUserViewModel userMapper;

    public static SubscriptionSuccessDialogFragment newInstance() {
        // Attaches an empty argument Bundle, so getArguments() is non-null but carries no values.
        SubscriptionSuccessDialogFragment f = new SubscriptionSuccessDialogFragment();
        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @OnClick(R.id.dialogSucessButtonClose)
    public void onClickCloseDialog() {
        this.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because AlertDialog.Builder.setView supplies the container,
        // so layout params on the layout's root are not applied.
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_event_success_dialog, null);
        // Binding has to happen before builder.create() so that the close button already has its
        // click listener when the dialog appears.
        ButterKnife.bind(SubscriptionSuccessDialogFragment.this, dialogView);
        builder.setView(dialogView);

        preference = new PreferenceUtils(getActivity());
        userMapper = new MapperUserViewModel();
        User user = preference.readUserPreference();
        currentUser = userMapper.mapper(user);

        return builder.create();
    }

}
