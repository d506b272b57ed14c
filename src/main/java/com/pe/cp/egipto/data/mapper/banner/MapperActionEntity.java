/*
 * Builds a banner Action from its entity, mapping the fill color and border color through
 * MapperColorEntity and the symbol through MapperSymbolEntity, and copying the type. Each nested
 * part is checked for null first; a missing part becomes null on the domain object instead of
 * being passed to a child mapper. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.ActionEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Action;

public class MapperActionEntity extends Mapper<ActionEntity, Action> {

    @Override
    public ActionEntity reverseMap(Action action){return null;}

    @Override
    public Action map(ActionEntity actionEntity){
        Action action= new  Action();
        if(actionEntity.getColor()!=null){
            action.setColor(new MapperColorEntity().map(actionEntity.getColor()));
        }else{
            action.setColor(null);
        }
        if(actionEntity.getType()!=null){
            action.setType(actionEntity.getType());
        }else{
            action.setType(null);
        }
        if(actionEntity.getBorderColor()!=null){
            action.setBorderColor(new MapperColorEntity().map(actionEntity.getBorderColor()));
        }else{
            action.setBorderColor(null);
        }
        if(actionEntity.getSymbol()!=null){
            action.setSymbol(new MapperSymbolEntity().map(actionEntity.getSymbol()));
        }else{
            action.setSymbol(null);
        }
        return action;
    }
}
