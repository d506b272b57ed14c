/*
 * Holds one category from JSON: its numeric id, a name, three image strings and a list of segment
 * strings.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConSolCatEntity {

    /**
     * Field names do not match the wire names: id maps to categoryId, nombre to name, logo to
     * urlImage and logo_seleccionado to urlImageSelect.
     */
    @SerializedName("id")
    private int categoryId;
    @SerializedName("nombre")
    private String name;
    @SerializedName("imagen_listado")
    private String imagenListado;
    @SerializedName("logo")
    private String urlImage;
    @SerializedName("logo_seleccionado")
    private String urlImageSelect;
    /**
     * Declared as ArrayList rather than List, which Gson fills with an ArrayList; the field stays
     * null when listsegmentos is absent.
     */
    @SerializedName("listsegmentos")
    private ArrayList<String> listSegments;

    public int getCategoryId() {
        return categoryId;
    }

    public String getImagenListado() {
        return imagenListado;
    }

    public ArrayList<String> getListSegments() {
        return listSegments;
    }

    public String getName() {
        return name;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlImageSelect() {
        return urlImageSelect;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImagenListado(String imagenListado) {
        this.imagenListado = imagenListado;
    }

    public void setListSegments(ArrayList<String> listSegments) {
        this.listSegments = listSegments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setUrlImageSelect(String urlImageSelect) {
        this.urlImageSelect = urlImageSelect;
    }
}
