/*
 * Serializable pair that links one Factory with one OrderDetail; both fields start null and change
 * only through their setters, with no checks.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;

public class OrderTracking implements Serializable
{
    private Factory factory;
    private OrderDetail orderDetail;

    public Factory getFactory() {
        return factory;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
