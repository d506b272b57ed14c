/*
 * Holds one segment decoded by Gson: a numeric id, a name, a description and three image strings.
 * There are getters but no setters, so the values come from Gson writing the fields directly.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ConSolSegEntity {

    /**
     * The keys id, nombre, descripcion and logo map to segmentId, name, description and urlImage,
     * and a missing id reads as 0.
     */
    @SerializedName("id")
    private int segmentId;
    @SerializedName("nombre")
    private String name;
    @SerializedName("descripcion")
    private String description;
    @SerializedName("logo")
    private String urlImage;
    @SerializedName("imagen_cabecera")
    private String imageHead;
    @SerializedName("imagen_descripcion")
    private String imageDescription;

    public String getDescription() {
        return description;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageHead() {
        return imageHead;
    }

    public String getName() {
        return name;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
