/*
 * Builds a domain User from a profile entity, filling only id, name, last name, phone and email;
 * every other User field keeps whatever a new User holds. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.UserProfileEntity;
import com.pe.cp.egipto.domain.model.User;

public class MapperUserProfileEntity extends Mapper<UserProfileEntity, User> {

    @Override
    public UserProfileEntity reverseMap(User user){return null;}

    @Override
    public User map(UserProfileEntity userProfileEntity){
        User user = new User();
        user.setId(userProfileEntity.getUserId());
        user.setName(userProfileEntity.getName());
        user.setLastName(userProfileEntity.getLastName());
        user.setNumberPhone(userProfileEntity.getNumberPhone());
        user.setEmail(userProfileEntity.getEmail());
        return user;
    }
}
