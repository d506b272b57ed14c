/*
 * Builds a person model from its entity, carrying over the id, person name, last name and full
 * name as given; the full name is copied, not built from the other two.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.PersonEntity;
import com.pe.cp.egipto.domain.model.Person;

public class MapperPersonEntity extends Mapper<PersonEntity, Person> {

	@Override
	public PersonEntity reverseMap(Person personEntity) {
		return null;
	}

	@Override
	public Person map(PersonEntity personEntity) {
		Person person = new Person();
		person.setId(personEntity.getId());
		person.setPersonName(personEntity.getPersonName());
		person.setLastName(personEntity.getLastName());
		person.setFullName(personEntity.getFullName());
		return person;
	}
		
}
