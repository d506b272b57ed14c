/*
 * Converts a sub-user data entity into the domain SubUser by copying each scalar field and passing
 * its permission and work lists to their own mappers. Only the entity-to-domain direction builds
 * an object; reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.SubUserEntity;
import com.pe.cp.egipto.domain.model.SubUser;

public class MapperSubUserEntity extends Mapper<SubUserEntity, SubUser> {

    @Override
    public SubUserEntity reverseMap(SubUser subUser){return null;}

    @Override
    public SubUser map(SubUserEntity subUserEntity){
        SubUser subUser= new SubUser();
        subUser.setSubUserId(subUserEntity.getSubUserId());
        subUser.setName(subUserEntity.getName());
        subUser.setLastName(subUserEntity.getLastName());
        subUser.setEmail(subUserEntity.getEmail());
        subUser.setUserType(subUserEntity.getUserType());
        subUser.setRequestId(subUserEntity.getRequestId());
        subUser.setCompanyUserId(subUserEntity.getCompanyUserId());
        subUser.setStatus(subUserEntity.getStatus());
        subUser.setRegisterDateFormatted(subUserEntity.getRegisterDateFormatted());
        subUser.setRegisterDate(subUserEntity.getRegisterDate());
        // Permissions and works are mapped by fresh MapperUserPermissionEntity and
        // MapperWorkStateEntity instances through the inherited mapArrayList, so every mapped
        // entry starts unchecked.
        subUser.setPermissions(new MapperUserPermissionEntity().mapArrayList(subUserEntity.getPermissions()));
        subUser.setWorks(new MapperWorkStateEntity().mapArrayList(subUserEntity.getWorks()));
        return subUser;
    }
}
