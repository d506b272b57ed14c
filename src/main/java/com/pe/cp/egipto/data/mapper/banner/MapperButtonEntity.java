/*
 * Converts a banner button entity into the domain Button, copying type, url and text directly and
 * mapping the optional styling config through MapperConfigEntity. A button without a config gets a
 * null config; reverseMap returns null. MapperBannerEntity uses this mapper for each banner's
 * button list.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.ButtonEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Button;

public class MapperButtonEntity extends Mapper<ButtonEntity, Button> {

    @Override
    public ButtonEntity reverseMap(Button button){return null;}

    @Override
    public Button map(ButtonEntity buttonEntity){
        Button button= new  Button();
        button.setType(buttonEntity.getType());
        button.setUrl(buttonEntity.getUrl());
        button.setText(buttonEntity.getText());
        if(buttonEntity.getConfig()!=null){
            button.setConfig(new MapperConfigEntity().map(buttonEntity.getConfig()));
        }else{
            button.setConfig(null);
        }
        return button;
    }
}
