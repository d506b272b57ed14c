/*
 * Shows a finished qualification for one dispatch: five markers filled up to the survey's score,
 * the survey question rewritten with the work name and dispatch date, the comment, and the answer
 * options. Fragment arguments carry the Dispatch and a from-notification flag. initData asks
 * QualificationPresenter for the answer data, and dataAnswerSuccess fills the views. restoreState
 * rebuilds the views from the saved Dispatch and DataAnswer without a new request. Both paths use
 * the adapters that handleArguments creates, so that call has to come first. Errors are passed to
 * the host through DetailQualificationListener.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvDetailAnswerAdapter;
import com.pe.cp.egipto.adapter.RvDetailQualificationAdapter;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.ui.home.qualification.presenter.QualificationPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class DetailQualificationFragment extends BaseFragment implements DispatchView.GetDataAnswer {

    @BindView(R.id.rvQualification)
    RecyclerView rvQualification;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvSubQuestion)
    TextView tvSubQuestion;
    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R.id.tvComment)
    TextView tvComment;

    /**
     * Set only when the host context implements the interface; otherwise it stays null and
     * showMessageError would throw.
     */
    private DetailQualificationListener listener;
    private QualificationPresenter presenter;
    private PreferenceUtils preferenceUtils;

    private DataAnswer dataAnswer;
    private Dispatch dispatch;
    private RvDetailQualificationAdapter rvDetailQualificationAdapter;
    private RvDetailAnswerAdapter rvDetailAnswerAdapter;
    /**
     * Chooses between the loading and no-loading request in initData; defaults to false when the
     * argument is absent.
     */
    private boolean isFromNotification = false;

    public interface DetailQualificationListener {
        void goToQualificationActivityFromDetail(String message);
    }

    /**
     * The keys used here are the same ones read back by initData and restoreState.
     */
    public static Fragment newInstance(Dispatch dispatch, boolean isFromNotification) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
        bundle.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification);
        Fragment fragment = new DetailQualificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail_qualification;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Creates the presenter with this fragment as its view, which satisfies
        // DispatchView.GetDataAnswer for the callbacks.
        presenter = new QualificationPresenter(this);
        preferenceUtils = new PreferenceUtils(context());
        ui();
    }

    private void ui() {
        setupRecyclerView();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Either value may be null; each view step runs only for the objects that were saved.
        dataAnswer = (DataAnswer) bundle.getSerializable("BUNDLE_OBJ_DATA_ANSWER");
        dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
        if (dispatch != null) setViewStart();
        if (dataAnswer != null) setViewDataAnswer(dataAnswer);
    }

    @Override
    public final void initData(Bundle bundle) {
        // With a null bundle, dispatch keeps any value restoreState set, and the flag stays false.
        if (bundle != null) {
            dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
            isFromNotification = bundle.getBoolean("BUNDLE_IS_FROM_NOTIFICATION", false);
        }

        // The request runs only with a dispatch, because the callbacks read the dispatch's survey
        // and dates.
        if (dispatch != null) {
            String tokenServer = preferenceUtils.readTokenServicePreference();
            if (isFromNotification)
                presenter.getDataAnswerNoLoading(tokenServer);
            else
                presenter.getDataAnswer(tokenServer);
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.title_qualification_label);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DetailQualificationListener)
            listener = (DetailQualificationListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, using the localized title and this
        // class's simple name.
        QualificationAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so no callback reaches a detached activity.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both objects must be Serializable, as Bundle.putSerializable requires.
        outState.putSerializable("BUNDLE_OBJ_DATA_ANSWER", dataAnswer);
        outState.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
    }

    @Override
    public void dataAnswerSuccess(DataAnswer data) {
        // Stored so onSaveInstanceState can save it and restoreState can redraw without fetching
        // again.
        dataAnswer = data;
        setViewStart();
        setViewDataAnswer(dataAnswer);
    }

    @Override
    public void dataAnswerError(String message) {
        showMessageError(message);
    }

    private void setViewStart() {
        ArrayList<Qualification> dataQualification = new ArrayList<>();
        // Always builds exactly five items. With a qualification of 3, indices 0 to 2 become true
        // and 3 to 4 false; with a null qualification all five are false.
        for (int i = 0; i < 5; i++) {
            int numberQualification = dispatch.getSurvey().getQualification() != null ? dispatch.getSurvey().getQualification() : 0;
            dataQualification.add(i < numberQualification ? new Qualification(true) : new Qualification(false));
        }
        rvDetailQualificationAdapter.loadItems(dataQualification);
        rvDetailQualificationAdapter.notifyDataSetChanged();
    }

    private void setViewDataAnswer(DataAnswer dataAnswer) {
        String question = dataAnswer.getQuestion();

        if (dispatch == null || question == null)
            question = "";
        else {
            // keeps the text after "obra" with the work name and dispatch date filled in
            String[] split = question.split("obra");
            // Only split[1] is kept, so text after a second "obra" is dropped. Example: "Su obra
            // XXXX del DD/MM/AAAA?" keeps "XXXX del DD/MM/AAAA?", fills in the name and date,
            // removes "?" and trims. Without "obra" the result is "".
            question = split.length > 1 ? split[1].replace("XXXX", dispatch.getWorkName())
                    .replace("DD/MM/AAAA", DeviceUtil.convertFullDate(dispatch.getFullDateDispatch()))
                    .replace("?", "").trim() : "";
        }
        tvQuestion.setText(question);
        tvSubQuestion.setVisibility(View.VISIBLE);
        // From here on, dispatch is read without a null check, so this method needs a non-null
        // dispatch despite the earlier guard.
        tvComment.setText(dispatch.getSurvey().getComment());

        // The adapter gets the survey's qualification and response id along with the answers, so
        // it can use the chosen response when drawing.
        rvDetailAnswerAdapter.loadItems(dataAnswer.getListAnswer(),
                dispatch.getSurvey().getQualification(),
                dispatch.getSurvey().getIdResponse());
        rvDetailAnswerAdapter.notifyDataSetChanged();
    }

    private void showMessageError(String message) {
        // Hands the message to the host, which returns to the qualification screen; throws if no
        // listener is attached.
        listener.goToQualificationActivityFromDetail(message);
    }

    private void setupRecyclerView() {
        rvDetailQualificationAdapter = new RvDetailQualificationAdapter(getActivity(), R.layout.item_rv_detail_qualification);
        rvQualification.setAdapter(rvDetailQualificationAdapter);
        // The five markers are laid out in one horizontal, non-reversed row.
        rvQualification.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false));

        rvDetailAnswerAdapter = new RvDetailAnswerAdapter(getActivity(), R.layout.item_rv_answer);
        rvAnswer.setAdapter(rvDetailAnswerAdapter);
        // Answers wrap in rows and are centered both along and across each row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        rvAnswer.setLayoutManager(layoutManager);
    }
}
