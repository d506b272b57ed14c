/*
 * Top of the banner mapping tree: wraps the entity's banner list into a domain DataBanner by
 * mapping each banner through MapperBannerEntity. A null list becomes an empty ArrayList, so the
 * result always holds a list. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.DataBannerEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.DataBanner;

import java.util.ArrayList;

public class MapperDataBannerEntity extends Mapper<DataBannerEntity, DataBanner> {

    @Override
    public DataBannerEntity reverseMap(DataBanner dataBanner){return null;}

    @Override
    public DataBanner map(DataBannerEntity dataBannerEntity){
        DataBanner dataBanner= new  DataBanner();
        if(dataBannerEntity.getBannerList()!=null){
            dataBanner.setBannerList(new MapperBannerEntity().mapArrayList(dataBannerEntity.getBannerList()));
        }else{
            dataBanner.setBannerList(new ArrayList<>());
        }
        return dataBanner;
    }
}
