/*
 * Copies a VideoEntity into a VideoOption field by field: id, title, description, photo, YouTube
 * code and status. No null defaults are applied here, and MapperOptionEntity uses this mapper for
 * each option's video list.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.VideoEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.construction.VideoOption;

public class MapperVideoEntity extends Mapper<VideoEntity, VideoOption> {
    @Override
    public VideoEntity reverseMap(VideoOption videoOption) {
        return null;
    }

    @Override
    public VideoOption map(VideoEntity videoEntity) {
        VideoOption video = new VideoOption();
        video.setId(videoEntity.getId());
        video.setTitle(videoEntity.getTitle());
        video.setDescription(videoEntity.getDescription());
        video.setPhoto(videoEntity.getPhoto());
        video.setYoutubeCode(videoEntity.getYoutubeCode());
        video.setStatus(videoEntity.isStatus());
        return video;
    }
}
