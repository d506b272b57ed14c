/*
 * Builds a domain Bullet from its entity by copying the type and mapping four color slots, fill,
 * border, selected fill and selected border, each through a new MapperColorEntity. Each slot is
 * null-checked on its own, and a missing color is left null on the result. reverseMap returns
 * null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.BulletEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Bullet;

public class MapperBulletEntity extends Mapper<BulletEntity, Bullet> {

    @Override
    public BulletEntity reverseMap(Bullet bullet){return null;}

    @Override
    public Bullet map(BulletEntity bulletEntity){
        Bullet bullet= new  Bullet();

        if(bulletEntity.getType()!=null){
            bullet.setType(bulletEntity.getType());
        }else{
            bullet.setType(null);
        }

        if(bulletEntity.getColor()!=null){
            bullet.setColor(new MapperColorEntity().map(bulletEntity.getColor()));
        }else{
            bullet.setColor(null);
        }

        if(bulletEntity.getBorderColor()!=null){
            bullet.setBorderColor(new MapperColorEntity().map(bulletEntity.getBorderColor()));
        }else {
            bullet.setBorderColor(null);
        }

        // Selected colors are mapped independently of the base ones, so a bullet with only fill
        // and border set ends up with null selected colors.
        if(bulletEntity.getSelectedColor()!=null){
            bullet.setSelectedColor(new MapperColorEntity().map(bulletEntity.getSelectedColor()));
        }else{
            bullet.setSelectedColor(null);
        }

        if(bulletEntity.getSelectedBoderColor()!=null){
            bullet.setSelectedBoderColor(new MapperColorEntity().map(bulletEntity.getSelectedBoderColor()));
        }else{
            bullet.setSelectedBoderColor(null);
        }

        return bullet;
    }
}
