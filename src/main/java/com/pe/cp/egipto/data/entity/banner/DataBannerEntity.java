/*
 * Gson wrapper around the banners array; getBannerList returns null, not an empty list, when the
 * key is missing.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DataBannerEntity {

    @SerializedName("banners")
    private List<BannerEntity> bannerList;

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }
}
