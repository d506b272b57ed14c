/*
 * Bottom sheet that lets the user pick one entry from a list of strings. newInstance stores a
 * type, the list and the preselected index in the arguments, and onViewCreated reads them back.
 * The type chooses the title, and the list and index feed a SpinnerAdapter. A pick is sent as a
 * fragment result under "REQUEST_KEY_SPINNER" on the parent fragment manager, carrying the type
 * and the chosen position. The sheet then dismisses itself.
 */
package com.pe.cp.egipto.component.bottomsheet.spinner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickSpinner;

import java.util.ArrayList;
import java.util.List;

public class SpinnerBottomSheetFragment extends BottomSheetDialogFragment implements OnItemClickSpinner {

    @BindView(R.id.cl_bottom_sheet_spinner)
    ConstraintLayout bottomSheetSpinner;
    @BindView(R.id.tv_title_spinner)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_items_spinner)
    RecyclerView rvItems;

    private List<String> list;
    private SpinnerAdapter adapter;
    /**
     * Echoed in the result so the receiver can tell which dropdown answered; -1 when the argument
     * is missing.
     */
    private int type;
    /**
     * Initially marked row; -1 when the argument is missing, which marks no row.
     */
    private int itemPosition;

    // Constructor para valores dinamicos
    public static SpinnerBottomSheetFragment newInstance(final int type,
                                                         final ArrayList<String> list,
                                                         final int itemPosition) {
        // Values travel through the arguments Bundle rather than fields, so they are read again in
        // onViewCreated.
        final SpinnerBottomSheetFragment fragment = new SpinnerBottomSheetFragment();

        final Bundle args = new Bundle();
        args.putInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE", type);
        args.putStringArrayList("BUNDLE_PROGRAMMING_DROP_DOWN_LIST", list);
        args.putInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION", itemPosition);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(2131558482, container, false);
        // Binding here fills tvTitle and rvItems before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, type, list and itemPosition keep their field defaults.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE", -1);
            this.list = bundle.getStringArrayList("BUNDLE_PROGRAMMING_DROP_DOWN_LIST");
            this.itemPosition = bundle.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION", -1);
        }
        // Runs after the arguments are read, because both the title and the adapter depend on
        // them.
        setupTitle();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        this.adapter = new SpinnerAdapter(this.list, this.itemPosition, this);
        this.adapter.setListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.rvItems.setLayoutManager(linearLayoutManager);
        this.rvItems.setAdapter(this.adapter);
        this.rvItems.setHasFixedSize(true);
        // No item animator, so the full refresh after a click redraws rows without change
        // animations.
        this.rvItems.setItemAnimator(null);
    }

    @Override
    public void onItemClickSpinner(int position) {
        final Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE", this.type);
        bundle.putInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION", position);
        // Only a listener registered on the parent fragment manager under this key receives the
        // choice.
        getParentFragmentManager().setFragmentResult("REQUEST_KEY_SPINNER", bundle);
        dismiss();
    }

    private void setupTitle() {
        final String title;
        // Types 1 to 7 each pick a title string resource; any other type, including the -1
        // default, shows an empty title.
        switch (this.type) {
            case 1:
                title = getResources().getString(2131952238);
                break;
            case 2:
                title = getResources().getString(2131952234);
                break;
            case 3:
                title = getResources().getString(2131952235);
                break;
            case 4:
                title = getResources().getString(2131952243);
                break;
            case 5:
                title = getResources().getString(2131952240);
                break;
            case 6:
                title = getResources().getString(2131952236);
                break;
            case 7:
                title = getResources().getString(2131952244);
                break;
            default:
                title = "";
                break;
        }
        this.tvTitle.setText(title);
    }
}
