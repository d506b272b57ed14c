/*
 * Converts a full event entity into an Event. Fifteen top-level fields are copied directly.
 * Competitors and questions are then rebuilt element by element into new ArrayLists, and each
 * question gets a User assembled from its nested user entity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.EventEntity;
import com.pe.cp.egipto.domain.model.Competitor;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.Question;
import com.pe.cp.egipto.domain.model.User;

import java.util.ArrayList;

public class MapperEventEntity extends Mapper<EventEntity, Event> {
    @Override
    public Event map(EventEntity eventEntity) {
        Event event = new Event();

        event.setDescripcion(eventEntity.getDescripcion());
        event.setId(eventEntity.getId());
        event.setFoto(eventEntity.getFoto());
        event.setTipo(eventEntity.getTipo());
        event.setGallery(eventEntity.getGallery());
        event.setEstadoParticipado(eventEntity.getEstadoParticipado());
        event.setIrEvento(eventEntity.getIrEvento());
        event.setPermitirInscripcion(eventEntity.getPermitirInscripcion());
        event.setHoraInicio(eventEntity.getHoraInicio());
        event.setHoraFinal(eventEntity.getHoraFinal());
        event.setEnVivo(eventEntity.getEnVivo());
        event.setTitulo(eventEntity.getTitulo());
        event.setDireccion(eventEntity.getDireccion());
        event.setFecha(eventEntity.getFecha());
        event.setPresentacion(eventEntity.getPresentacion());

        event.setGallery(eventEntity.getGallery());

        ArrayList<Competitor> competitors = new ArrayList<>();
        // Competitors are copied inline rather than through MapperEventCompetitorEntity, and this
        // copy also carries idEgipto. getCompetitors() must return a non-null list because size()
        // is called on it directly, while an empty list gives an event with no competitors.
        for(int i = 0; i < eventEntity.getCompetitors().size(); i++){
            Competitor competitorAux = new Competitor();
            competitorAux.setId(eventEntity.getCompetitors().get(i).getId());
            competitorAux.setIdEgipto(eventEntity.getCompetitors().get(i).getIdEgipto());
            competitorAux.setNombre(eventEntity.getCompetitors().get(i).getNombre());
            competitorAux.setApellidos(eventEntity.getCompetitors().get(i).getApellidos());
            competitorAux.setCorreo(eventEntity.getCompetitors().get(i).getCorreo());
            competitorAux.setFecha_inscripcion(eventEntity.getCompetitors().get(i).getFechaInscripcion());
            competitorAux.setTelefono(eventEntity.getCompetitors().get(i).getTelefono());
            competitorAux.setEmpresa(eventEntity.getCompetitors().get(i).getEmpresa());
            competitorAux.setFoto(eventEntity.getCompetitors().get(i).getFoto());
            competitors.add(competitorAux);
        }

        event.setCompetitors(competitors);

        ArrayList<Question> questions = new ArrayList<>();

        // Each question keeps only its description and date plus a new User. getQuestions() must
        // be non-null, and every question needs a non-null user, or the getUser() calls throw
        // NullPointerException. For example, two questions from the same person produce two
        // separate User objects with equal id, name and last name.
        for(int i = 0; i < eventEntity.getQuestions().size(); i++){
            Question questionAux = new Question();
            questionAux.setDescripcion(eventEntity.getQuestions().get(i).getDescripcion());
            questionAux.setFecha(eventEntity.getQuestions().get(i).getFecha());

            User user = new User();
            // The model's id comes from getUserId. Only id, name and last name are set on the
            // User, and nothing else about the person is carried over.
            user.setId(eventEntity.getQuestions().get(i).getUser().getUserId());
            user.setName(eventEntity.getQuestions().get(i).getUser().getName());
            user.setLastName(eventEntity.getQuestions().get(i).getUser().getLastName());


            questionAux.setUsuario(user);
            questions.add(questionAux);
        }

        event.setQuestions(questions);

        return event;
    }

    @Override
    public EventEntity reverseMap(Event event) {
        return null;
    }
}
