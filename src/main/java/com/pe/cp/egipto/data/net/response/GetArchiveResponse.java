/*
 * BaseResponse reply whose data object becomes one ArchiveEntity; a missing data key leaves the
 * getter returning null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.documentEntity.ArchiveEntity;

public class GetArchiveResponse extends BaseResponse {

    @SerializedName("data")
    private ArchiveEntity archiveEntity;

    public ArchiveEntity getArchiveEntity() {
        return archiveEntity;
    }

    public void setArchiveEntity(ArchiveEntity archiveEntity) {
        this.archiveEntity = archiveEntity;
    }
}
