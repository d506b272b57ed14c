/*
 * Converts permissions in both directions between PermissionEntity and the domain Permission,
 * copying the code, name and active flag each way. MapperProgrammingPaquete uses the forward map
 * for a package's permission list.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.paqueteEntity.PermissionEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.paquete.Permission;

public class MapperPermission extends Mapper<PermissionEntity, Permission> {

    public MapperPermission() {
    }

    public Permission map(PermissionEntity permissionEntity){
        Permission permission = new Permission();

        permission.setCode(permissionEntity.getCode());
        permission.setName(permissionEntity.getName());
        permission.setActive(permissionEntity.isActive());

        return permission;
    }

    /**
     * Copies the same three fields back, so a Permission can be turned into a PermissionEntity
     * without losing code, name or active state.
     */
    public PermissionEntity reverseMap(Permission permission){

        PermissionEntity permissionEntity = new PermissionEntity();

        permissionEntity.setCode(permission.getCode());
        permissionEntity.setName(permission.getName());
        permissionEntity.setActive(permission.isActive());

        return permissionEntity;
    }
}
