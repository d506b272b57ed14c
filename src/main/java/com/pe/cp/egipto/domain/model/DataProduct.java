/*
 * Bundles one ConSolSegment with its category list and product list. All three are given to the
 * only constructor and can be replaced later through setters.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class DataProduct implements Serializable {

    private ConSolSegment segment;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be stored. For an
     * instance to serialize, both the list and its elements must be serializable.
     */
    private List<ConSolCategory> listCat;
    private List<Product> listProduct;

    public DataProduct(ConSolSegment segment, List<ConSolCategory> listCat, List<Product> listProduct) {
        this.segment = segment;
        this.listCat = listCat;
        this.listProduct = listProduct;
    }

    public List<ConSolCategory> getListCat() {
        return listCat;
    }

    public List<Product> getListProduct() {
        return listProduct;
    }

    public ConSolSegment getSegment() {
        return segment;
    }

    public void setListCat(List<ConSolCategory> listCat) {
        this.listCat = listCat;
    }

    public void setListProduct(List<Product> listProduct) {
        this.listProduct = listProduct;
    }

    public void setSegment(ConSolSegment segment) {
        this.segment = segment;
    }
}
