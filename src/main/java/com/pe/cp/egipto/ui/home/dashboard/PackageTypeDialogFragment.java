/*
 * Shows a dialog with two lists of package attributes, one basic and one full, each in its own
 * RecyclerView. newInstance copies both lists into ArrayLists stored as serializable arguments,
 * and onCreate reads them back into fields. onCreateDialog then inflates the layout, gives each
 * list to its adapter and wires both close controls. Keeping the lists in arguments lets them
 * survive the fragment being recreated.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.PackageAdapterBasic;
import com.pe.cp.egipto.domain.model.attribute.Attribute;

import java.util.ArrayList;
import java.util.List;

public class PackageTypeDialogFragment extends DialogFragment {

    private static final String ARG_BASIC_ATTRIBUTES = "basic_attributes";
    private static final String ARG_FULL_ATTRIBUTES = "full_attributes";
    private List<Attribute> basicAttributes;
    private List<Attribute> fullAttributes;

    /**
     * Both lists must be non-null because the ArrayList copy constructor iterates them. Copying
     * into ArrayList gives putSerializable a Serializable container whatever List the caller
     * passes, but the Attribute elements must also be serializable for the arguments to be written
     * out.
     */
    public static PackageTypeDialogFragment newInstance(List<Attribute> basicAttributes, List<Attribute> fullAttributes) {
        PackageTypeDialogFragment fragment = new PackageTypeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BASIC_ATTRIBUTES, new ArrayList<Attribute>(basicAttributes));
        args.putSerializable(ARG_FULL_ATTRIBUTES, new ArrayList<Attribute>(fullAttributes));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and are later passed to the adapters as null.
        if (getArguments() != null) {
            basicAttributes = (List<Attribute>) getArguments().getSerializable(ARG_BASIC_ATTRIBUTES);
            fullAttributes = (List<Attribute>) getArguments().getSerializable(ARG_FULL_ATTRIBUTES);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is used here and requireActivity below, so both expect the fragment to be
        // attached when onCreateDialog runs.
        Dialog dialog = new Dialog(getActivity());
        // The view is inflated with no parent, and setContentView below attaches it to the dialog
        // window.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_package_types, null);
        RecyclerView rvPackageBasic = view.findViewById(R.id.rvPackageBasic);
        RecyclerView rvPackageComplete = view.findViewById(R.id.rvPackageComplete);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        Button btnClose = view.findViewById(R.id.btnClose);

        // Both adapters are the same class; the basic one receives its list through
        // setBasicAttributes and the other through setFullAttributes.
        PackageAdapterBasic basicAdapter = new PackageAdapterBasic();
        PackageAdapterBasic premiumAdapter = new PackageAdapterBasic();

        rvPackageBasic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPackageComplete.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPackageBasic.setAdapter(basicAdapter);
        rvPackageComplete.setAdapter(premiumAdapter);

        basicAdapter.setBasicAttributes(basicAttributes);
        premiumAdapter.setFullAttributes(fullAttributes);

        // Both the icon and the button close the dialog through the fragment's dismiss, which also
        // removes the DialogFragment, instead of closing the Dialog directly.
        ivClose.setOnClickListener(v -> dismiss());
        btnClose.setOnClickListener(v -> dismiss());

        Window window = dialog.getWindow();
        // A transparent window background leaves the layout's own drawable as the visible frame
        // instead of the default dialog background.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);

        return dialog;
    }

}
