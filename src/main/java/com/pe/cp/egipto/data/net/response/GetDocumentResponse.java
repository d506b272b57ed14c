/*
 * BaseResponse reply whose data object becomes a DocumentByWorkEntity from the documentEntity
 * package; if data is an array rather than an object, Gson fails the parse.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.documentEntity.DocumentByWorkEntity;

public class GetDocumentResponse extends BaseResponse {

    @SerializedName("data")
    private DocumentByWorkEntity documentByWorkEntity;

    public DocumentByWorkEntity getDocumentByWorkEntity() {
        return documentByWorkEntity;
    }

    public void setDocumentByWorkEntity(DocumentByWorkEntity documentByWorkEntity) {
        this.documentByWorkEntity = documentByWorkEntity;
    }
}
