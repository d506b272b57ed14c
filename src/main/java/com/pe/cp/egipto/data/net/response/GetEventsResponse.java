/*
 * Pacasmayo-envelope reply whose data array is parsed into an ArrayList of EventGroupEntity.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.EventGroupEntity;

import java.util.ArrayList;

public class GetEventsResponse extends BaseResponsePacasmayo {

    /**
     * Package-private, so classes in this package may read it directly without the getter.
     */
    @SerializedName("data")
    ArrayList<EventGroupEntity> eventGroupEntities;

    public ArrayList<EventGroupEntity> getEventGroupEntities() {
        return eventGroupEntities;
    }

    public void setEventGroupEntities(ArrayList<EventGroupEntity> eventGroupEntities) {
        this.eventGroupEntities = eventGroupEntities;
    }
}
