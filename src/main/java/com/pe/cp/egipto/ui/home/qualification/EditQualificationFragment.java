/*
 * Shows a screen for editing the rating already given to a dispatch. The presenter fetches the
 * question data, the five stars are pre-filled from the dispatch's existing survey, and choosing a
 * star reveals the matching sub-question, answer chips, comment box and send button. Each star or
 * answer change sends a partial answer (last flag FALSE), and the send button submits the final
 * one (TRUE). Results go to analytics; final results and fetch errors also go to the host through
 * EditQualificationListener. The selection state is saved to the Bundle and rebuilt in
 * restoreState, which needs the adapters that handleArguments creates.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvQualificationSelectAdapter;
import com.pe.cp.egipto.adapter.RvSelectAnswerAdapter;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.domain.model.Answer;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.ui.home.qualification.presenter.QualificationPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemAnswer;
import com.pe.cp.egipto.view.supportInterfaces.OnItemStar;

import java.util.ArrayList;

/**
 * Acts as the presenter's callback for fetching and sending answers, and as the click target for
 * both adapters, so every user action and every server reply ends up in this class.
 */
@SuppressLint("NonConstantResourceId")
public class EditQualificationFragment extends BaseFragment
        implements DispatchView.GetDataAnswer, DispatchView.SendAnswer, OnItemAnswer, OnItemStar {
    // ----------------------------------------------------------------------
    // Butterknife bindings
    // ----------------------------------------------------------------------
    @BindView(R.id.rv_qualification)
    RecyclerView rvQualification;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_sub_question)
    TextView tvSubQuestion;
    @BindView(R.id.edt_comment)
    CustomEditText2 edtComment;
    @BindView(R.id.btn_send)
    MaterialButton btnSend;
    // ----------------------------------------------------------------------
    // Member variables
    // ----------------------------------------------------------------------
    private EditQualificationListener listener;
    private QualificationPresenter presenter;
    private Dispatch dispatch;
    private DataAnswer dataAnswer;
    private Answer answer;
    private RvQualificationSelectAdapter rvQualificationSelectAdapter;
    private ArrayList<Qualification> listQualification;
    /**
     * Zero-based index of the chosen star, or -1 when none is chosen; the value sent to the server
     * is starPosition + 1, so the third star sends 3.
     */
    private int starPosition = -1;
    private RvSelectAnswerAdapter rvSelectAnswerAdapter;
    /**
     * Index of the chosen answer inside rvSelectAnswerAdapter, or -1 when no answer is chosen for
     * the current star.
     */
    private int answerPosition = -1;
    /**
     * Returns the trimmed comment, or an empty string once the view is gone, so analytics
     * callbacks that arrive after the view is torn down still have a value to send.
     */
    private String getComment() {
        if (edtComment != null && isViewExists()) {
            Editable editable = edtComment.getText();
            return editable != null ? editable.toString().trim() : "";
        }
        return "";
    }
    private PreferenceUtils preferenceUtils;
    private boolean isFromNotification = false;

    // Closing the error dialog needs no further action.
    public static void onErrorConfirmed() {
    }

    /**
     * The Bundle keys written here are the ones initData reads back, so they must stay in step.
     */
    public static Fragment newInstance(Dispatch dispatch, boolean isFromNotification) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
        args.putBoolean("BUNDLE_IS_FROM_NOTIFICATION", isFromNotification);
        EditQualificationFragment fragment = new EditQualificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_edit_qualification;
    }

    /**
     * Creates the presenter, preferences and both adapters; restoreState and initData use these,
     * so this step has to run before them.
     */
    @Override
    public final void handleArguments(Bundle bundle) {
        this.presenter = new QualificationPresenter(this);
        this.preferenceUtils = new PreferenceUtils(context());
        initViews();
    }

    private void initViews() {
        setupRecyclerView();
    }

    /**
     * Takes the zero-based star index and works with the one-based rating: index 2 means rating 3.
     * Shows the answer section, picks the sub-question and reloads the answer chips for that
     * rating.
     */
    private void selectStart(int quantity) {
        tvSubQuestion.setVisibility(View.VISIBLE);
        rvAnswer.setVisibility(View.VISIBLE);
        edtComment.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        // Picks the first answer whose inclusive range holds the rating: for index 3 (rating 4),
        // an answer covering 4 to 5 matches. If none matches, the previous sub-question text
        // stays.
        for (Answer item : dataAnswer.getListAnswer()) {
            if (item.getQualificationStart() <= (quantity + 1)
                    && item.getQualificationEnd() >= (quantity + 1)) {
                tvSubQuestion.setText(item.getSubQuestion());
                break;
            }
        }
        rvSelectAnswerAdapter.loadItems(dataAnswer.getListAnswer(), quantity + 1);
        rvSelectAnswerAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the screen from saved state without another server call; when no star was chosen,
     * it hides the answer section and drops any answer, so the send button comes up disabled.
     */
    @Override
    public final void restoreState(@NonNull Bundle bundle) {
        this.dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
        this.dataAnswer = (DataAnswer) bundle.getSerializable("BUNDLE_OBJ_DATA_ANSWER");
        this.answer = (Answer) bundle.getSerializable("BUNDLE_OBJ_ANSWER");
        this.listQualification = (ArrayList<Qualification>) bundle.getSerializable("BUNDLE_QUALIFICATION_LIST_STAR");
        this.starPosition = bundle.getInt("BUNDLE_QUALIFICATION_STAR_POSITION");
        this.answerPosition = bundle.getInt("BUNDLE_QUALIFICATION_ANSWER_POSITION");
        String comment = bundle.getString("BUNDLE_QUALIFICATION_COMMENT");
        if (comment != null) {
            edtComment.setText(comment);
        } else {
            edtComment.setText("");
        }
        if (this.dispatch != null) {
            if (listQualification != null) {
                rvQualificationSelectAdapter.loadItems(listQualification);
                rvQualificationSelectAdapter.notifyDataSetChanged();
            }
            if (dataAnswer != null) {
                setViewHeader(dataAnswer);
                // selectStart reloads the answer adapter, so the saved answer position is applied
                // only afterwards.
                if (starPosition != -1) {
                    selectStart(starPosition);
                    if (answerPosition != -1) {
                        rvSelectAnswerAdapter.setAnswerPosition(answerPosition);
                    }
                } else {
                    this.answer = null;
                    tvSubQuestion.setVisibility(View.GONE);
                    rvAnswer.setVisibility(View.GONE);
                    edtComment.setVisibility(View.GONE);
                    btnSend.setVisibility(View.GONE);
                    edtComment.setText("");
                }
            }
        }
        setStateSendButton(answer != null);
    }

    /**
     * Fetches the question data only when a dispatch was passed in; the reply arrives in
     * dataAnswerSuccess or dataAnswerError.
     */
    @Override
    public final void initData(Bundle bundle) {
        if (bundle != null) {
            dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
            isFromNotification = bundle.getBoolean("BUNDLE_IS_FROM_NOTIFICATION", false);
        }
        if (dispatch != null) {
            String tokenService = preferenceUtils.readTokenServicePreference();
            // When opened from a notification, the fetch uses the variant without a loading
            // indicator.
            if (isFromNotification) {
                presenter.getDataAnswerNoLoading(tokenService);
            } else {
                presenter.getDataAnswer(tokenService);
            }
        }
    }

    /**
     * Stars are laid out in one horizontal row; answer chips use a flexbox row that wraps and is
     * centred on both axes.
     */
    private void setupRecyclerView() {
        rvQualificationSelectAdapter =
                new RvQualificationSelectAdapter(getActivity(), R.layout.item_qualification_select, this);
        rvQualification.setAdapter(rvQualificationSelectAdapter);
        rvQualification.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false));
        rvSelectAnswerAdapter =
                new RvSelectAnswerAdapter(getActivity(), R.layout.item_select_answer, this);
        rvAnswer.setAdapter(rvSelectAnswerAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        rvAnswer.setLayoutManager(layoutManager);
    }

    /**
     * Replaces the placeholders "XXXX" with the work name and "DD/MM/AAAA" with the formatted
     * dispatch date; with no dispatch or no question, the header is empty.
     */
    private void setViewHeader(DataAnswer dataAnswer) {
        String question = dataAnswer.getQuestion();
        question = dispatch != null && question != null ? question.replace("XXXX", dispatch.getWorkName())
                        .replace("DD/MM/AAAA", DeviceUtil.convertFullDate(dispatch.getFullDateDispatch())) : "";
        tvQuestion.setText(question);
    }

    /**
     * A failed fetch is handled like a failed final send: it is logged with the final flag and
     * then passed to the host.
     */
    @Override
    public void dataAnswerError(final String message) {
        sendAnswerError(message);
    }

    /**
     * The header needs dataAnswer, and setViewStars needs the sub-questions in it, so the field is
     * assigned first.
     */
    @Override
    public void dataAnswerSuccess(DataAnswer dataAnswer) {
        this.dataAnswer = dataAnswer;
        setViewHeader(this.dataAnswer);
        setViewStars();
    }

    /**
     * Builds five unchecked stars, then checks as many as the saved survey's rating. For a rating
     * of 3, stars 0 to 2 are checked, starPosition becomes 2, and the answer section opens for
     * rating 3.
     */
    private void setViewStars() {
        listQualification = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Qualification item = new Qualification(false);
            listQualification.add(item);
        }
        if (dispatch.getSurvey() != null) {
            Integer quantity = dispatch.getSurvey().getQualification();
            if (quantity != null && quantity > 0) {
                for (int i = 0; i < quantity; i++) {
                    listQualification.get(i).setChecked(true);
                }
                starPosition = quantity - 1;
                answerPosition = -1;
                answer = null;
                selectStart(quantity - 1);
                // A stored response id is turned back into the adapter's Answer and its position,
                // so the old choice shows as selected and the send button is enabled.
                if (dispatch.getSurvey().getIdResponse() != null) {
                    answer = rvSelectAnswerAdapter.getAnswer(dispatch.getSurvey().getIdResponse());
                    answerPosition = rvSelectAnswerAdapter.getAnswerPosition();
                    rvSelectAnswerAdapter.setAnswerPosition(answerPosition);
                }
                setStateSendButton(answer != null);
                // The saved comment is written after selectStart, so the comment box is already
                // visible when its text is filled in.
                if (dispatch.getSurvey().getComment() != null) {
                    edtComment.setText(dispatch.getSurvey().getComment());
                } else {
                    edtComment.setText("");
                }
            }
        }
        rvQualificationSelectAdapter.loadItems(listQualification);
        rvQualificationSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements EditQualificationListener;
        // showMessageError and showMessageSuccess call it.
        if (context instanceof EditQualificationListener) {
            this.listener = (EditQualificationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Choosing an answer enables sending and clears the comment, so the partial request sent right
     * away carries the new answer with an empty comment.
     */
    @Override
    public void onClickAnswer(Answer answer, int position) {
        setStateSendButton(true);
        this.answer = answer;
        this.answerPosition = position;
        edtComment.setText("");
        sendPartAnswer();
    }

    /**
     * Saves the current star and answer as a partial answer (last flag FALSE); dataAnswer or
     * answer may still be null, and those ids are then sent as null.
     */
    private void sendPartAnswer() {
        String token = preferenceUtils.readTokenServicePreference();
        presenter.sendPartAnswer(
                token,
                starPosition + 1,
                dispatch.getDispatchId(),
                "000000",
                dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                answer != null ? String.valueOf(answer.getId()) : null,
                dispatch.getWorkCode(),
                getComment(),
                Boolean.FALSE);
    }

    /**
     * Besides the colour change, the button stops taking clicks when disabled; send() still checks
     * answer itself.
     */
    private void setStateSendButton(boolean enable) {
        if (enable) {
            btnSend.setBackgroundTintList(
                    ContextCompat.getColorStateList(getActivity(), R.color.turquoise));
            btnSend.setClickable(true);
        } else {
            btnSend.setBackgroundTintList(
                    ContextCompat.getColorStateList(getActivity(), R.color.turquoiseShadow));
            btnSend.setClickable(false);
        }
    }

    /**
     * Vibrates on every tap, but tapping the star that is already selected changes nothing else.
     */
    @Override
    public void onClickStar(int position) {
        startVibrator();
        if (starPosition != position) {
            starPosition = position;
            answerPosition = -1;
            // The adapter's list is kept so that onSaveInstanceState saves the stars as shown.
            listQualification = rvQualificationSelectAdapter.getItems();
            answer = null;
            setStateSendButton(false);
            // The answer and comment are cleared before sendPartAnswer, so the partial request
            // carries the new rating with no answer; selectStart then shows the answers for that
            // rating.
            edtComment.setText("");
            sendPartAnswer();
            selectStart(position);
        }
    }

    /**
     * On API 26 and above it uses the helper's vibration effect; on older versions it vibrates for
     * 50 ms.
     */
    private void startVibrator() {
        Vibrator vibrator = (Vibrator) Pacasmayo.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(com.google.firebase.messaging.Api26Helpers.tapVibration());
            } else {
                vibrator.vibrate(50L);
            }
        }
    }

    /**
     * Submits the final answer (last flag TRUE); without a chosen answer it only shows a dialog
     * asking the user to complete the rating.
     */
    @OnClick(R.id.btn_send)
    public void send() {
        if (answer != null) {
            // Stops early only when the star, the question data and the dispatch are all missing
            // at once.
            if (starPosition == -1 && dataAnswer == null && dispatch == null) {
                showMessageError(getString(R.string.error_success_complete_all_questions));
                return;
            }
            String token = preferenceUtils.readTokenServicePreference();
            presenter.sendAnswer(
                    token,
                    starPosition + 1,
                    dispatch.getDispatchId(),
                    "000000",
                    dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                    answer != null ? String.valueOf(answer.getId()) : null,
                    dispatch.getWorkCode(),
                    getComment(),
                    Boolean.TRUE);
        } else {
            DialogUtil.showDialogError(
                    getActivity(),
                    null,
                    getString(R.string.complete_the_ratings),
                    () -> {
                    });
        }
    }

    /**
     * Logs the failed final send, with the server message, before passing the message to the host.
     */
    @Override
    public void sendAnswerError(String message) {
        QualificationAnalytics.getInstance(Pacasmayo.getContext())
                .fbaQualificationSendError(
                        preferenceUtils.readUserPreference(),
                        starPosition + 1,
                        dispatch.getDispatchId(),
                        "000000",
                        dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                        answer != null ? String.valueOf(answer.getId()) : null,
                        dispatch.getWorkCode(),
                        getComment(),
                        Boolean.TRUE,
                        message);
        showMessageError(message);
    }

    /**
     * The server's survey replaces the one on the dispatch, and the dispatch is posted on the bus
     * before the host is told, so other screens see the new rating.
     */
    @Override
    public void sendAnswerSuccess(DataSingleAnswer response) {
        QualificationAnalytics.getInstance(Pacasmayo.getContext())
                .fbaQualificationSendOk(
                        preferenceUtils.readUserPreference(),
                        starPosition + 1,
                        dispatch.getDispatchId(),
                        "000000",
                        dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                        answer != null ? String.valueOf(answer.getId()) : null,
                        dispatch.getWorkCode(),
                        getComment(),
                        Boolean.TRUE);
        dispatch.setSurvey(response.getSurvey());
        presenter.sendDispatchByBus(dispatch);


        showMessageSuccess(response.getMessage());
    }

    /**
     * The host activity decides where to go after an error; this fragment shows nothing itself.
     */
    private void showMessageError(String message) {
        listener.goToQualificationActivityFromEditIncomplete(message);
    }

    /**
     * Passes the updated dispatch along with the success message.
     */
    private void showMessageSuccess(String message) {
        listener.goToQualificationActivityFromEditComplete(message, dispatch);
    }

    /**
     * A failed partial save is only logged; the user can carry on and send the final answer.
     */
    @Override
    public void sendPartAnswerError(String message) {
        if (dispatch != null) {
            QualificationAnalytics.getInstance(Pacasmayo.getContext())
                    .fbaQualificationSendError(
                            preferenceUtils.readUserPreference(),
                            starPosition + 1,
                            dispatch.getDispatchId(),
                            "000000",
                            dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                            answer != null ? String.valueOf(answer.getId()) : null,
                            dispatch.getWorkCode(),
                            getComment(),
                            Boolean.FALSE,
                            message);
        }
    }

    /**
     * A successful partial save is logged and also updates the dispatch and posts it on the bus,
     * keeping the partial rating in sync.
     */
    @Override
    public void sendPartAnswerSuccess(DataSingleAnswer response) {
        if (dispatch != null) {
            QualificationAnalytics.getInstance(Pacasmayo.getContext())
                    .fbaQualificationSendOk(
                            preferenceUtils.readUserPreference(),
                            starPosition + 1,
                            dispatch.getDispatchId(),
                            "000000",
                            dataAnswer != null ? String.valueOf(dataAnswer.getIdQuestion()) : null,
                            answer != null ? String.valueOf(answer.getId()) : null,
                            dispatch.getWorkCode(),
                            getComment(),
                            Boolean.FALSE);
            dispatch.setSurvey(response.getSurvey());
            presenter.sendDispatchByBus(dispatch);
        }
    }

    /**
     * Saves everything restoreState reads, including both positions with -1 meaning no selection.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
        outState.putSerializable("BUNDLE_OBJ_DATA_ANSWER", dataAnswer);
        outState.putSerializable("BUNDLE_OBJ_ANSWER", answer);
        outState.putSerializable("BUNDLE_QUALIFICATION_LIST_STAR", listQualification);
        outState.putInt("BUNDLE_QUALIFICATION_STAR_POSITION", starPosition);
        outState.putInt("BUNDLE_QUALIFICATION_ANSWER_POSITION", answerPosition);
        // The comment is saved only when the box has text; restoreState treats a missing comment
        // as empty.
        Editable editable = edtComment.getText();
        if (editable != null) {
            String comment = editable.toString().trim();
            outState.putString("BUNDLE_QUALIFICATION_COMMENT", comment);
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.analytics_screen_edit_qualification);
    }

    /**
     * Implemented by the host activity, which gets the message after an incomplete or failed
     * attempt, or the message and updated dispatch after a completed one.
     */
    public interface EditQualificationListener {
        void goToQualificationActivityFromEditIncomplete(String message);

        void goToQualificationActivityFromEditComplete(String message, Dispatch dispatch);
    }

    /**
     * Reports this screen to analytics every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        QualificationAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }
}
