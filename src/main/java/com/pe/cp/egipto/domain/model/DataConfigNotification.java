/*
 * Pairs a Channel with a Receive. Either can be null when unset, so a chained read such as
 * getChannel().getEmail() needs a check at both levels.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class DataConfigNotification implements Serializable {

    private Channel channel;
    private Receive receive;

    public Channel getChannel() {
        return channel;
    }

    public Receive getReceive() {
        return receive;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setReceive(Receive receive) {
        this.receive = receive;
    }
}
