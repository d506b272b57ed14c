/*
 * Converts between the stored maintenance entity and its model, field by field, in both
 * directions. map and reverseMap carry the same nine fields: the two dates, url, title, subtext,
 * image, highlighted text, text and the active flag. A round trip therefore keeps every one of
 * them, and a field added to one direction must also be added to the other or it will be dropped.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.mantenimiento.Mantenimiento;
import com.pe.cp.egipto.data.entity.mantenimiento.MantenimientoEntity;

public class MapperMantenimientoEntity extends Mapper<MantenimientoEntity, Mantenimiento> {
    @Override
    public Mantenimiento map(MantenimientoEntity entity) {
        // Each call builds a fresh model, and values are passed across unchanged, so a null on the
        // entity stays null on the model.
        Mantenimiento mantenimiento = new Mantenimiento();
        mantenimiento.setStartDate(entity.getStartDate());
        mantenimiento.setEndDate(entity.getEndDate());
        mantenimiento.setUrl(entity.getUrl());
        mantenimiento.setTitle(entity.getTitle());
        mantenimiento.setSubText(entity.getSubText());
        mantenimiento.setImage(entity.getImage());
        mantenimiento.setHighlightedText(entity.getHighlightedText());
        mantenimiento.setText(entity.getText());
        mantenimiento.setMaintenanceActive(entity.getMaintenanceActive());
        return mantenimiento;
    }

    @Override
    public MantenimientoEntity reverseMap(Mantenimiento mantenimiento) {
        // Mirrors map in the same order, so the two methods can be checked against each other line
        // by line.
        MantenimientoEntity entity = new MantenimientoEntity();
        entity.setStartDate(mantenimiento.getStartDate());
        entity.setEndDate(mantenimiento.getEndDate());
        entity.setUrl(mantenimiento.getUrl());
        entity.setTitle(mantenimiento.getTitle());
        entity.setSubText(mantenimiento.getSubText());
        entity.setImage(mantenimiento.getImage());
        entity.setHighlightedText(mantenimiento.getHighlightedText());
        entity.setText(mantenimiento.getText());
        entity.setMaintenanceActive(mantenimiento.getMaintenanceActive());
        return entity;
    }
}
