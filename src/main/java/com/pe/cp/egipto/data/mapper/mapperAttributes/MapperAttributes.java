/*
 * Converts attribute entities into domain Attribute objects by copying the attribute, basic and
 * full values. The class does not extend Mapper, so it converts lists through its own mapList.
 */
package com.pe.cp.egipto.data.mapper.mapperAttributes;

import com.pe.cp.egipto.data.entity.attribute.AttributeEntity;
import com.pe.cp.egipto.domain.model.attribute.Attribute;

import java.util.ArrayList;
import java.util.List;

public class MapperAttributes{

    public Attribute map(AttributeEntity upstream) {
        Attribute downstream = new Attribute();
        downstream.setAttribute(upstream.getAttribute());
        downstream.setBasic(upstream.getBasic());
        downstream.setFull(upstream.getFull());
        return downstream;
    }

    /**
     * Returns a new list in the same order as the input, and an empty input gives an empty list. A
     * null input throws NullPointerException from the for-each loop, so callers must pass a list.
     */
    public List<Attribute> mapList(List<AttributeEntity> upstreamList) {
        List<Attribute> downstreams = new ArrayList<>();
        for (AttributeEntity upstream : upstreamList) {
            downstreams.add(map(upstream));
        }
        return downstreams;
    }

}
