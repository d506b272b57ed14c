/*
 * Describes one category: an int id, a name, three image strings and a list of segment names, all
 * read and written through plain accessors. DataSol and DataProduct carry lists of these.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ConSolCategory implements Serializable {

    private int categoryId;
    private String imagenListado;
    private String name;
    private String urlImage;
    private String urlImageSelect;
    /**
     * Left null until setListSegments is called, unlike the list in Benefits, which starts empty.
     * Code that iterates it has to allow for null.
     */
    private ArrayList<String> listSegments;
    /**
     * Defaults to false and, as a primitive, can never be null. It is read through
     * isFromLocalStorage rather than a get method.
     */
    private boolean fromLocalStorage;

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

    public boolean isFromLocalStorage() {
        return fromLocalStorage;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFromLocalStorage(boolean fromLocalStorage) {
        this.fromLocalStorage = fromLocalStorage;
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
