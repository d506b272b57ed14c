/*
 * Converts travel detail entities into domain TravelDetail objects. The overloaded mapArrayList
 * first writes parent context onto each entity, namely the work code, the owning document id, the
 * status and a running position, and then map copies those values out. Positions are therefore set
 * only when the list method is used. MapperDocumentByDateEntity calls it with its own id and
 * status.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.TravelDetailEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.TravelDetail;

import java.util.ArrayList;
import java.util.List;

public class MapperTravelDetailEntity extends Mapper<TravelDetailEntity, TravelDetail>{

    /**
     * The input entities are modified in place, and a null list throws NullPointerException at the
     * for-each.
     */
    public ArrayList<TravelDetail> mapArrayList(String workCode, String idDocumentByDate, Boolean status, List<TravelDetailEntity> listTravelDetail) {
        ArrayList<TravelDetail> listTravelDetailOut = new ArrayList<>();
        int position = 0;
        for(TravelDetailEntity travelDetail: listTravelDetail){
            travelDetail.setWorkCode(workCode);
            travelDetail.setIdDocumentByDate(idDocumentByDate);
            // Position is the zero-based index in the input list, so three details get 0, 1 and 2.
            travelDetail.setPosition(position);
            travelDetail.setStatus(status);
            listTravelDetailOut.add(map(travelDetail));
            position++;
        }

        return listTravelDetailOut;
    }

    @Override
    public TravelDetailEntity reverseMap(TravelDetail class_in) {
        return null;
    }

    @Override
    public TravelDetail map(TravelDetailEntity entity) {
        TravelDetail travelDetail = new TravelDetail();
        travelDetail.setIdTravelDetail(entity.getId());
        travelDetail.setCode(entity.getCode());
        travelDetail.setVehicle(entity.getVehicle());
        travelDetail.setQuantity(entity.getQuantity());
        travelDetail.setIdDocumentByDate(entity.getIdDocumentByDate());
        travelDetail.setWorkCode(entity.getWorkCode());
        travelDetail.setPosition(entity.getPosition());
        // A null status, such as one passed down unset from the parent document, becomes false.
        if(entity.getStatus() != null)
            travelDetail.setStatus(entity.getStatus());
        else
            travelDetail.setStatus(false);

        return travelDetail;
    }
}
