/*
 * Builds a Contact from an entity. It trims surrounding whitespace from the name and phone and
 * starts every contact unchecked.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ContactEntity;
import com.pe.cp.egipto.domain.model.Contact;

public class MapperContactEntity extends Mapper<ContactEntity, Contact> {
    @Override
    public Contact map(ContactEntity contactEntity) {
        Contact contact = new Contact();
        contact.setContactId(contactEntity.getContactId());
        // The null check is needed because trim on null would throw. A null name or phone is
        // stored as null, while "  5551234 " becomes "5551234".
        if (contactEntity.getContactName() != null) {
            contact.setContactName(contactEntity.getContactName().trim());
        } else {
            contact.setContactName(contactEntity.getContactName());
        }
        if (contactEntity.getContactPhone() != null) {
            contact.setContactPhone(contactEntity.getContactPhone().trim());
        } else {
            contact.setContactPhone(contactEntity.getContactPhone());
        }
        // The check state is set to false regardless of the source, so a freshly mapped list has
        // no contact marked.
        contact.setStateCheck(false);
        return contact;
    }

    @Override
    public ContactEntity reverseMap(Contact contact) {
        return null;
    }
}
