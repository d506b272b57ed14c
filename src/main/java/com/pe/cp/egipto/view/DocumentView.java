/*
 * Collects the contracts for document screens: work lists, grouped and paginated documents,
 * filters, certificate and bulk downloads, locally stored works and documents, tab state, swipe
 * control and guides. Every nested interface extends BaseView. The download contracts repeat their
 * request arguments in both the success and the error method, so the handler gets the request
 * context on either outcome.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.model.document.WorkForced;

import java.util.ArrayList;
import java.util.List;

public interface DocumentView {

    interface GetListWorks extends BaseView {

        void getGroupListWorkSuccess (GroupListWork groupListWork);

        void getGroupListWorkError(String message);

    }

    interface GetGroupDocument extends BaseView {

        void getGroupDocumentSuccess (DocumentByWork documentByWork);

        void getGroupDocumentError (String message);

    }

    interface GetGroupDocumentPagination extends BaseView {

        void getGroupDocumentPaginationSuccess(DocumentByWork documentByWork);

        void getGroupDocumentPaginationError(String message);

    }

    interface GetInfoDocument extends BaseView {

        /**
         * The size arrives as a String, with a separate unit name and an int count of documents.
         * The error method takes no parameters.
         */
        void getSizeDocumentSuccess(String sizeDocument, String unitName, int amountDocuments);

        void getSizeDocumentError ();

    }

    interface GetDocumentFilters extends BaseView {

        void getDocumentFiltersSuccess (GroupFilter groupFilter);

        void getDocumentFiltersError (String message);

    }

    interface GetCertificate extends BaseView {

        /**
         * Both outcomes carry back the URL, title, reference name and page number; only success
         * adds the Archive.
         */
        void getCertificateSuccess(Archive archive, String urlDocument, String documentTitle,
                                   String nameReference, String numberPage);

        void getCertificateError(String message, String urlDocument, String documentTitle,
                                 String nameReference, String numberPage);

    }

    interface GetAllDownload extends BaseView {

        /**
         * Follows the same pattern as GetCertificate. Success adds the Archive, and both paths
         * return the process name, the list of links and the format details.
         */
        void getAllDownloadSuccess(Archive archive, String processName, List<String> linkDownloads,
                                   String documentType, String documentFormatTypeName,
                                   String format, String tableName);

        void getAllDownloadError (String message, String processName, List<String> linkDownloads,
                                  String documentType, String documentFormatTypeName,
                                  String format, String tableName);

    }

    interface GetOnlyDBWorks extends BaseView {

        void getOnlyDBWorksSuccess (ArrayList<WorkOption> worksDB);

        void getOnlyDBWorksError (String message);

    }

    interface GetDBWorksFix extends BaseView {

        void getDBWorksFixSuccess (ArrayList<WorkOption> worksDB);

        void getDBWorksFixError (String message);

    }

    /**
     * Two success methods deliver the same ArrayList<WorkOption>, so the restoring case has its
     * own entry point.
     */
    interface GetDBWorks extends BaseView {

        void getDBWorksSuccess (ArrayList<WorkOption> worksDB);

        void getDBWorksSuccessRestoring (ArrayList<WorkOption> worksDB);

        void getDBWorksError (String message);

    }

    interface DocumentListTabWork extends BaseView {

        void updateListTabWork (ArrayList<TabWork> tabWorks);

        void updateSingleTabWork (WorkForced workForced);

        /**
         * Besides the two update methods, the view exposes its current tab list for reading.
         */
        ArrayList<TabWork> getListTabWork ();

    }

    interface DocumentTabWork extends BaseView {

        void updateSingleTab (TabWork tabWork);

        void updateAllTabs (TabWork tabWork);

    }

    /**
     * Its updateSingleTabWork takes a boolean, a different signature from the WorkForced overload
     * in DocumentListTabWork, so a class implementing both ends up with two overloads.
     */
    interface DocumentListTabWorkUpdate extends BaseView {

        void updateSingleTabWork(boolean allowChecc);

    }

    interface GetDBGroupDocument extends BaseView {

        void getDBGroupDocumentSuccess (DocumentByWork documentByWork);

        void getDBGroupDocumentError (String message);

    }

    /**
     * Declares only an error method; success is not reported through this contract.
     */
    interface SaveDBGroupDocument extends BaseView {

        void saveDBGroupDocumentError (String message);

    }

    interface DeleteAllDBGroupDocumentDelete extends BaseView {

        void deleteAllDBDocumentsSuccess ();

        void deleteAllDBDocumentsError (String message);

    }

    /**
     * NotificationView.NotificationSwipe declares the same setSwipeEnable signature, so one
     * implementation satisfies both.
     */
    interface DocumentSwipe extends BaseView {

        void setSwipeEnable (boolean swipeEnable);

        void setEnableBox (boolean enableBox);

    }

    /**
     * The download and show flows each have their own success and error pair, and every one of
     * them carries the fileName.
     */
    interface GetGuide extends BaseView {

        void getDownloadGuideSuccess (Archive archive, String fileName);

        void getDownloadGuideError (String message, String fileName);

        void getShowGuideSuccess (Archive archive, String fileName);

        void getShowGuideError (String message, String fileName);

    }

    /**
     * Adds a second show and dismiss pair beside the inherited showLoading and dismissLoading.
     */
    interface CustomLoading extends BaseView {

        void showCustomLoading ();

        void dismissCustomLoading ();

    }

}
