/*
 * Builds a SegmentViewModel from a ConSolSegment for the view layer. It plugs into the generic
 * Mapper base with SegmentViewModel as the origin type and ConSolSegment as the destination type.
 * All the real work sits in reverseMap, which copies seven fields one at a time.
 */
package com.pe.cp.egipto.domain.model.viewModel.mapper;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;

public class MapperSegmentViewModel extends Mapper<SegmentViewModel, ConSolSegment> {
    @Override
    public ConSolSegment map(SegmentViewModel origin) {
        return null;
    }

    @Override
    public SegmentViewModel reverseMap(ConSolSegment destination) {
        // A new view model is created on every call rather than reused. A null destination fails
        // with a NullPointerException at the first getter call.
        SegmentViewModel segmentViewModel = new SegmentViewModel();
        segmentViewModel.setName(destination.getName());
        segmentViewModel.setDescription(destination.getDescription());
        segmentViewModel.setImageDescription(destination.getImageDescription());
        segmentViewModel.setImageHead(destination.getImageHead());
        segmentViewModel.setSegmentId(destination.getSegmentId());
        segmentViewModel.setUrlImage(destination.getUrlImage());
        // The local-storage flag is read through the boolean accessor isFromLocalStorage rather
        // than a get method.
        segmentViewModel.setFromLocalStorage(destination.isFromLocalStorage());
        return segmentViewModel;
    }
}
