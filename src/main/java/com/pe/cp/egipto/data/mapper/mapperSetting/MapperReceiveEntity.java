/*
 * Maps a receive preference entity to the domain Receive, copying three choices: all actions, only
 * creation or modification, and only mixer states. It does not reconcile them, so several can be
 * set together.
 */
package com.pe.cp.egipto.data.mapper.mapperSetting;

import com.pe.cp.egipto.data.entity.ReceiveEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Receive;

public class MapperReceiveEntity extends Mapper<ReceiveEntity, Receive> {
    @Override
    public ReceiveEntity reverseMap(Receive receive) {
        return null;
    }

    @Override
    public Receive map(ReceiveEntity receiveEntity) {
        Receive receive = new Receive();
        receive.setAllActions(receiveEntity.getAllActions());
        receive.setOnlyCreationModification(receiveEntity.getOnlyCreationModification());
        receive.setOnlyStatesMixer(receiveEntity.getOnlyStatesMixer());
        return receive;
    }
}
