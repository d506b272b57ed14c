/*
 * Passes a password-recovery request to UserRepository, keyed by document number alone with no
 * token; the outcome message or error arrives through the given callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.repository.UserRepository;

public class RecoverPasswordInteractor {

    private UserRepository userRepository;

    public RecoverPasswordInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void recoverPassword(String documentNumber, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.recoverPassword(documentNumber, successCallback, errorCallback);
    }
}
