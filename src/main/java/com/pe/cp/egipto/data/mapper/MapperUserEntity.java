/*
 * Converts a UserEntity into the domain User, copying identity, contact, token and profile fields
 * and mapping the corporate, permission and work lists through their own mappers. The method also
 * changes its input: any null list on the entity is replaced with an empty one before mapping. The
 * survey and sonar flags get defaults; reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.UserEntity;
import com.pe.cp.egipto.domain.model.User;

import java.util.ArrayList;

public class MapperUserEntity extends Mapper<UserEntity, User> {

    @Override
    public UserEntity reverseMap(User user){return null;}

    @Override
    public User map(UserEntity userEntity){
        User user = new User();
        user.setId(userEntity.getUserId());
        user.setName(userEntity.getName());
        user.setLastName(userEntity.getLastName());
        user.setNumberPhone(userEntity.getNumberPhone());
        user.setEmail(userEntity.getEmail());
        user.setUserType(userEntity.getUserType());
        user.setTokenService(userEntity.getTokenService());
        user.setTokenFirebase(userEntity.getTokenFirebase());
        user.setTokenProfesional(userEntity.getTokenProfesional());
        user.setIsProfileCompleted(userEntity.getIsProfileCompleted());
        // These checks write empty lists back onto the entity itself, so after map the caller's
        // entity no longer holds null for these three lists, and each list mapper below always
        // receives a list.
        if(userEntity.getCorporateEntities()==null){
            userEntity.setCorporateEntities(new ArrayList<>());
        }
        if(userEntity.getPermissions()==null){
            userEntity.setPermissions(new ArrayList<>());
        }
        if(userEntity.getWorks()==null){
            userEntity.setWorks(new ArrayList<>());
        }
        user.setCorporates(new MapperCorporateEntity().mapArrayList(userEntity.getCorporateEntities()));
        user.setPermissions(new MapperUserPermissionEntity().mapArrayList(userEntity.getPermissions()));
        user.setWorks(new MapperWorkStateEntity().mapArrayList(userEntity.getWorks()));
        if(userEntity.getShowedSurvey()!=null){
            user.setShowedSurvey(userEntity.getShowedSurvey());
        }else{
            user.setShowedSurvey(false);
        }
        // showedSonar is always false on a freshly mapped user, whatever the entity holds.
        user.setShowedSonar(false);
        user.setNewOrder(userEntity.getNewOrder());
        user.setNewHome(userEntity.getNewHome());
        return user;
    }
}
