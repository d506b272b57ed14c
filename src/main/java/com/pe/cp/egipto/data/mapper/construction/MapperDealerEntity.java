/*
 * Builds a Dealer from a DealersEntity, copying the id, name, address, GPS location, office and
 * image URL unchanged. The phone list is the only field given a fallback.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.DealersEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Dealer;

import java.util.ArrayList;

public class MapperDealerEntity extends Mapper<DealersEntity, Dealer> {
    @Override
    public DealersEntity reverseMap(Dealer from) {
        return null;
    }

    @Override
    public Dealer map(DealersEntity from) {
        Dealer to = new Dealer();
        to.setDealersId(from.getDealersId());
        to.setAddress(from.getAddress());
        to.setName(from.getName());
        to.setGpsLocation(from.getGpsLocation());

        // A null phone list becomes a new empty ArrayList, so Dealer receives a list rather than
        // null and callers can iterate it without a null check.
        if (from.getPhone() != null) {
            to.setPhone(from.getPhone());
        } else {
            to.setPhone(new ArrayList<>());
        }
        to.setOffice(from.getOffice());
        to.setUrlImage(from.getUrlImage());
        return to;
    }
}
