/*
 * Converts between the User domain model and the UserModel view model with plain field-by-field
 * copies in both directions. The two directions are not symmetric: mapper carries only the three
 * identity fields, while reverseMap also carries the phone number and the profile-completion flag.
 */
package com.pe.cp.egipto.domain.model.viewModel.mapper;

import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;

public class MapperUserViewModel {

    /**
     * A null user fails with a NullPointerException at the first getter call. The phone number and
     * profile flag are left at UserModel's defaults.
     */
    public UserModel mapper(User user) {
        UserModel userModel = new UserModel();
        userModel.setName(user.getName());
        userModel.setLastName(user.getLastName());
        userModel.setEmail(user.getEmail());
        return userModel;
    }

    /**
     * A new User is created on each call, and its five fields are copied straight from the view
     * model without any conversion.
     */
    public User reverseMap(UserModel userModel) {
        User user = new User();
        user.setName(userModel.getName());
        user.setLastName(userModel.getLastName());
        user.setEmail(userModel.getEmail());
        user.setNumberPhone(userModel.getNumberPhone());
        user.setIsProfileCompleted(userModel.getIsProfileCompleted());
        return user;
    }
}
