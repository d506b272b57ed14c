/*
 * Converts a banner text entity into the domain Text, copying the text and mapping its optional
 * Config through MapperConfigEntity, or leaving it null when absent. MapperBannerEntity uses it
 * for both the title list and the single paragraph. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.TextEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Text;

public class MapperTextEntity extends Mapper<TextEntity, Text> {

    @Override
    public TextEntity reverseMap(Text text){return null;}

    @Override
    public Text map(TextEntity textEntity){
        Text text= new  Text();
        text.setText(textEntity.getText());
        if(textEntity.getConfig()!=null){
            text.setConfig(new MapperConfigEntity().map(textEntity.getConfig()));
        }else{
            text.setConfig(null);
        }
        return text;
    }
}
