/*
 * Fronts a DocumentRepository for locally stored works and documents and for remote filters, work
 * groups, guides, bulk downloads and certificates. The local methods clear, save, read, update or
 * delete stored data. The remote methods return GroupFilter, GroupListWork, DocumentByWork or
 * Archive results. Nothing is cached or checked here; each call forwards its arguments as given.
 * Results arrive only through callbacks, except for the clear and update calls, which report
 * nothing.
 */
package com.pe.cp.egipto.domain.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.repository.DocumentRepository;

import java.util.List;

public class DocumentInteractor {

    private DocumentRepository repository;

    public DocumentInteractor(DocumentRepository repository) {
        this.repository = repository;
    }

    /**
     * Takes no callback, so neither completion nor failure of the clear is reported to the caller.
     */
    public void clearAllDBWorksComposites(){
        repository.clearAllDBWorksComposites();
    }

    public void clearAllDBComposites(){
        repository.clearAllDBComposites();
    }

    /**
     * Stores one DocumentByWork, and the success callback receives a Boolean.
     */
    public void saveDBDocuments(DocumentByWork result, SuccessCallback<Boolean> callback, ErrorCallback error) {
        repository.saveDBDocuments(result, callback, error);
    }

    public void deleteAllDBWorks(SuccessCallback<Boolean> callback, ErrorCallback error){
        repository.deleteAllDBWorks(callback, error);
    }
    public void deleteAllDBDocuments(SuccessCallback<Boolean> callback, ErrorCallback error){
        repository.deleteAllDBDocuments(callback, error);
    }
    /**
     * Unlike saveDBDocuments, success returns a GroupListWork rather than a Boolean.
     */
    public void saveDBWorks(GroupListWork result, SuccessCallback<GroupListWork> callback, ErrorCallback error){
        repository.saveDBWorks(result, callback, error);
    }

    /**
     * isOffline is forwarded as is, and this class does not branch on it.
     */
    public void getDBDocumentByWork(String workId,boolean isOffline, SuccessCallback<DocumentByWork> callback, ErrorCallback error){
        repository.getDBDocumentByWork(workId, isOffline, callback, error);
    }

    public void getDBWorks(boolean isOffline, SuccessCallback<List<WorkOption>> callback, ErrorCallback error){
        repository.getDBWorks(isOffline, callback, error);
    }

    /**
     * Takes no callbacks, so the update is fire-and-forget. It forwards to the repository's
     * updateDBDocumentByDate under a shorter name.
     */
    public void updateDBDocument(DocumentByDate document){
        repository.updateDBDocumentByDate(document);
    }

    /**
     * The boolean parameter called name is passed straight through as the repository's first
     * argument.
     */
    public void deleteDBDocumentByStatus(boolean name,SuccessCallback<Boolean> callback, ErrorCallback error){
        repository.deleteDBDocumentByStatus(name, callback, error);
    }

    public void getDocumentFilters(String userId, String password, SuccessCallback<GroupFilter> callback, ErrorCallback error) {
        repository.getDocumentFilters(userId, password, callback, error);
    }

    /**
     * The annotations allow workName to be null and require both callbacks to be non-null.
     * deliveryNote is the only int among the parameters.
     */
    public void getDocumentByWork(String name, String userId, String token, String workId,
                                  String product, @Nullable String workName, int deliveryNote,
                                  String status, @NonNull SuccessCallback<DocumentByWork> callback,
                                  @NonNull ErrorCallback error){
        repository.getDocumentByWork(name, userId, token, workId,
                product, workName, deliveryNote, status, callback, error);
    }

    public void getGroupListWorks(String ruc, SuccessCallback<GroupListWork> callback, ErrorCallback error) {
        repository.getGroupListWorks(ruc, callback, error);
    }

    /**
     * Takes the same arguments as getGroupListWorks; the only difference is which repository
     * method is called.
     */
    public void getGroupListWorksNoSave(String ruc, SuccessCallback<GroupListWork> callback, ErrorCallback error) {
        repository.getGroupListWorksNoSave(ruc, callback, error);
    }

    public void getGuide(String ruc, String userId, SuccessCallback<Archive> callback, ErrorCallback error) {
        repository.getGuide(ruc, userId, callback, error);
    }

    /**
     * userId may be null. listDocumentsPhp reaches the repository as the same list reference the
     * caller passed.
     */
    public void getAllDownload(String ruc, List<String> listDocumentsPhp,
                               @Nullable String userId, String workId, String format,
                               String orderBy, String status, SuccessCallback<Archive> callback, ErrorCallback error){
        repository.getAllDownload(ruc, listDocumentsPhp, userId, workId, format, orderBy, status, callback, error);
    }

    /**
     * All seven text parameters are forwarded in the declared order. Note that format comes first
     * here, unlike in getAllDownload.
     */
    public void getCertificate(String format, String ruc, String userId, String distribution,
                               String consumption, String to, String state,
                               SuccessCallback<Archive> callback, ErrorCallback error){
        repository.getCertificate(format, ruc, userId, distribution, consumption, to, state, callback, error);
    }
}
