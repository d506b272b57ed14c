/*
 * Turns service callbacks for the second programming step into calls on
 * ProgrammingStepTwoPresenter for the work package, attributes, concretes, master data, contacts
 * and contractor data. Each instance holds one action code, set at construction. That code must
 * match what the request returns, because each success branch casts the payload to a fixed type.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.paquete.Paquete;
import com.pe.cp.egipto.domain.model.programming.ContractorData;
import com.pe.cp.egipto.domain.model.programming.MasterData;

import java.util.ArrayList;

public final class ProgrammingStepTwoCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final ProgrammingStepTwoPresenter presenter;

    public ProgrammingStepTwoCallback(ProgrammingStepTwoPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // The error codes are 2, 3, 5, 7 and 9. Every other value, such as 0 or 1, reaches the
        // contractor-data error handler.
        switch (action) {
            case 2:
                ProgrammingStepTwoPresenter.getPaqueteObraError(presenter, exception);
                break;
            case 3:
                ProgrammingStepTwoPresenter.getAttributesError(presenter, exception);
                break;
            case 5:
                ProgrammingStepTwoPresenter.getConcretesError(presenter, exception);
                break;
            case 7:
                ProgrammingStepTwoPresenter.getMasterError(presenter, exception);
                break;
            case 9:
                ProgrammingStepTwoPresenter.getContactsError(presenter, exception);
                break;
            default:
                ProgrammingStepTwoPresenter.getContractorDataError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Success codes 0, 1, 4, 6 and 8 map to their own handlers, and every other code is cast
        // to ContractorData. For example, code 2 with a Paquete payload lands in the default
        // branch and throws ClassCastException.
        switch (action) {
            case 0:
                ProgrammingStepTwoPresenter.getPaqueteObraSuccess(presenter, (Paquete) data);
                break;
            case 1:
                ProgrammingStepTwoPresenter.getAttributesSuccess(presenter, (ArrayList) data);
                break;
            case 4:
                ProgrammingStepTwoPresenter.getConcretesSuccess(presenter, (ArrayList) data);
                break;
            case 6:
                ProgrammingStepTwoPresenter.getMasterSuccess(presenter, (MasterData) data);
                break;
            case 8:
                ProgrammingStepTwoPresenter.getContactsSuccess(presenter, (ArrayList) data);
                break;
            default:
                ProgrammingStepTwoPresenter.getContractorDataSuccess(presenter, (ContractorData) data);
                break;
        }
    }

}
