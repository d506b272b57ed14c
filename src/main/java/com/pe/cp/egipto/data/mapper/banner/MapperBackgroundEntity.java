/*
 * Converts a banner background entity into the domain Background, mapping its color and image URL
 * set through their own mappers. A missing part stays null rather than reaching a child mapper,
 * whose map reads fields directly from its argument. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.BackgroundEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Background;

public class MapperBackgroundEntity extends Mapper<BackgroundEntity, Background> {

    @Override
    public BackgroundEntity reverseMap(Background background){return null;}

    @Override
    public Background map(BackgroundEntity backgroundEntity){
        Background background= new  Background();
        if(backgroundEntity.getColor()!=null){
            background.setColor(new MapperColorEntity().map(backgroundEntity.getColor()));
        }else{
            background.setColor(null);
        }
        if(backgroundEntity.getImageUrl()!=null){
            background.setImageUrl(new MapperImageUrlEntity().map(backgroundEntity.getImageUrl()));
        }else {
            background.setImageUrl(null);
        }
        return background;
    }
}
