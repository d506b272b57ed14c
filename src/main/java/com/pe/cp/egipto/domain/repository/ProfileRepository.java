/*
 * Defines the asynchronous profile contract: reading user data, updating personal details and
 * password, and listing, creating and removing company profiles. Each method returns void and
 * reports through a typed success callback and an ErrorCallback. Write operations yield only a
 * String, and several calls need a token alongside the id.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.User;

import java.util.ArrayList;

public interface ProfileRepository {
    /**
     * Needs both the user id and a token, and delivers the full User model.
     */
    void getUserData(
            String userId,
            String token,
            CallbackService.SuccessCallback<User> success,
            CallbackService.ErrorCallback error
    );

    /**
     * All six fields are Strings in a fixed order, so a misplaced name or phone value would still
     * compile.
     */
    void updateProfilePersonal(
            String id,
            String name,
            String lastName,
            String phone,
            String email,
            String position,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Creates a company profile under a sub-user id, with seven String fields in this order.
     */
    void createNewProfileCompany(
            String subUserId,
            String ruc,
            String razonSocial,
            String department,
            String email,
            String phone,
            String address,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes a token as well as the id, unlike updateProfilePersonal. The old, new and confirm
     * password values are passed as three separate Strings.
     */
    void updatePersonalPassword(
            String token,
            String id,
            String oldPassBase64Utf8,
            String newPassBase64Utf8,
            String confirmPassBase64Utf8,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    void getAllCorporates(
            String userId,
            String token,
            CallbackService.SuccessCallback<ArrayList<Corporate>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Removes one company profile, identified by corporateId, for the given sub-user.
     */
    void removeProfileCompany(
            String subUserId,
            String token,
            String corporateId,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );
}
