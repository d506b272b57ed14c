/*
 * Maps a banner symbol entity to the domain Symbol, converting its fill and border colors through
 * MapperColorEntity. Either color may be absent; a null entity color is left null on the result
 * rather than passed to the color mapper. reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper.banner;

import com.pe.cp.egipto.data.entity.banner.SymbolEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.banner.Symbol;

public class MapperSymbolEntity extends Mapper<SymbolEntity, Symbol> {

    @Override
    public SymbolEntity reverseMap(Symbol symbol){return null;}

    @Override
    public Symbol map(SymbolEntity symbolEntity){
        Symbol symbol= new  Symbol();

        if(symbolEntity.getColor()!=null){
            symbol.setColor(new MapperColorEntity().map(symbolEntity.getColor()));
        }else{
            symbol.setColor(null);
        }

        if(symbolEntity.getBorderColor()!=null){
            symbol.setBorderColor(new MapperColorEntity().map(symbolEntity.getBorderColor()));
        }else{
            symbol.setBorderColor(null);
        }

        return symbol;
    }
}
