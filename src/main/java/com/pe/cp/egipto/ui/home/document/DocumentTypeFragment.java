/*
 * Shows one tab of documents grouped by date for a selected work, where the boolean status chooses
 * between a spinner of works (true) and an autocomplete field of works (false). The presenter
 * loads the works list, then the fragment reacts through its view callbacks: it fills the picker,
 * requests page 1 of documents for the chosen work, and appends later pages as the list is
 * scrolled to its end. Work code, material, structure, guide number and date range form the shared
 * filter state, and every document request reads it. Events posted to TabWorkBus, ValidateWorkBus
 * and UpdateSingleWorkBus tell other listeners which work and status are current. Filter state is
 * saved to the instance bundle and read back in restoreState, which reloads from the local
 * database instead of the network.
 */
package com.pe.cp.egipto.ui.home.document;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.AutoCompleteWorkAdapter;
import com.pe.cp.egipto.adapter.RvDocumentAdapter;
import com.pe.cp.egipto.analytics.DocumentAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomSpinner6;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.TabWorkBus;
import com.pe.cp.egipto.domain.model.bus.UpdateSingleWorkBus;
import com.pe.cp.egipto.domain.model.bus.ValidateWorkBus;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.model.document.TravelDetail;
import com.pe.cp.egipto.domain.model.document.WorkForced;
import com.pe.cp.egipto.ui.home.document.dialog.InformationDialogFragment;
import com.pe.cp.egipto.ui.home.document.presenter.DocumentTypePresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DocumentView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickTravel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for DocumentTypePresenter: each implemented interface is a group of success and
 * error callbacks that the presenter calls when a network or database operation finishes.
 */
@SuppressLint("NonConstantResourceId")
public class DocumentTypeFragment extends BaseFragment implements DocumentView.GetGroupDocument, DocumentView.GetInfoDocument, OnItemClickTravel, SwipeRefreshLayout.OnRefreshListener
        , DocumentView.GetGroupDocumentPagination, DocumentView.GetCertificate, DocumentView.GetDBGroupDocument
        , DocumentView.DocumentSwipe, DocumentView.GetDBWorks, DocumentView.DeleteAllDBGroupDocumentDelete
        , DocumentView.SaveDBGroupDocument, InformationDialogFragment.InformationDialogListener, DocumentView.DocumentListTabWork
        , DocumentView.GetListWorks, DocumentView.GetDBWorksFix, DocumentView.GetOnlyDBWorks, DocumentView.GetAllDownload
        , DocumentView.GetGuide, DocumentView.CustomLoading {

    /**
     * Holds one permission; isHasPermission reads index 0, and each request for it passes request
     * code 1000.
     */
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.srl_document)
    SwipeRefreshLayout srlDocument;
    @BindView(R.id.rv_document)
    RecyclerView rvDocument;
    @BindView(R.id.cl_filter)
    ConstraintLayout clFilter;
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;
    @BindView(R.id.pb_pagination)
    ProgressBar pbPagination;
    @BindView(R.id.acTvWork)
    CustomAutoCompleteTextView1 acWork;
    @BindView(R.id.spWork)
    CustomSpinner6<WorkOption> spWork;

    private RvDocumentAdapter rvDocumentAdapter;
    private PreferenceUtils preferenceUtils;
    private DocumentTypePresenter presenter;
    /**
     * Mirrors the list the adapter shows; it is replaced, not mutated, on each full load or reset.
     */
    private ArrayList<DocumentByDate> documentByDateList = null;
    /**
     * "-1" marks that no work is selected; refresh, filtering and the header check this value
     * before issuing document requests.
     */
    private String workCode = "-1";
    /**
     * Material and structure codes also use "-1" as the no-filter value and are put back to it
     * whenever the work changes.
     */
    private String materialCode = "-1";
    private String structureCode = "-1";
    private String workName;
    private String numberGuide;
    private String startDate;
    private String endDate;
    /**
     * Set while a next-page request is in flight so the scroll listener does not send a second
     * one; cleared by both pagination callbacks.
     */
    private boolean isLoadingPagination = false;
    /**
     * Set by pull-to-refresh and cleared by the group-document callbacks; while set, scrolling
     * does not start pagination.
     */
    private boolean isLoadingRefresh = false;
    /**
     * Last page number received from the server; the scroll listener asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Starts true so no pagination runs until a loaded response reports more pages.
     */
    private boolean isLastPage = true;
    private ArrayList<WorkOption> listWorks = new ArrayList<>();
    /**
     * True selects the spinner picker and the "on" display name; false selects the autocomplete
     * picker and the "off" display name.
     */
    private boolean status = true;
    /**
     * Set by restoreState and cleared once the restoring database reads finish, so isTabVisible
     * does not start a second works request meanwhile.
     */
    private boolean isRestored = false;
    /**
     * Tab list kept only so it survives onSaveInstanceState; set by updateListTabWork and returned
     * by getListTabWork.
     */
    private ArrayList<TabWork> tabWorkArrayList;
    private InformationDialogFragment informationDialogFragment;
    /**
     * While true, the next selection callback from the spinner is ignored, and autocomplete change
     * callbacks fired during setup are ignored; it swallows events raised by filling the picker
     * itself.
     */
    private boolean isFirstCall = true;
    private AutoCompleteWorkAdapter autoCompleteWorkAdapter;
    /**
     * Two separate loading dialogs let showLoading and showCustomLoading run independently, each
     * with its own dismiss method.
     */
    private Dialog mProgressDialog1;
    private Dialog mProgressDialog2;
    /**
     * Cached from setUserVisibleHint so initData can decide whether to load works for a tab that
     * is already on screen.
     */
    private boolean isVisibleToUser = false;

    /**
     * Dismisses and forgets the dialog only if it is showing; a dialog that exists but is hidden
     * keeps its reference and is reused by showLoading.
     */
    private void controlDismissDialog1() {
        if (mProgressDialog1 != null) {
            if (mProgressDialog1.isShowing()) {
                mProgressDialog1.dismiss();
                mProgressDialog1 = null;
            }
        }
    }

    private void controlDismissDialog2() {
        if (mProgressDialog2 != null) {
            if (mProgressDialog2.isShowing()) {
                mProgressDialog2.dismiss();
                mProgressDialog2 = null;
            }
        }
    }

    /**
     * Queues a file for the system DownloadManager, using the archive name as title and file name
     * when present and defaults otherwise.
     */
    private void downloadArchive(String urlArchive, String nameArchive) {
        try {
            // Create request for android download manager
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(getActivity().DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlArchive));

            //Setting title of request
            if (nameArchive != null && !nameArchive.isEmpty()) {
                request.setTitle(nameArchive);
            } else {
                request.setTitle(Pacasmayo.getContext().getString(R.string.download_header_default));
            }

            //Setting description of request
            request.setDescription(Pacasmayo.getContext().getString(R.string.download_description_default));

            //Set if download is allowed on roaming network
            request.setAllowedOverRoaming(false);
            // Wi-Fi and mobile are both allowed, but roaming was disabled just above, so the
            // download waits while the device roams.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // The system notification stays visible after completion so the user can open the file
            // from it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saved in the public Downloads directory under the archive name, or a name taken from the URL.
            String fileName = (nameArchive != null && !nameArchive.isEmpty()) ? nameArchive : URLUtil.guessFileName(urlArchive, null, null);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("DocumentTypeFragment");
            FirebaseCrashlytics.getInstance().recordException(e);
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_download_guide));
        }
    }

    /**
     * Called through rvDocument.post so the adapter changes outside a scroll or layout pass; the
     * adapter also receives the new last-page flag.
     */
    private void appendPaginationPage(DocumentByWork documentByWork) {
        rvDocumentAdapter.updateRange(documentByWork.getDocumentByDateList(), documentByWork.getLastPage());
    }

    /**
     * Scans the spinner items for the matching work code and returns 0 when none matches; position
     * 0 is the "select a work" placeholder added in putListWorksSpinner, so an unknown code leaves
     * the placeholder selected. For example, works [A, B] become [placeholder, A, B] and code B
     * returns 2.
     */
    private int getIndexWorks(Spinner spinner, String workCode) {
        for (int i = 0; i < spinner.getCount(); i++) {
            WorkOption o = (WorkOption) spinner.getItemAtPosition(i);
            if (o.getWorkCode().equals(workCode)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE against the application context.
     */
    private boolean isHasPermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(Pacasmayo.getContext(), permissions[0]);
        return (permissionStatus == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Loads the works list when the tab becomes visible, but only once the presenter exists, no
     * restore is in progress and the list is still empty, so switching back to a filled tab sends
     * no new request.
     */
    private void isTabVisible(boolean isVisibleToUser) {
        if (isVisibleToUser && presenter != null && !isRestored) {
            if (listWorks == null || listWorks.isEmpty()) {
                presenter.getListWorkByStatus(status);
            }
        }
    }

    // Static entry points used by DialogClickDispatcher: the error dialogs need no action on close
    public static void noOpGroupListErrorAction() {
    }

    public static void noOpErrorAction() {
    }

    public static void noOpShowMessageErrorAction() {
    }

    // Static entry points used by DocumentTypeListener and DocumentTypeTask
    public static void applyAutoCompleteChange(DocumentTypeFragment fragment, Boolean hasTextCompleteChange) {
        fragment.applyAutoCompleteChange(hasTextCompleteChange);
    }

    public static void applyWorkSpinnerSelection(DocumentTypeFragment fragment, Boolean hasWorkSelection, Integer position) {
        fragment.applyWorkSpinnerSelection(hasWorkSelection, position);
    }

    /**
     * Static wrappers let other classes call the private instance methods while passing the
     * fragment explicitly.
     */
    public static void notifyLastItemChanged(DocumentTypeFragment fragment) {
        fragment.notifyLastItemChanged();
    }

    /**
     * Redraws the last row, which holds the trailing space or loader; with an empty list the
     * position is -1, so every caller checks size() > 0 first.
     */
    private void notifyLastItemChanged() {
        rvDocumentAdapter.notifyItemChanged(rvDocumentAdapter.getItems().size() - 1);
    }

    /**
     * A false flag means the autocomplete text no longer names a chosen work; outside setup this
     * disables pull-to-refresh, announces the status on UpdateSingleWorkBus and clears this
     * status's cached documents, and deleteAllDBDocumentsSuccess then resets the filter.
     */
    private void applyAutoCompleteChange(Boolean hasTextCompleteChange) {
        if (!hasTextCompleteChange) {
            if (!isFirstCall) {
                setSwipeEnable(false);
                UpdateSingleWorkBus.getInstance().setEvents(status);
                presenter.deleteAllDBDocumentsByStatus(status);
            }
        }
    }

    /**
     * Handles spinner selections: a real work restarts the document list from page 1 with every
     * filter cleared, while the placeholder clears cached documents as the autocomplete path does.
     */
    private void applyWorkSpinnerSelection(Boolean hasWorkSelection, Integer position) {
        // The first callback after putListWorksSpinner comes from filling or preselecting the
        // spinner, not from the user, so it only clears isFirstCall.
        if (!isFirstCall) {
            if (hasWorkSelection) {
                WorkOption workOption = (WorkOption) spWork.getItemAtPosition(position);
                workCode = workOption.getWorkCode();
                workName = workOption.getWorkName();

                KLog.i("RCS-WORKCODE: ", workCode);
                KLog.i("RCS-WORKNAME: ", workName);

                // A new work starts unfiltered, so the dates, guide, material and structure are
                // reset before the analytics event and the request read them.
                currentPage = 1;
                isLastPage = true;
                endDate = null;
                startDate = null;
                numberGuide = null;
                structureCode = "-1";
                materialCode = "-1";
                tvWorkName.setText(workName);
                setSwipeEnable(true);

                DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWork(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate);

                // Announces the newly selected work and status before the request, so listeners
                // see the work that page 1 will belong to.
                TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));

                String tokenService = preferenceUtils.readTokenServicePreference();
                // Page 1 is passed explicitly; currentPage is updated from the response in
                // getGroupDocumentSuccess.
                presenter.getGroupDocumentByWorkRestartLoading(workCode, startDate, endDate, materialCode, structureCode, numberGuide, 1, status, tokenService);

            } else {
                UpdateSingleWorkBus.getInstance().setEvents(status);
                setSwipeEnable(false);
                presenter.deleteAllDBDocumentsByStatus(status);
            }
        }
        // Runs on every path, so only the one callback after the spinner is filled is skipped.
        isFirstCall = false;
    }

    /**
     * Keys written here are the same ones initData reads and onSaveInstanceState and restoreState
     * use, so they must stay in step.
     */
    public static DocumentTypeFragment newInstance(boolean status, String workCode, String workName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_DOCUMENT_STATUS", status);
        bundle.putString("BUNDLE_DOCUMENT_WORK_CODE", workCode);
        bundle.putString("BUNDLE_DOCUMENT_WORK_NAME", workName);
        DocumentTypeFragment documentTypeFragment = new DocumentTypeFragment();
        documentTypeFragment.setArguments(bundle);
        return documentTypeFragment;
    }

    /**
     * Stores the works, builds a new adapter for the autocomplete field and wires the item click
     * that loads a work's documents from page 1 with all filters cleared.
     */
    private void putListWorkAutoComplete(ArrayList<WorkOption> listWorks) {
        this.listWorks = listWorks;
        // isFirstCall is true only while this method runs, so autocomplete change callbacks raised
        // by setting the adapter are ignored and later ones are handled.
        isFirstCall = true;
        autoCompleteWorkAdapter = new AutoCompleteWorkAdapter(getActivity(), R.layout.dropdown_work_item_one, R.id.tv_item_work);
        acWork.setAdapter(autoCompleteWorkAdapter);
        autoCompleteWorkAdapter.setData(listWorks);
        autoCompleteWorkAdapter.notifyDataSetChanged();
        // Mirrors the spinner selection path, and also hides the keyboard because the user was
        // typing.
        acWork.setOnItemClickListener((parent, view, position, id) -> {
            workCode = autoCompleteWorkAdapter.getObject(position).getWorkCode();
            workName = autoCompleteWorkAdapter.getObject(position).getWorkName();
            currentPage = 1;
            isLastPage = true;
            endDate = null;
            startDate = null;
            numberGuide = null;
            structureCode = "-1";
            materialCode = "-1";
            tvWorkName.setText(workName);
            setSwipeEnable(true);
            hideKeyboard(getActivity());

            KLog.i("RCS-WORKCODE: ", workCode);
            KLog.i("RCS-WORKNAME: ", workName);

            DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWork(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate);

            TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));

            String tokenService = preferenceUtils.readTokenServicePreference();
            presenter.getGroupDocumentByWorkRestartLoading(workCode, startDate, endDate, materialCode, structureCode, numberGuide, 1, status, tokenService);

        });
        acWork.setOnItemAutoCompleteChange(hasTextCompleteChange -> applyAutoCompleteChange(hasTextCompleteChange));
        isFirstCall = false;
    }

    /**
     * Empties the adapter; since the new list is always empty, the empty-state message is always
     * shown here.
     */
    private void refreshListDocument() {
        documentByDateList = new ArrayList<>();
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();
        if (documentByDateList.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            clMessageEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_document_type;
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new DocumentTypePresenter(this);

        // The picker and filter start enabled at full opacity; setEnableBox can dim them later.
        setEnableBox(true);
        setupRecyclerView();
        srlDocument.setOnRefreshListener(this);

        endDate = null;
        startDate = null;
        numberGuide = null;
        workName = null;

        setSwipeEnable(true);

        // Tints the pagination spinner with the accent color; SRC_IN keeps the drawable's shape
        // and replaces its color.
        pbPagination.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(Pacasmayo.getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        spWork.setLayoutResource(R.layout.simple_spinner_item_custom);

        acWork.setDrawableRigthOneResourceInit(R.drawable.ico_analizar);
        acWork.setDrawableRigthTwoResourceInit(R.drawable.ico_limpiar);
        presenter.initListenerTabWorks();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Set first so that a visibility change during the restore does not trigger a second works
        // request in isTabVisible.
        isRestored = true;
        status = bundle.getBoolean("BUNDLE_DOCUMENT_STATUS");
        workName = bundle.getString("BUNDLE_DOCUMENT_WORK_NAME");
        workCode = bundle.getString("BUNDLE_DOCUMENT_WORK_CODE");
        numberGuide = bundle.getString("BUNDLE_DOCUMENT_NUMBER_GUIDE");
        materialCode = bundle.getString("BUNDLE_DOCUMENT_MATERIAL_CODE");
        structureCode = bundle.getString("BUNDLE_DOCUMENT_STRUCTURE_CODE");
        startDate = bundle.getString("BUNDLE_DOCUMENT_START_DATE");
        endDate = bundle.getString("BUNDLE_DOCUMENT_END_DATE");
        tabWorkArrayList = (ArrayList<TabWork>) bundle.getSerializable("BUNDLE_DOCUMENT_LIST_TAB_WORK");

        // Only the picker for this status is made visible; the autocomplete also gets its text
        // back so the chosen work stays shown.
        if (status) {
            spWork.setVisibility(View.VISIBLE);
        } else {
            if (workName != null && !workName.isEmpty()) {
                acWork.setText(workName);
            }
            acWork.setVisibility(View.VISIBLE);
        }

        if (workName != null) {
            tvWorkName.setText(workName);
        }

        presenter.getListWorkByStatusRestoring(status);
    }

    public void closeSwipeRefresh() {
        srlDocument.setRefreshing(false);
    }

    @Override
    public final void initData(Bundle extras) {
        if (extras != null) {
            status = extras.getBoolean("BUNDLE_DOCUMENT_STATUS");
            // A missing work code defaults to "-1", so the equals checks below never see null from
            // this path.
            workCode = extras.getString("BUNDLE_DOCUMENT_WORK_CODE", "-1");
            workName = extras.getString("BUNDLE_DOCUMENT_WORK_NAME", null);

            // A work code without a usable name is treated as no work at all: the code goes back
            // to "-1" and the header is hidden.
            if (!workCode.equals("-1")) {
                if (workName != null && !workName.isEmpty()) {
                    tvWorkName.setText(workName);
                    acWork.setText(workName);
                } else {
                    workCode = "-1";
                    clHeader.setVisibility(View.GONE);
                }
            } else {
                workName = null;
                clHeader.setVisibility(View.GONE);
            }

            if (status) {
                spWork.setVisibility(View.VISIBLE);
            } else {
                acWork.setVisibility(View.VISIBLE);
            }
            isTabVisible(isVisibleToUser);
        }
    }

    @Override
    public void deleteAllDBDocumentsError(String errorMessage) {
        showMessageError(errorMessage);
        refreshListDocument();
    }

    @Override
    public void deleteAllDBDocumentsSuccess() {
        currentPage = 1;
        isLastPage = true;
        endDate = null;
        startDate = null;
        numberGuide = null;
        workName = null;
        structureCode = "-1";
        materialCode = "-1";
        workCode = "-1";
        clHeader.setVisibility(View.GONE);
        // The empty message is hidden, not shown, because no work is chosen and the list is blank
        // by design.
        clMessageEmpty.setVisibility(View.GONE);
        documentByDateList = new ArrayList<>();
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissCustomLoading() {
        // Checks that the view still exists before touching the dialog, since the callback can
        // arrive after the view is gone.
        if (isViewExists()) {
            controlDismissDialog2();
        }
    }

    @Override
    public void dismissLoading() {
        if (isViewExists()) {
            controlDismissDialog1();
        }
    }

    @Override
    public void getAllDownloadError(String errorMessage, String workCode, List<String> listDocument, String materialCode, String structureCode, String numberGuide, String startDate) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadAllError(preferenceUtils.readUserPreference(), getDisplayName(), workCode, listDocument, materialCode, structureCode, numberGuide, startDate, errorMessage);
        showMessageError(errorMessage);
    }

    @Override
    public void getAllDownloadSuccess(Archive archive, String workCode, List<String> listDocument, String materialCode, String structureCode, String numberGuide, String startDate) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadAllOk(preferenceUtils.readUserPreference(), getDisplayName(), workCode, listDocument, materialCode, structureCode, numberGuide, startDate);
        if (archive.getArchiveUrl() != null && !archive.getArchiveUrl().isEmpty()) {
            downloadArchive(archive.getArchiveUrl(), archive.getArchiveName());
        } else {
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_download_all_documents));
        }
    }

    @Override
    public void getCertificateError(String errorMessage, String workCode, String materialCode, String structureCode, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowCertificateError(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, errorMessage);
        showMessageError(errorMessage);
    }

    @Override
    public void getCertificateSuccess(Archive archive, String workCode, String materialCode, String structureCode, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowCertificateOk(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide);
        if (archive.getArchiveUrl() != null && !archive.getArchiveUrl().isEmpty()) {
            presenter.getCurrentSize(archive.getArchiveUrl(), archive.getArchiveType());
        } else {
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_show_certificate));
        }
    }

    @Override
    public void getDBGroupDocumentError(String errorMessage) {
        refreshListDocument();
        isRestored = false;
    }

    @Override
    public void getDBGroupDocumentSuccess(DocumentByWork documentByWork) {

        clHeader.setVisibility(View.VISIBLE);
        // Paging resumes from the cached page, so a later scroll asks for the page after it rather
        // than page 2.
        currentPage = documentByWork.getCurrentPage();
        isLastPage = documentByWork.getLastPage();

        documentByDateList = documentByWork.getDocumentByDateList();
        if (documentByDateList.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            clMessageEmpty.setVisibility(View.GONE);
        }

        rvDocumentAdapter.setLastPage(isLastPage);
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();
        isRestored = false;
    }

    @Override
    public void getDBWorksError(String errorMessage) {
        if (status) {
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorksSpinner(workOptionArrayList);
        } else {
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorkAutoComplete(workOptionArrayList);
        }
        isRestored = false;
    }

    @Override
    public void getDBWorksFixError(String errorMessage) {
        clHeader.setVisibility(View.GONE);
        clMessageEmpty.setVisibility(View.GONE);
        currentPage = 1;
        isLastPage = true;
        endDate = null;
        startDate = null;
        numberGuide = null;
        workName = null;
        structureCode = "-1";
        materialCode = "-1";
        workCode = "-1";
        tvWorkName.setText("");
        setSwipeEnable(true);

        documentByDateList = new ArrayList<>();
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();

        if (status) {
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorksSpinner(workOptionArrayList);
        } else {
            // isFirstCall is raised before the text is cleared so the change callback fired by
            // setText("") is ignored rather than deleting cached documents.
            isFirstCall = true;
            UpdateSingleWorkBus.getInstance().setEvents(status);
            acWork.setText("");
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorkAutoComplete(workOptionArrayList);
        }
    }

    @Override
    public void getDBWorksFixSuccess(ArrayList<WorkOption> workOptionList) {
        clHeader.setVisibility(View.GONE);
        clMessageEmpty.setVisibility(View.GONE);
        currentPage = 1;
        isLastPage = true;
        endDate = null;
        startDate = null;
        numberGuide = null;
        workName = null;
        structureCode = "-1";
        materialCode = "-1";
        workCode = "-1";
        tvWorkName.setText("");
        setSwipeEnable(true);

        documentByDateList = new ArrayList<>();
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();

        if (status) {
            putListWorksSpinner(workOptionList);
        } else {
            isFirstCall = true;
            UpdateSingleWorkBus.getInstance().setEvents(status);
            acWork.setText("");
            putListWorkAutoComplete(workOptionList);
        }
    }

    @Override
    public void getDBWorksSuccess(ArrayList<WorkOption> workOptionList) {

        if (status) {
            putListWorksSpinner(workOptionList);
        } else {
            putListWorkAutoComplete(workOptionList);
        }

        // No preselected work means there is nothing left to load, so the loading dialog opened
        // for the works request is closed here.
        if (workCode != null && !workCode.equals("-1")) {
            String title = Pacasmayo.getContext().getResources().getString(R.string.information);

            if (status) {
                // The message is the information title, the work name and a status-specific suffix
                // joined with no separator.
                showMessageInformation(new StringBuilder(title).append(workName).append(Pacasmayo.getContext().getString(R.string.work_status_on_message)).toString());
            } else {
                showMessageInformation(new StringBuilder(title).append(workName).append(Pacasmayo.getContext().getString(R.string.work_status_off_message)).toString());
            }

            TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));
            String tokenService = preferenceUtils.readTokenServicePreference();
            // Uses any filters already held, which after initData are still null or "-1".
            presenter.getGroupDocumentByWorkRestartLoading(workCode, startDate, endDate, materialCode, structureCode, numberGuide, 1, status, tokenService);

        } else {
            dismissLoading();
        }
    }

    @Override
    public void getDBWorksSuccessRestoring(ArrayList<WorkOption> workOptionList) {
        if (status) {
            putListWorksSpinner(workOptionList);
        } else {
            putListWorkAutoComplete(workOptionList);
        }
        if (workCode != null && !workCode.equals("-1")) {
            // The restore ends in getDBGroupDocumentSuccess or getDBGroupDocumentError, which
            // clear isRestored.
            presenter.getDBDocumentByWorkRestoring(workCode, status);
        } else {
            isRestored = false;
            dismissCustomLoading();
        }
    }

    @Override
    public String getDisplayName() {
        if (status) {
            return Pacasmayo.getContext().getString(R.string.document_display_on);
        } else {
            return Pacasmayo.getContext().getString(R.string.document_display_off);
        }
    }

    @Override
    public void getDownloadGuideError(String errorMessage, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadGuideError(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode, errorMessage);
        showMessageError(errorMessage);

    }

    @Override
    public void getDownloadGuideSuccess(Archive archive, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadGuideOk(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode);
        if (archive.getArchiveUrl() != null && !archive.getArchiveUrl().isEmpty()) {
            downloadArchive(archive.getArchiveUrl(), archive.getArchiveName());
        } else {
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_download_guide));
        }
    }

    @Override
    public void getGroupDocumentError(String errorMessage) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWorkError(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate, errorMessage);
        clHeader.setVisibility(View.GONE);
        isLoadingRefresh = false;
        closeSwipeRefresh();
        refreshListDocument();
        showMessageError(errorMessage);
    }

    @Override
    public void getGroupDocumentPaginationError(String errorMessage) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWorkError(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate, errorMessage);
        closeSwipeRefresh();
        isLoadingPagination = false;
        pbPagination.setVisibility(View.GONE);
        // The redraw is posted so it runs after the current layout pass.
        if (!rvDocumentAdapter.isLastPage()) {
            rvDocumentAdapter.forceShowLastSpace(true);
            if (rvDocumentAdapter.getItems().size() > 0) {
                rvDocument.post(() -> notifyLastItemChanged());
            }
        }
    }

    @Override
    public void getGroupDocumentPaginationSuccess(DocumentByWork documentByWork) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWorkOk(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate);

        clHeader.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
        isLoadingPagination = false;
        pbPagination.setVisibility(View.GONE);

        // The append is posted, so the next line reads the adapter's list reference before the new
        // items are added to it.
        rvDocument.post(() -> appendPaginationPage(documentByWork));
        documentByDateList = rvDocumentAdapter.getItems();

        currentPage = documentByWork.getCurrentPage();
        isLastPage = documentByWork.getLastPage();

        // If the server now reports a different status for the work, ValidateWorkBus is told so
        // another listener can act on it; otherwise storage permission is requested if not yet
        // granted.
        if (!documentByWork.getStatus().equals(status)) {
            ValidateWorkBus.getInstance().setEvents(new TabWork(workCode, workName, documentByWork.getStatus()));
        } else {
            if (!isHasPermission()) {
                requestPermissions(permissions, 1000);
            }
        }

    }

    @Override
    public void getGroupDocumentSuccess(DocumentByWork documentByWork) {

        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowDocumentsByWorkOk(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide, startDate, endDate);
        clHeader.setVisibility(View.VISIBLE);
        isLoadingRefresh = false;
        closeSwipeRefresh();

        currentPage = documentByWork.getCurrentPage();
        isLastPage = documentByWork.getLastPage();
        documentByDateList = documentByWork.getDocumentByDateList();
        // The last-page flag is set before loadItems so the adapter knows whether to draw its
        // trailing row for this data.
        rvDocumentAdapter.setLastPage(isLastPage);
        rvDocumentAdapter.loadItems(documentByDateList);
        rvDocumentAdapter.notifyDataSetChanged();
        rvDocumentAdapter.setGuide(documentByWork.getGuide());

        if (documentByDateList.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            clMessageEmpty.setVisibility(View.GONE);
        }

        // When the server reports a status other than this tab's, the loading dialog closes, the
        // controls are enabled and ValidateWorkBus receives the work with the server's status.
        if (!documentByWork.getStatus().equals(status)) {
            dismissLoading();
            setSwipeEnable(true);
            setEnableBox(true);
            ValidateWorkBus.getInstance().setEvents(new TabWork(workCode, workName, documentByWork.getStatus()));
        } else {
            String tokenService = preferenceUtils.readTokenServicePreference();
            // When the status matches, the presenter is asked for the works list with the opposite
            // status, without its loading dialog; the answer arrives in getGroupListWorkSuccess.
            presenter.getGroupListWorksNoLoading(tokenService, !status);
        }

    }

    @Override
    public void getGroupListWorkError(String errorMessage) {
        DocumentAnalytics.getInstance(getActivity()).fbaEventShowListWorksError(preferenceUtils.readUserPreference(), errorMessage);
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, errorMessage, () -> {
            });
        }
    }

    @Override
    public void getGroupListWorkSuccess(GroupListWork groupListWork) {
        DocumentAnalytics.getInstance(getActivity()).fbaEventShowListWorksOk(preferenceUtils.readUserPreference());
        if (!isHasPermission()) {
            requestPermissions(permissions, 1000);
        }

        // The spinner tab takes the active works and the autocomplete tab the inactive ones.
        if (status) {
            putListWorksSpinner(groupListWork.getListWorkActive());
        } else {
            putListWorkAutoComplete(groupListWork.getListWorkInactive());
        }

    }

    @Override
    public ArrayList<TabWork> getListTabWork() {
        return tabWorkArrayList;
    }

    @Override
    public void getOnlyDBWorksError(String errorMessage) {
        if (status) {
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorksSpinner(workOptionArrayList);
        } else {
            ArrayList<WorkOption> workOptionArrayList = new ArrayList<>();
            putListWorkAutoComplete(workOptionArrayList);
        }
    }

    @Override
    public void getOnlyDBWorksSuccess(ArrayList<WorkOption> workOptionList) {
        if (status) {
            putListWorksSpinner(workOptionList);
        } else {
            putListWorkAutoComplete(workOptionList);
        }
    }

    @Override
    public void getShowGuideError(String errorMessage, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowGuideError(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode, errorMessage);
        showMessageError(errorMessage);
    }

    @Override
    public void getShowGuideSuccess(Archive archive, String numberGuide) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowGuideOk(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode);
        if (archive.getArchiveUrl() != null && !archive.getArchiveUrl().isEmpty()) {
            presenter.getCurrentSize(archive.getArchiveUrl(), archive.getArchiveType());
        } else {
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_show_guide));
        }
    }

    @Override
    public void showLoading() {
        if (isViewExists()) {
            if (mProgressDialog1 == null) {
                mProgressDialog1 = DialogUtil.loading(getActivity(), R.layout.view_loading);
            }
            if (mProgressDialog1 != null) {
                mProgressDialog1.show();
            }
        }
    }

    @Override
    public void showCustomLoading() {
        if (isViewExists()) {
            if (mProgressDialog2 == null) {
                mProgressDialog2 = DialogUtil.loading(getActivity(), R.layout.view_loading);
            }
            if (mProgressDialog2 != null) {
                mProgressDialog2.show();
            }
        }
    }

    @Override
    public void getSizeDocumentError() {
        showMessageError(Pacasmayo.getContext().getString(R.string.message_error_show_pdf));
    }

    @Override
    public void getSizeDocumentSuccess(String url, String extensionFile, int size) {
        if (extensionFile.equals("pdf")) {
            if (size >= 0) {
                showPdf(url, "application/" + extensionFile);
            } else {
                showPdf(url, "application/*");
            }
        } else {
            showPdf(url, "application/*");
        }
    }

    @Override
    public void goToBack() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    materialCode = bundle.getString("BUNDLE_DOCUMENT_MATERIAL_CODE");
                    structureCode = bundle.getString("BUNDLE_DOCUMENT_STRUCTURE_CODE");
                    numberGuide = bundle.getString("BUNDLE_DOCUMENT_NUMBER_GUIDE");
                    startDate = bundle.getString("BUNDLE_DOCUMENT_START_DATE");
                    endDate = bundle.getString("BUNDLE_DOCUMENT_END_DATE");

                    // A filter result without a selected work only updates the stored filter; no
                    // request is made.
                    if (!workCode.equals("-1")) {
                        TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));
                        String tokenService = preferenceUtils.readTokenServicePreference();
                        presenter.getGroupDocumentByWorkRestartLoading(workCode, startDate, endDate, materialCode, structureCode, numberGuide, 1, status, tokenService);
                    }
                }
            }
        }
    }

    @OnClick(R.id.cl_filter)
    public void showFilter() {
        if (!workCode.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_DOCUMENT_WORK_CODE", workCode);
            bundle.putString("BUNDLE_DOCUMENT_MATERIAL_CODE", materialCode);
            bundle.putString("BUNDLE_DOCUMENT_STRUCTURE_CODE", structureCode);
            bundle.putString("BUNDLE_DOCUMENT_NUMBER_GUIDE", numberGuide);
            bundle.putString("BUNDLE_DOCUMENT_START_DATE", startDate);
            bundle.putString("BUNDLE_DOCUMENT_END_DATE", endDate);
            Intent intent = new Intent(getActivity(), DocumentFilterActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 105);
        }
    }


    @Override
    public void onClickDownloadAll(String workCode, List<String> listDocument, String materialCode, String structureCode, String numberGuide, String startDate) {
        if (isHasPermission()) {
            DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadAll(preferenceUtils.readUserPreference(), getDisplayName(), workCode, listDocument, materialCode, structureCode, numberGuide, startDate);
            String tokenService = preferenceUtils.readTokenServicePreference();
            presenter.getAllDownload(workCode, listDocument, materialCode, structureCode, numberGuide, startDate, tokenService);
        } else {
            requestPermissions(permissions, 1000);
        }
    }

    @Override
    public void onClickDownloadGuide(String numberGuide) {

        if (isHasPermission()) {
            if (numberGuide != null) {
                DocumentAnalytics.getInstance(getActivity()).fbaDocumentDownloadGuide(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode);
                String tokenService = preferenceUtils.readTokenServicePreference();
                presenter.downloadGuide(numberGuide, tokenService);
            } else {
                showMessageError(Pacasmayo.getContext().getString(R.string.message_error_download));
            }
        } else {
            requestPermissions(permissions, 1000);
        }

    }

    @Override
    public void onClickNoCertificate(String errorMessage) {
        DialogUtil.showDialogInformationNoTitle(getActivity(), errorMessage);
    }

    @Override
    public void onClickShowCertificate(String workCode, String materialCode, String structureCode, String numberGuide, String startDate, String endDate) {
        DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowCertificate(preferenceUtils.readUserPreference(), getDisplayName(), workCode, materialCode, structureCode, numberGuide);
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.showCertificate(workCode, materialCode, structureCode, numberGuide, startDate, endDate, tokenService);
    }

    @Override
    public void onClickShowGuide(String numberGuide) {
        if (numberGuide != null) {
            DocumentAnalytics.getInstance(getActivity()).fbaDocumentShowGuide(preferenceUtils.readUserPreference(), getDisplayName(), numberGuide, workCode);
            String tokenService = preferenceUtils.readTokenServicePreference();
            presenter.showGuide(numberGuide, tokenService);
        } else {
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_show_guide));
        }
    }

    @Override
    public void onClickTravel(DocumentByDate documentByDate, TravelDetail travelDetail) {
        presenter.updateDBDocumentByDate(documentByDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controlDismissDialog1();
        controlDismissDialog2();
        presenter.removeAllDBComposites();
        presenter.removeDisposableFileSize();
        presenter.removeDisposableListTaWorks();
        presenter.removeDisposableStatusWork();
    }

    @Override
    public void onRefresh() {
        if (!workCode.equals("-1")) {
            if (!isLoadingPagination) {
                isLoadingRefresh = true;

                TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));
                String tokenService = preferenceUtils.readTokenServicePreference();
                presenter.getGroupDocumentByWorkRestartNoLoading(workCode, startDate, endDate, materialCode, structureCode, numberGuide, 1, status, tokenService);

            } else {
                closeSwipeRefresh();
            }
        } else {
            closeSwipeRefresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (grantResults.length > 0) {
                int permissionStatus = grantResults[0];
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DocumentAnalytics.getInstance(context()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BUNDLE_DOCUMENT_STATUS", status);
        outState.putString("BUNDLE_DOCUMENT_WORK_NAME", workName);
        outState.putString("BUNDLE_DOCUMENT_WORK_CODE", workCode);
        outState.putString("BUNDLE_DOCUMENT_NUMBER_GUIDE", numberGuide);
        outState.putString("BUNDLE_DOCUMENT_MATERIAL_CODE", materialCode);
        outState.putString("BUNDLE_DOCUMENT_STRUCTURE_CODE", structureCode);
        outState.putString("BUNDLE_DOCUMENT_START_DATE", startDate);
        outState.putString("BUNDLE_DOCUMENT_END_DATE", endDate);
        outState.putSerializable("BUNDLE_DOCUMENT_LIST_TAB_WORK", tabWorkArrayList);
    }

    /**
     * Stores the works, wires keyboard handling and selection, then fills the spinner with a
     * placeholder followed by the works and preselects the current work if there is one.
     */
    public void putListWorksSpinner(ArrayList<WorkOption> workOptionList) {
        this.listWorks = workOptionList;
        // Left true so the selection event raised by filling or preselecting the spinner is
        // ignored in applyWorkSpinnerSelection.
        isFirstCall = true;

        // Returning false lets the spinner still open normally; the listener only hides the
        // keyboard on touch release.
        spWork.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboard(getActivity());
                }
                return false;
            }
        });

        // The D-pad center key is consumed after hiding the keyboard, so it does not open the
        // spinner.
        spWork.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });

        spWork.setOnItemSelect((hasWorkSelection, position) -> applyWorkSpinnerSelection(hasWorkSelection, position));
        // A copy is taken so the placeholder is not inserted into listWorks, which isTabVisible
        // checks for emptiness.
        ArrayList<WorkOption> workOptionArrayListFinal = (ArrayList<WorkOption>) this.listWorks.clone();
        // The placeholder uses the "-1" code that marks no work, so choosing it counts as clearing
        // the work.
        workOptionArrayListFinal.add(0, new WorkOption("-1", getString(R.string.select_a_work)));
        spWork.processItemOnResponse(workOptionArrayListFinal);

        // Selection is set without animation; getIndexWorks falls back to the placeholder when the
        // saved code is not in the new list.
        if (!workCode.equals("-1")) {
            spWork.setSelection(getIndexWorks(spWork, workCode), false);
        }
    }

    @Override
    public void saveDBGroupDocumentError(String errorMessage) {
        showMessageError(errorMessage);
        refreshListDocument();
    }

    @Override
    public void setEnableBox(boolean enable) {
        acWork.setEnabled(enable);
        spWork.setEnabled(enable);
        clFilter.setEnabled(enable);

        float alpha = enable ? 1.0f : 0.5f;
        acWork.setAlpha(alpha);
        spWork.setAlpha(alpha);
        clFilter.setAlpha(alpha);
    }

    @Override
    public void setSwipeEnable(boolean enable) {
        srlDocument.setEnabled(enable);
    }

    /**
     * Builds the adapter with this fragment as its click listener and adds the scroll listener
     * that drives pagination.
     */
    private void setupRecyclerView() {
        rvDocumentAdapter = new RvDocumentAdapter(R.layout.rc_document, this);
        rvDocument.setAdapter(rvDocumentAdapter);
        // No item animator, so the posted single-row updates and appends redraw without animation.
        rvDocument.setItemAnimator(null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvDocument.setLayoutManager(manager);
        rvDocument.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Counts come from the layout manager, so the adapter's trailing row is counted in
                // the total.
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPos = manager.findFirstVisibleItemPosition();

                // Pagination runs only when nothing else is loading and the last response said
                // more pages exist.
                if (!isLoadingPagination && !isLastPage && !isLoadingRefresh) {
                    if (DeviceUtil.isConnected()) {
                        // Triggers when the last item is on screen: for example, 5 visible rows
                        // starting at position 15 with 20 items gives 20 >= 20. The position check
                        // skips the -1 returned when nothing is laid out.
                        if (((visibleItemCount + firstVisibleItemPos) >= totalItemCount) && firstVisibleItemPos >= 0) {
                            // Set before the request so later scroll events in the same gesture do
                            // not request the page again.
                            isLoadingPagination = true;
                            if (!isLastPage) {
                                if (rvDocumentAdapter.isLastPage()) {
                                    rvDocumentAdapter.forceShowLastSpace(isLastPage);
                                    if (rvDocumentAdapter.getItems().size() > 0) {
                                        rvDocument.post(() -> notifyLastItemChanged());
                                    }
                                }
                            }
                            pbPagination.setVisibility(View.VISIBLE);
                            TabWorkBus.getInstance().setEvents(new TabWork(workCode, workName, status));
                            String tokenService = preferenceUtils.readTokenServicePreference();
                            // Asks for the page after the last one received; the result arrives in
                            // one of the two pagination callbacks.
                            presenter.getGroupDocumentByWorkPagination(workCode, startDate, endDate, materialCode, structureCode, numberGuide, currentPage + 1, tokenService);
                        }
                    } else {
                        if (!rvDocumentAdapter.isLastPage()) {
                            rvDocumentAdapter.forceShowLastSpace(true);
                            if (rvDocumentAdapter.getItems().size() > 0) {
                                rvDocument.post(() -> notifyLastItemChanged());
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Null or empty messages show nothing, so callers may pass any server message unchecked.
     */
    private void showMessageError(String errorMessage) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            // Messages may carry a title before the '¬' separator
            if (errorMessage.contains("¬")) {
                // The limit of 2 splits only on the first separator: "Title¬Body¬More" gives title
                // "Title" and message "Body¬More".
                String[] parameters = errorMessage.split("¬", 2);
                String title = parameters[0];
                String message = parameters.length > 1 ? parameters[1] : "";
                DialogUtil.showDialogError(getActivity(), title, message, () -> {
                });
            } else {
                DialogUtil.showDialogError(getActivity(), null, errorMessage, () -> {
                });
            }
        }
    }

    /**
     * Shows the information dialog under a fixed tag and makes this fragment its target with
     * request code 1.
     */
    private void showMessageInformation(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_MESSAGE_ERROR", errorMessage);
        informationDialogFragment = new InformationDialogFragment();
        informationDialogFragment.setArguments(bundle);
        informationDialogFragment.show(getParentFragmentManager(), "DIALOG_INFORMATION");
        informationDialogFragment.setTargetFragment(DocumentTypeFragment.this, 1);
    }

    /**
     * Hands the URL to any installed app through a chooser; a failure such as a bad URL shows the
     * PDF error.
     */
    private void showPdf(String url, String dataType) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), dataType);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.intent_pdf)), 848);
        } catch (Exception e) {
            e.printStackTrace();
            showMessageError(Pacasmayo.getContext().getString(R.string.message_error_show_pdf));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        isTabVisible(isVisibleToUser);
    }

    @Override
    public void updateListTabWork(ArrayList<TabWork> tabWorkArrayList) {
        this.tabWorkArrayList = tabWorkArrayList;
    }

    @Override
    public void updateSingleTabWork(WorkForced workForced) {
        if (status == workForced.isStatus() && workForced.isUpdateForced()) {
            presenter.getListWorkByStatusControl(status);
        } else {
            presenter.getOnlyListWorkByStatus(status);
        }
    }
}
