/*
 * Serializable container for one order type: its type id, a message string, and the list of
 * OrderItemTracking lines, each of which carries its own TrackingDispatch list.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class TypesTracking implements Serializable
{
    /**
     * Null until setOrderItems is called; the getter returns the stored list itself.
     */
    private ArrayList<OrderItemTracking> orderItems;
    private String orderMessage;
    private String orderTypeId;

    public ArrayList<OrderItemTracking> getOrderItems() {
        return orderItems;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public String getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderItems(ArrayList<OrderItemTracking> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public void setOrderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }
}
