/*
 * Builds a Competitor from an entity by copying the id, nombre, apellidos, telefono, correo,
 * registration date, empresa and foto. The date goes from getFechaInscripcion into
 * setFecha_inscripcion.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.CompetitorEntity;
import com.pe.cp.egipto.domain.model.Competitor;

public class MapperEventCompetitorEntity extends Mapper<CompetitorEntity, Competitor> {

    @Override
    public Competitor map(CompetitorEntity competitor) {
        Competitor competitorObject = new Competitor();

        // Unlike the inline competitor loop in MapperEventEntity, this mapper does not copy
        // idEgipto, so that value stays at its starting state.
        competitorObject.setId(competitor.getId());
        competitorObject.setNombre(competitor.getNombre());
        competitorObject.setApellidos(competitor.getApellidos());
        competitorObject.setTelefono(competitor.getTelefono());
        competitorObject.setCorreo(competitor.getCorreo());
        competitorObject.setFecha_inscripcion(competitor.getFechaInscripcion());
        competitorObject.setEmpresa(competitor.getEmpresa());
        competitorObject.setFoto(competitor.getFoto());

        return competitorObject;
    }

    @Override
    public CompetitorEntity reverseMap(Competitor competitor) {
        return null;
    }
}
