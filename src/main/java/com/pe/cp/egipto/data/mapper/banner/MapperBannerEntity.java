/*
 * Converts a banner entity into the domain Banner, the item that MapperDataBannerEntity collects
 * into a list. Align and type are copied; background, paragraph, titles and buttons go through
 * MapperBackgroundEntity, MapperTextEntity and MapperButtonEntity. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.BannerEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Banner;

import java.util.ArrayList;

public class MapperBannerEntity extends Mapper<BannerEntity, Banner> {

    @Override
    public BannerEntity reverseMap(Banner banner){return null;}

    @Override
    public Banner map(BannerEntity bannerEntity){
        Banner banner= new  Banner();
        if(bannerEntity.getAlign()!=null){
            banner.setAlign(bannerEntity.getAlign());
        }else{
            banner.setAlign(null);
        }
        if(bannerEntity.getType()!=null){
            banner.setType(bannerEntity.getType());
        }else{
            banner.setType(null);
        }
        if(bannerEntity.getBackground()!=null){
            banner.setBackground(new MapperBackgroundEntity().map(bannerEntity.getBackground()));
        }else{
            banner.setBackground(null);
        }
        // The two list fields never stay null: a missing title or button list becomes an empty
        // ArrayList, while the single-valued background and paragraph fall back to null. Consumers
        // can therefore iterate titles and buttons without a null check.
        if(bannerEntity.getListTitle()!=null){
            banner.setListTitle(new MapperTextEntity().mapArrayList(bannerEntity.getListTitle()));
        }else{
            banner.setListTitle(new ArrayList<>());
        }
        if(bannerEntity.getParagraph()!=null){
            banner.setParagraph(new MapperTextEntity().map(bannerEntity.getParagraph()));
        }else{
            banner.setParagraph(null);
        }
        if(bannerEntity.getButtonList()!=null){
            banner.setListButtons(new MapperButtonEntity().mapArrayList(bannerEntity.getButtonList()));
        }else{
            banner.setListButtons(new ArrayList<>());
        }

        return banner;
    }
}
