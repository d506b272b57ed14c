package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestConfigBody {

    /**
     * Sent as a nested object under the key "canal", holding the email and mobile flags, not under
     * "channel".
     */
    @SerializedName("canal")
    private RequestChannelBody channel;

    public RequestChannelBody getChannel() {
        return channel;
    }

    public String getReceive() {
        return receive;
    }

    public void setChannel(RequestChannelBody channel) {
        this.channel = channel;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    @SerializedName("receive")
    private String receive;
}
