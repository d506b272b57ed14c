/*
 * Copies the mobile, tablet and desktop image URLs from the entity into the domain ImageUrl as
 * they are, with no null checks or defaults; MapperBackgroundEntity calls it only for a non-null
 * image entity. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.ImageUrlEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.ImageUrl;

public class MapperImageUrlEntity extends Mapper<ImageUrlEntity, ImageUrl> {

    @Override
    public ImageUrlEntity reverseMap(ImageUrl imageUrl){return null;}

    @Override
    public ImageUrl map(ImageUrlEntity imageUrlEntity){
        ImageUrl imageUrl= new  ImageUrl();
        imageUrl.setMobile(imageUrlEntity.getMobile());
        imageUrl.setTablet(imageUrlEntity.getTablet());
        imageUrl.setDesktop(imageUrlEntity.getDesktop());
        return imageUrl;
    }
}
