/*
 * Contract for a screen that receives the segment list and the category list together in one
 * render call, or an error message instead.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;

import java.util.List;

public interface ConstructiveSolutionsView {

    interface GetListSegmentAndCategory extends BaseView{

        void renderOptSegmentCategory(List<ConSolSegment> listSegment,
                                      List<ConSolCategory> listCategory);

        void errorOptionConstructiveSolutionsView(String message);

    }

}
