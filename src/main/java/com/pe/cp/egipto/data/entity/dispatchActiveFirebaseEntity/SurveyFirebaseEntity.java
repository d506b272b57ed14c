/*
 * Holds one survey answer that Firestore maps from an element of a dispatch's survey array. Each
 * member is bound to a snake_case key through @PropertyName and filled through the annotated
 * setters. Identifiers, the rating and the completion flag use boxed types, so a key missing from
 * the map leaves null instead of 0 or false, and dates stay as unparsed strings.
 */
package com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

/**
 * Keys in the stored map that match no property here are skipped. The mapper creates each element
 * through the implicit no-argument constructor.
 */
@IgnoreExtraProperties
public class SurveyFirebaseEntity {

    @PropertyName("comment")
    private String comment;
    /**
     * completed is a Boolean, so callers must handle null as well as true and false; unboxing it
     * straight into a boolean throws for a map without this key.
     */
    @PropertyName("completed")
    private Boolean completed;
    @PropertyName("created_at")
    private String createdAt;
    /**
     * Firestore hands whole numbers over as 64-bit values, and the mapper narrows them into these
     * Integer fields. A stored value outside the int range, such as 3000000000, fails the
     * conversion.
     */
    @PropertyName("id")
    private Integer id;
    @PropertyName("id_order")
    private String idOrder;
    @PropertyName("id_question")
    private Integer idQuestion;
    @PropertyName("id_response")
    private Integer idResponse;
    @PropertyName("id_user")
    private Integer idUser;
    @PropertyName("qualification")
    private Integer qualification;
    @PropertyName("ruc")
    private String ruc;
    @PropertyName("updated_at")
    private String updatedAt;
    @PropertyName("work_code")
    private String workCode;

    @PropertyName("comment")
    public String getComment(){
        return comment;
    }

    @PropertyName("completed")
    public Boolean getCompleted(){
        return completed;
    }

    @PropertyName("created_at")
    public String getCreatedAt(){
        return createdAt;
    }

    @PropertyName("id")
    public Integer getId(){
        return id;
    }

    @PropertyName("id_order")
    public String getIdOrder(){
        return idOrder;
    }

    @PropertyName("id_question")
    public Integer getIdQuestion(){
        return idQuestion;
    }

    @PropertyName("id_response")
    public Integer getIdResponse(){
        return idResponse;
    }

    @PropertyName("id_user")
    public Integer getIdUser(){
        return idUser;
    }

    @PropertyName("qualification")
    public Integer getQualification(){
        return qualification;
    }

    @PropertyName("ruc")
    public String getRuc(){
        return ruc;
    }

    @PropertyName("updated_at")
    public String getUpdatedAt(){
        return updatedAt;
    }

    @PropertyName("work_code")
    public String getWorkCode(){
        return workCode;
    }

    /**
     * Setters use the same keys as the fields and getters, so reading and saving use the same
     * stored name.
     */
    @PropertyName("comment")
    public void setComment(String comment){
        this.comment = comment;
    }

    @PropertyName("completed")
    public void setCompleted(Boolean completed){
        this.completed = completed;
    }

    @PropertyName("created_at")
    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    @PropertyName("id")
    public void setId(Integer id){
        this.id = id;
    }

    @PropertyName("id_order")
    public void setIdOrder(String idOrder){
        this.idOrder = idOrder;
    }

    @PropertyName("id_question")
    public void setIdQuestion(Integer idQuestion){
        this.idQuestion = idQuestion;
    }

    @PropertyName("id_response")
    public void setIdResponse(Integer idResponse){
        this.idResponse = idResponse;
    }

    @PropertyName("id_user")
    public void setIdUser(Integer idUser){
        this.idUser = idUser;
    }

    @PropertyName("qualification")
    public void setQualification(Integer qualification){
        this.qualification = qualification;
    }

    @PropertyName("ruc")
    public void setRuc(String ruc){
        this.ruc = ruc;
    }

    @PropertyName("updated_at")
    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    @PropertyName("work_code")
    public void setWorkCode(String workCode){
        this.workCode = workCode;
    }
}
