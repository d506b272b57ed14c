/*
 * Runs step two of a scheduling flow. It loads master data, attributes, contacts, concretes, a
 * work package and contractor data through a ProgrammingInteractor that the constructor builds
 * over a repository wired with six mappers. Every public request shows the view's loading state,
 * and its result returns through a static relay into a private handler, which casts the BaseView
 * to the matching ProgrammingView sub-interface. Success handlers notify the view first and
 * dismiss loading afterwards. Error handlers dismiss loading first; most then either force-close
 * the session on a server token error code or pass the exception message to the view.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.data.mapper.mapperAttributes.MapperAttributes;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingConcreteEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingContactEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingContractorDataEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingMasterDataEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingPaquete;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProgrammingInteractor;
import com.pe.cp.egipto.domain.model.paquete.Paquete;
import com.pe.cp.egipto.domain.model.programming.ContractorData;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProgrammingView;

import java.util.ArrayList;

public class ProgrammingStepTwoPresenter {

    /**
     * Must implement GetMasterData, GetAttributes, GetContactsList, GetConcretesList,
     * GetPaqueteObra and GetContractorData for the requests it makes; a missing interface makes
     * the handler's cast throw ClassCastException.
     */
    private BaseView view;

    /**
     * Created once per presenter in the constructor and shared by all six requests.
     */
    private ProgrammingInteractor interactor;

    public ProgrammingStepTwoPresenter(BaseView view) {
        this.view = view;

        // This presenter gets its own repository built from new instances of the contractor data,
        // concrete, master data, contact, paquete and attribute mappers.
        ProgrammingRepositoryImpl programmingRepository = new ProgrammingRepositoryImpl(new MapperProgrammingContractorDataEntity(),
                new MapperProgrammingConcreteEntity(),
                new MapperProgrammingMasterDataEntity(),
                new MapperProgrammingContactEntity(),
                new MapperProgrammingPaquete(),
                new MapperAttributes());
        interactor = new ProgrammingInteractor(programmingRepository);
    }

    /**
     * The loading state shown here is hidden by whichever master handler runs; idObra is forwarded
     * unchanged.
     */
    public void getMaster(String token, String idObra) {
        view.showLoading();

        interactor.getMaster(token,
                idObra,
                outputMasterData -> ProgrammingStepTwoPresenter.getMasterSuccess(this, outputMasterData),
                e -> ProgrammingStepTwoPresenter.getMasterError(this, e));
    }

    /**
     * Only the token is sent. On failure the error handler just dismisses loading, so the view
     * receives no error callback for attributes.
     */
    public void getAttributes(String token) {
        view.showLoading();

        interactor.getAttributes(token,
                outputAttributeList -> ProgrammingStepTwoPresenter.getAttributesSuccess(this, outputAttributeList),
                e -> ProgrammingStepTwoPresenter.getAttributesError(this, e));
    }

    /**
     * Unlike step three, contacts here show the loading state, and both contacts handlers dismiss
     * it.
     */
    public void getContacts(String token, String entity){
        view.showLoading();

        interactor.getContacts(token,
                entity,
                outputConcretesList -> ProgrammingStepTwoPresenter.getContactsSuccess(this, outputConcretesList),
                e -> ProgrammingStepTwoPresenter.getContactsError(this, e));
    }

    /**
     * Shows the loading state too; both concretes handlers dismiss it, after the view call on
     * success and before the token check on error.
     */
    public void getConcretes(String token, String entity){
        view.showLoading();

        interactor.getConcretes(token,
                entity,
                outputConcretesList -> ProgrammingStepTwoPresenter.getConcretesSuccess(this, outputConcretesList),
                e -> ProgrammingStepTwoPresenter.getConcretesError(this, e));
    }

    /**
     * The result is a single Paquete, routed through the paquete relays to GetPaqueteObra.
     */
    public void getPaqueteObras(String token, String idObra) {
        view.showLoading();

        interactor.getPaqueteObra(token,
                idObra,
                outputPaqueteObra -> ProgrammingStepTwoPresenter.getPaqueteObraSuccess(this, outputPaqueteObra),
                e -> ProgrammingStepTwoPresenter.getPaqueteObraError(this, e));
    }

    /**
     * contractorDni is forwarded to the interactor as given, and a single ContractorData comes
     * back.
     */
    public void getContractorData(String token, String contractorDni) {
        view.showLoading();

        interactor.getContractorData(token,
                contractorDni,
                outputContractorData -> ProgrammingStepTwoPresenter.getContractorDataSuccess(this, outputContractorData),
                e -> ProgrammingStepTwoPresenter.getContractorDataError(this, e));
    }

    /**
     * These static relays receive the presenter explicitly so that the lambdas can reach the
     * private handlers; each one only forwards.
     */
    static void getMasterSuccess(ProgrammingStepTwoPresenter presenter, MasterData masterData) {
        presenter.onGetMasterSuccess(masterData);
    }

    static void getMasterError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetMasterError(e);
    }

    static void getAttributesSuccess(ProgrammingStepTwoPresenter presenter, ArrayList attributeList) {
        presenter.onGetAttributesSuccess(attributeList);
    }

    static void getAttributesError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetAttributesError(e);
    }

    static void getContractorDataSuccess(ProgrammingStepTwoPresenter presenter, ContractorData contractorData) {
        presenter.onGetContractorDataSuccess(contractorData);
    }

    static void getContractorDataError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetContractorDataError(e);
    }

    static void getConcretesSuccess(ProgrammingStepTwoPresenter presenter, ArrayList concreteList) {
        presenter.onGetConcretesSuccess(concreteList);
    }

    static void getConcretesError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetConcretesError(e);
    }

    static void getContactsSuccess(ProgrammingStepTwoPresenter presenter, ArrayList contactList) {
        presenter.onGetContactsSuccess(contactList);
    }

    static void getContactsError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetContactsError(e);
    }

    static void getPaqueteObraSuccess(ProgrammingStepTwoPresenter presenter, Paquete paqueteObra) {
        presenter.onGetPaqueteObraSuccess(paqueteObra);
    }

    static void getPaqueteObraError(ProgrammingStepTwoPresenter presenter, Exception e) {
        presenter.onGetPaqueteObraError(e);
    }
    
    /**
     * If the view is gone, the list is dropped, but loading is still dismissed afterwards.
     */
    private void onGetAttributesSuccess(ArrayList attributeList) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetAttributes) view).attributeSuccess(attributeList);
        }

        view.dismissLoading();
    }

    /**
     * Only hides loading: there is no token check and no error callback, so a token error here
     * never closes the session.
     */
    private void onGetAttributesError(Exception e) {
        view.dismissLoading();
    }

    private void onGetConcretesSuccess(ArrayList concreteList) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetConcretesList) view).programmingConcretesSuccess(concreteList);
        }

        view.dismissLoading();
    }


    /**
     * Dismissing before the token check means loading is also hidden on the forced session close
     * path.
     */
    private void onGetConcretesError(Exception e) {
        view.dismissLoading();

        // The check needs a cause with a non-null message. For example, an exception with no cause
        // skips the check and sends e.getMessage() to the view.
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((ProgrammingView.GetConcretesList) view).programmingConcretesError(e.getMessage());
        }
    }

    /**
     * Delivers the contact list while the view exists, then hides loading in either case.
     */
    private void onGetContactsSuccess(ArrayList contactList) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetContactsList) view).programmingContactsSuccess(contactList);
        }

        view.dismissLoading();
    }


    /**
     * A token error closes the session and returns; any other failure reports its message to
     * GetContactsList.
     */
    private void onGetContactsError(Exception e) {
        view.dismissLoading();

        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((ProgrammingView.GetContactsList) view).programmingContactsError(e.getMessage());
        }
    }

    /**
     * Contractor data reaches the view only if it still exists; loading is dismissed regardless.
     */
    private void onGetContractorDataSuccess(ContractorData contractorData) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetContractorData) view).programmingContractorDataSuccess(contractorData);
        }

        view.dismissLoading();
    }

    /**
     * Uses the same cause-and-token check; otherwise the message goes to GetContractorData.
     */
    private void onGetContractorDataError(Exception e) {
        view.dismissLoading();

        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((ProgrammingView.GetContractorData) view).programmingContractorDataError(e.getMessage());
        }
    }

    /**
     * Master data goes to GetMasterData while the view exists, and loading is dismissed
     * afterwards.
     */
    private void onGetMasterSuccess(MasterData masterData) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetMasterData) view).programmingMasterSuccess(masterData);
        }

        view.dismissLoading();
    }

    /**
     * A server token error ends the session instead of calling programmingMasterError.
     */
    private void onGetMasterError(Exception e) {
        view.dismissLoading();

        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((ProgrammingView.GetMasterData) view).programmingMasterError(e.getMessage());
        }
    }

    /**
     * Delivers the package through packageSuccess, then hides loading even if the view is gone.
     */
    private void onGetPaqueteObraSuccess(Paquete paqueteObra) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetPaqueteObra) view).packageSuccess(paqueteObra);
        }

        view.dismissLoading();
    }

    /**
     * Non-token failures are reported through paqueteError with the exception message.
     */
    private void onGetPaqueteObraError(Exception e) {
        view.dismissLoading();

        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((ProgrammingView.GetPaqueteObra) view).paqueteError(e.getMessage());
        }
    }

}
