/*
 * Converts a parsed contact into the domain model: map copies id, name and phone from a
 * Contact2Entity into a new Contact2, one field at a time.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.Contact2Entity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Contact2;

public class MapperProgrammingContactEntity extends Mapper<Contact2Entity, Contact2> {

    @Override
    public Contact2Entity reverseMap(Contact2 contact2) {
        return null;
    }

    @Override
    public Contact2 map(Contact2Entity contact2Entity) {
        // A new Contact2 on each call, so mapping a list yields one new object per entity.
        Contact2 contact2 = new Contact2();

        // A null entity throws a NullPointerException here, at the first getter call.
        contact2.setId(contact2Entity.getId());
        contact2.setName(contact2Entity.getName());
        contact2.setPhone(contact2Entity.getPhone());

        return contact2;
    }
}
