/*
 * Holds one tracking type block read by Gson from the JSON keys named in the annotations: its list
 * of order items, a message and a type id, with plain getters and setters that do no checking.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TypesTrackingEntity{
	/**
	 * The field has no initializer, so it stays null when the key is absent from the JSON, and
	 * callers must check it before iterating.
	 */
	@SerializedName("order_items")
	private ArrayList<OrderItemTrackingEntity> orderItems;
	@SerializedName("order_message")
	private String orderMessage;
	@SerializedName("order_type_id")
	private String orderTypeId;

	public ArrayList<OrderItemTrackingEntity> getOrderItems(){
		return orderItems;
	}

	public String getOrderMessage(){
		return orderMessage;
	}

	public String getOrderTypeId(){
		return orderTypeId;
	}

	public void setOrderItems(ArrayList<OrderItemTrackingEntity> orderItems) {
		this.orderItems = orderItems;
	}

	public void setOrderMessage(String orderMessage) {
		this.orderMessage = orderMessage;
	}

	public void setOrderTypeId(String orderTypeId) {
		this.orderTypeId = orderTypeId;
	}
}
