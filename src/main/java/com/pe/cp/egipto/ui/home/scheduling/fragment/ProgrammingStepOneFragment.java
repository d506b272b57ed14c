/*
 * Shows the first step of the scheduling flow: a list of work options loaded through
 * ProgrammingStepOnePresenter, with a next button that passes the chosen option to the host and a
 * previous button that returns home. onAttach checks the host for both callbacks, and
 * handleArguments reports step 1 and builds the preferences reader and presenter. initData then
 * reads the stored id and token, starts the request, shows a shimmer placeholder and builds the
 * adapter. The presenter answers through programmingWorksSuccess, which fills the adapter, or
 * programmingWorksError, which shows a dialog whose confirmation returns home.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProgrammingWorkAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepOnePresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.util.ShimmerUtil;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;
import com.pe.cp.egipto.view.supportInterfaces.OnStepIndicatorListener;

import java.util.ArrayList;

public class ProgrammingStepOneFragment extends BaseFragment implements OnItemClick, ProgrammingView.GetWorksList {
    /**
     * Implemented by the host context; the fragment calls it to leave the flow or to move to step
     * two with the selected option.
     */
    public interface ProgrammingStepOneListener {
        void backToHomeFromStepOne();
        void goToStepTwoFromStepOne(WorkOption option);
    }

    @BindView(R.id.rvListWork)
    RecyclerView rvListWork;
    @BindView(R.id.btnProgrammingNext)
    MaterialButton btnProgrammingNext;
    @BindView(R.id.btnProgrammingPrevious)
    AppCompatButton btnProgrammingPrevious;

    private ProgrammingStepOneListener listener;
    private OnStepIndicatorListener stepIndicatorListener;
    private ProgrammingStepOnePresenter presenter;

    private PreferenceUtils preferenceUtils;
    private ProgrammingWorkAdapter workAdapter;
    /**
     * Index of the tapped list row; -1 means nothing has been chosen yet. It is handed to the
     * adapter when the list is built.
     */
    private int workPosition = -1;

    /**
     * No-op used as the dismiss action of the plain error dialog.
     */
    private static void emptyAction() {
    }
    public ProgrammingStepOneFragment() {
    }

    public static Fragment newInstance() {
        return new ProgrammingStepOneFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_programming_step_one;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        // Relies on onAttach having set stepIndicatorListener, which it does for every context it
        // accepts.
        this.stepIndicatorListener.onStepIndicator(1);
        this.preferenceUtils = new PreferenceUtils(getActivity());
        this.presenter = new ProgrammingStepOnePresenter(this);
    }

    @Override
    public final void initData(Bundle bundle) {
        String id = this.preferenceUtils.readIdPreference();
        String token = this.preferenceUtils.readTokenServicePreference();
        // Integer.parseInt throws NumberFormatException when the stored id is not a decimal
        // integer, for example null or "12a".
        this.presenter.getProgrammingWorks(Integer.parseInt(id), token);

        this.showShimmer(true);
        this.btnProgrammingPrevious.setText(R.string.home);
        // A selection kept from before the view was rebuilt turns the next button on straight
        // away.
        if (this.workPosition != -1) {
            DeviceUtil.onNextButtonState(true, this.btnProgrammingNext);
        }
        // Creates workAdapter, which programmingWorksSuccess later fills and onNextButton reads.
        this.setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the step indicator is enforced here; listener stays null when the context does not
        // implement it.
        if (context instanceof ProgrammingStepOneListener) {
            this.listener = (ProgrammingStepOneListener) context;
        }
        if (context instanceof OnStepIndicatorListener) {
            this.stepIndicatorListener = (OnStepIndicatorListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnStepIndicatorListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        this.stepIndicatorListener = null;
    }

    @Override
    public void onItemClick(int position) {
        // Only turns on the next button; the chosen option itself is read back from the adapter in
        // onNextButton.
        this.workPosition = position;
        DeviceUtil.onNextButtonState(true, this.btnProgrammingNext);
    }

    @OnClick({R.id.btnProgrammingNext})
    public void onNextButton() {
        // An empty list and a list with nothing selected both end in the same "no work selected"
        // message.
        if (this.workAdapter.getItemCount() > 0) {
            if (this.workAdapter.getCurrentWorkOption() != null) {
                this.listener.goToStepTwoFromStepOne(this.workAdapter.getCurrentWorkOption());
            } else {
                this.showMessageError(this.getString(R.string.display_scheduling_work_no_selected));
            }
        } else {
            this.showMessageError(this.getString(R.string.display_scheduling_work_no_selected));
        }
    }

    @OnClick({R.id.btnProgrammingPrevious})
    public void onPreviousButton() {
        this.listener.backToHomeFromStepOne();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics with the null display name and the class's simple name.
        SchedulingAnalytics.getInstance(this.getActivity()).setEnabledCurrentScreen(this.getDisplayName(), this.getClass().getSimpleName());
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void programmingWorksError(String message) {
        this.showShimmer(false);
        this.showMessageErrorNoInternet(message);
    }

    @Override
    public void programmingWorksSuccess(ArrayList<WorkOption> data) {
        this.showShimmer(false);
        // The shimmer is hidden first so the filled list shows in its place.
        this.workAdapter.loadItems(data);
        this.workAdapter.notifyDataSetChanged();
    }

    private void showMessageError(String message) {
        // Skipped when isViewExists is false, so a response that arrives after the view is gone
        // shows no dialog.
        if (this.isViewExists()) {
            DialogUtil.showDialogError(this.getActivity(), null, message, () -> emptyAction());
        }
    }

    // A message may carry a title and a body separated by '¬'
    private void showMessageErrorNoInternet(String message) {
        // A null or empty message shows nothing, and the user stays on this step.
        if (message != null && !message.isEmpty()) {
            if (message.contains("¬")) {
                // The limit of 2 keeps any later separators in the body: "A¬B¬C" gives title "A"
                // and body "B¬C", and "A¬" gives body "".
                String[] msg = message.split("¬", 2);
                String title = msg[0];
                String body = msg.length > 1 ? msg[1] : "";
                if (this.isViewExists()) {
                    DialogUtil.showDialogError(this.getActivity(), title, body, () -> navigateBackToHome());
                }
            } else if (this.isViewExists()) {
                // Without the separator, the whole text becomes the body and the dialog has no
                // title.
                DialogUtil.showDialogError(this.getActivity(), null, message, () -> navigateBackToHomeAlt());
            }
        }
    }

    private void setupRecyclerView() {
        // The adapter receives this fragment, which implements OnItemClick, and the current
        // workPosition.
        this.workAdapter = new ProgrammingWorkAdapter(this, R.layout.li_programming_work, this.workPosition);
        this.rvListWork.setAdapter(this.workAdapter);
        // With no item animator, changes to the rows appear without animation.
        this.rvListWork.setItemAnimator(null);
        this.rvListWork.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    }

    private void navigateBackToHomeAlt() {
        this.listener.backToHomeFromStepOne();
    }
    private void navigateBackToHome() {
        this.listener.backToHomeFromStepOne();
    }
    private void showShimmer(boolean isVisible) {
        // getView() must already be non-null, so this works only while the fragment's view exists.
        ShimmerUtil.toggleShimmer(isVisible,
                (ShimmerFrameLayout) this.getView().findViewById(R.id.sflLoadingWorks), this.rvListWork);
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    /**
     * Static routes to the private navigation methods, taking the fragment as an explicit
     * argument.
     */
    static void navigateBackFromNoInternetErrorAlt(ProgrammingStepOneFragment target) {
        target.navigateBackToHomeAlt();
    }

    static void navigateBackFromNoInternetError(ProgrammingStepOneFragment target) {
        target.navigateBackToHome();
    }
}
