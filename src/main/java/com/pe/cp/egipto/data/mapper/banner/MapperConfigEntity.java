/*
 * Builds the domain Config that styles banner texts and buttons, mapping its color, text color and
 * background color through MapperColorEntity and copying the font unchanged. Each color is
 * null-checked on its own, so a config may carry any mix of set and null colors. reverseMap
 * returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.ConfigEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Config;

public class MapperConfigEntity extends Mapper<ConfigEntity, Config> {

    @Override
    public ConfigEntity reverseMap(Config config){return null;}

    @Override
    public Config map(ConfigEntity configEntity){
        Config config= new  Config();

        if(configEntity.getColor()!=null){
            config.setColor(new MapperColorEntity().map(configEntity.getColor()));
        }else{
            config.setColor(null);
        }

        if(configEntity.getTextColor()!=null){
            config.setTextColor(new MapperColorEntity().map(configEntity.getTextColor()));
        }else{
            config.setTextColor(null);
        }

        if(configEntity.getBackgroundColor()!=null){
            config.setBackgroundColor(new MapperColorEntity().map(configEntity.getBackgroundColor()));
        }else{
            config.setBackgroundColor(null);
        }

        // The font goes through no child mapper, so it is copied as is, null included.
        config.setFont(configEntity.getFont());

        return config;
    }
}
