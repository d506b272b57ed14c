/*
 * Wraps a list of Banner entries. The setter keeps the caller's list itself and the getter returns
 * that same list, so changes on either side show through.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBanner implements Serializable {

    private ArrayList<Banner> bannerList;

    public ArrayList<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<Banner> bannerList) {
        this.bannerList = bannerList;
    }
}
