/*
 * Defines the asynchronous contract for document data: remote lookups of works and their
 * documents, certificate and guide archives, and a local store of works and documents. Remote
 * reads and the local save, read and delete calls all report through typed success callbacks and
 * an ErrorCallback. Three methods (updateDBDocumentByDate and the two clear calls) take no
 * callbacks at all. Most parameters are positional Strings, so the order in each signature is what
 * keeps ids apart.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;

import java.util.List;

public interface DocumentRepository {
    void getGroupListWorks(
            String id,
            CallbackService.SuccessCallback<GroupListWork> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Shares its signature and result type with getGroupListWorks, so callers choose between the
     * two by name only.
     */
    void getGroupListWorksNoSave(
            String id,
            CallbackService.SuccessCallback<GroupListWork> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The int item parameter sits between the String orderBy and the String type, and it is the
     * only non-String before the callbacks.
     */
    void getDocumentByWork(
            String productId,
            String stateId,
            String filter,
            String userId,
            String workId,
            String orderBy,
            int item,
            String type,
            CallbackService.SuccessCallback<DocumentByWork> success,
            CallbackService.ErrorCallback error
    );

    void getDocumentFilters(
            String userId,
            String workId,
            CallbackService.SuccessCallback<GroupFilter> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes the selected items as one String, while getAllDownload takes them as a List. Both
     * deliver an Archive.
     */
    void getCertificate(
            String productId,
            String stateId,
            String filter,
            String userId,
            String workId,
            String listItem,
            String type,
            CallbackService.SuccessCallback<Archive> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Puts the user id and the item list first, then product, state, filter, work and type. This
     * order differs from getCertificate, and a String swap would still compile.
     */
    void getAllDownload(
            String userId,
            List<String> listItem,
            String productId,
            String stateId,
            String filter,
            String workId,
            String type,
            CallbackService.SuccessCallback<Archive> success,
            CallbackService.ErrorCallback error
    );

    void getGuide(
            String filter,
            String userId,
            CallbackService.SuccessCallback<Archive> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Delivers a GroupListWork on success, while getDBWorks later reads the stored works back as a
     * List of WorkOption.
     */
    void saveDBWorks(
            GroupListWork data,
            CallbackService.SuccessCallback<GroupListWork> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Reports only a Boolean on success, not the stored DocumentByWork.
     */
    void saveDBDocuments(
            DocumentByWork data,
            CallbackService.SuccessCallback<Boolean> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes a boolean flag that also appears on getDBDocumentByWork; together they keep both local
     * reads scoped the same way.
     */
    void getDBWorks(
            boolean isUserAcRelase,
            CallbackService.SuccessCallback<List<WorkOption>> success,
            CallbackService.ErrorCallback error
    );

    void getDBDocumentByWork(
            String workId,
            boolean isUserAcRelase,
            CallbackService.SuccessCallback<DocumentByWork> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Has no callbacks, so the caller cannot observe whether the update succeeded.
     */
    void updateDBDocumentByDate(DocumentByDate data);

    /**
     * Neither clear method takes callbacks, unlike the delete methods below, which report a
     * Boolean or an error.
     */
    void clearAllDBWorksComposites();

    void clearAllDBComposites();

    /**
     * Deletes stored documents chosen by a single boolean status value.
     */
    void deleteDBDocumentByStatus(
            boolean status,
            CallbackService.SuccessCallback<Boolean> success,
            CallbackService.ErrorCallback error
    );

    void deleteAllDBDocuments(
            CallbackService.SuccessCallback<Boolean> success,
            CallbackService.ErrorCallback error
    );

    void deleteAllDBWorks(
            CallbackService.SuccessCallback<Boolean> success,
            CallbackService.ErrorCallback error
    );
}
