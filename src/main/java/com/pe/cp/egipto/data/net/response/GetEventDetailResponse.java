package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.EventEntity;

/**
 * The event detail comes under "data" with the "mensaje"/"resultado" status keys. Null when
 * "data" is missing, which the repository reports as an error.
 */
public class GetEventDetailResponse extends BaseResponsePacasmayo {

    @SerializedName("data")
    private EventEntity eventEntity;

    public EventEntity getEventEntity() {
        return eventEntity;
    }
}
