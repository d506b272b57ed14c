/*
 * Leaf mapper that copies a color's type and value into the domain Color, with no null handling of
 * its own; each banner mapper that calls it checks the color is non-null first. reverseMap returns
 * null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.ColorEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Color;

public class MapperColorEntity extends Mapper<ColorEntity, Color> {

    @Override
    public ColorEntity reverseMap(Color color){return null;}

    @Override
    public Color map(ColorEntity colorEntity){
        Color color= new  Color();
        color.setType(colorEntity.getType());
        color.setValue(colorEntity.getValue());
        return color;
    }
}
