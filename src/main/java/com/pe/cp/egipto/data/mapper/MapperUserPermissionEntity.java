/*
 * Maps a permission entity's id and name into a domain UserPermission; reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.UserPermissionEntity;
import com.pe.cp.egipto.domain.model.UserPermission;

public class MapperUserPermissionEntity extends Mapper<UserPermissionEntity,UserPermission> {

    @Override
    public UserPermissionEntity reverseMap(UserPermission permission){return null;}

    @Override
    public UserPermission map(UserPermissionEntity userPermissionEntity){
        UserPermission userPermission = new UserPermission();
        userPermission.setPermissionId(userPermissionEntity.getId());
        userPermission.setPermissionName(userPermissionEntity.getName());
        // Every mapped permission starts unchecked, so no selection state comes over from the
        // entity.
        userPermission.setStateCheckPermission(false);
        return userPermission;
    }
}
