/*
 * Describes one list operation as an action string plus its current position and its new position.
 */
package com.pe.cp.egipto.domain.model;

public class DispatchAction {

    private String action;
    /**
     * Both positions are Integer and may be null. Assigning a null one to an int unboxes it and
     * throws NullPointerException.
     */
    private Integer newPosition;
    private Integer position;

    public String getAction() {
        return action;
    }

    public Integer getNewPosition() {
        return newPosition;
    }

    public Integer getPosition() {
        return position;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setNewPosition(Integer newPosition) {
        this.newPosition = newPosition;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
