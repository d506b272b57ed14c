/*
 * Maps a close-control entity to the domain Close, whose only content is a color; a null entity
 * color stays null, otherwise MapperColorEntity converts it. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.CloseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Close;

public class MapperCloseEntity extends Mapper<CloseEntity, Close> {

    @Override
    public CloseEntity reverseMap(Close close){return null;}

    @Override
    public Close map(CloseEntity closeEntity){
        Close close= new  Close();
        if(closeEntity.getColor()!=null){
            close.setColor(new MapperColorEntity().map(closeEntity.getColor()));
        }else{
            close.setColor(null);
        }
        return close;
    }
}
