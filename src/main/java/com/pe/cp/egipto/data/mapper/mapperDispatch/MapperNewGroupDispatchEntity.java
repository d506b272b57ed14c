/*
 * Builds a NewGroupDispatch from a NewGroupDispatchEntity. The group's work code and name, the
 * seller office name, email, full name and seller code, the client RUC values for work and user,
 * and the package name are copied directly. The group's dispatches are converted by
 * MapperNewDispatchEntity, which in turn maps object dispatches and transport documents, so this
 * class sits one level above it.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.NewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;

import java.util.ArrayList;

public class MapperNewGroupDispatchEntity extends Mapper<NewGroupDispatchEntity, NewGroupDispatch> {

    @Override
    public NewGroupDispatchEntity reverseMap(NewGroupDispatch newGroupDispatch) {
        return null;
    }

    @Override
    public NewGroupDispatch map(NewGroupDispatchEntity newGroupDispatchEntity) {
        NewGroupDispatch newGroupDispatch = new NewGroupDispatch();
        newGroupDispatch.setWorkCode(newGroupDispatchEntity.getWorkCode());
        newGroupDispatch.setWorkName(newGroupDispatchEntity.getWorkName());

        // A null dispatch list becomes an empty ArrayList, so a group without dispatches still
        // carries a list. A new MapperNewDispatchEntity is created on each call.
        if (newGroupDispatchEntity.getDispatchArrayList() != null) {
            newGroupDispatch.setDispatchArrayList(new MapperNewDispatchEntity().mapArrayList(newGroupDispatchEntity.getDispatchArrayList()));
        } else {
            newGroupDispatch.setDispatchArrayList(new ArrayList<>());
        }

        // The seller and client fields are copied as plain values after the dispatch list is
        // mapped, and none of them takes part in mapping the dispatches.
        newGroupDispatch.setSellerOfficeName(newGroupDispatchEntity.getSellerOfficeName());
        newGroupDispatch.setSellerEmail(newGroupDispatchEntity.getSellerEmail());
        newGroupDispatch.setSellerFullName(newGroupDispatchEntity.getSellerFullName());
        newGroupDispatch.setSellerSapCode(newGroupDispatchEntity.getSellerSapCode());
        newGroupDispatch.setClientWorkRuc(newGroupDispatchEntity.getClientWorkRuc());
        newGroupDispatch.setClientUserRuc(newGroupDispatchEntity.getClientUserRuc());
        newGroupDispatch.setPackageName(newGroupDispatchEntity.getPackageName());
        return newGroupDispatch;
    }
}
