/*
 * Represents one mixer vehicle as a map marker for the Android Maps utility clustering library,
 * through the ClusterItem methods getPosition, getTitle and getSnippet. Beyond its position, the
 * item carries display state: heading, ignition, dispatched and sonar flags, and a selection flag
 * that can be toggled by the caller.
 */
package com.pe.cp.egipto.domain.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

public class MixerCluster implements ClusterItem, Serializable {

    /**
     * direction, dispatchedStatus, ignition and isSonarShowed are wrappers and are null until set.
     * A caller that unboxes one of them into a primitive throws NullPointerException when it is
     * unset.
     */
    private Float direction;
    private Boolean dispatchedStatus;
    private Integer ignition;
    /**
     * A primitive boolean, so a new item starts unselected rather than null.
     */
    private boolean isSelected;
    private Boolean isSonarShowed;
    private String numMixer;
    private String plaque;
    private LatLng position;
    private String transportCode;
    private String type;

    /**
     * Leaves every field unset, including position.
     */
    public MixerCluster() {

    }

    public Float getDirection() {
        return direction;
    }

    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    public Integer getIgnition() {
        return ignition;
    }

    public String getNumMixer() {
        return numMixer;
    }

    public String getPlaque() {
        return plaque;
    }

    /**
     * Always returns null, so clustered markers built from this item get no snippet text from it.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return position;
    }

    /**
     * The getter and setter are named for SonarShowed, while the backing field is isSonarShowed.
     */
    public Boolean getSonarShowed() {
        return isSonarShowed;
    }

    /**
     * The marker title is the plaque value, so a marker for an item without a plaque has a null
     * title.
     */
    @Override
    public String getTitle() {
        return plaque;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDirection(Float direction) {
        this.direction = direction;
    }

    public void setDispatchedStatus(Boolean dispatchedStatus) {
        this.dispatchedStatus = dispatchedStatus;
    }

    public void setIgnition(Integer ignition) {
        this.ignition = ignition;
    }

    public void setNumMixer(String numMixer) {
        this.numMixer = numMixer;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSonarShowed(Boolean sonarShowed) {
        isSonarShowed = sonarShowed;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
