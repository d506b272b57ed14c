/*
 * Copies an archive entity's URL, download, name and type fields into a new domain Archive.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.ArchiveEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.Archive;

public class MapperArchiveEntity extends Mapper<ArchiveEntity, Archive> {
    @Override
    public ArchiveEntity reverseMap(Archive archive) {
        return null;
    }

    @Override
    public Archive map(ArchiveEntity entity) {
        Archive archive = new Archive();
        archive.setArchiveUrl(entity.getArchiveUrl());
        archive.setFileDownload(entity.getFileDownload());
        archive.setArchiveName(entity.getArchiveName());
        archive.setArchiveType(entity.getArchiveType());
        return archive;
    }
}
