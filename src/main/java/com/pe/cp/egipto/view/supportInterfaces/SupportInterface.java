/*
 * Nine independent listener contracts; none extends BaseView or another contract. Several pair a
 * per-item click callback with a saveList callback that hands back the whole updated group list,
 * so the receiver gets both the selected item and the full list state.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.construction.ButtonOption;
import com.pe.cp.egipto.domain.model.construction.ExpandableOption;
import com.pe.cp.egipto.domain.model.construction.InfoOption;
import com.pe.cp.egipto.domain.model.construction.VideoOption;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.model.dispatch.GroupType;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;

import java.util.ArrayList;

public interface SupportInterface {

    /**
     * Generic types are erased, so saveListDispatchUpdated here and in the two NewGroupDispatch
     * contracts below share the erasure saveListDispatchUpdated(ArrayList). A single class cannot
     * implement this interface together with either of those.
     */
    interface OnItemDispatchClick {
        void onItemDispatchClick (Dispatch dispatch);
        void saveListDispatchUpdated (ArrayList<GroupDispatch> listDispatch);
    }

    interface OnItemNewDispatchClick{
        void onItemDispatchClick (NewDispatch dispatch, int position);
        void saveListDispatchUpdated (ArrayList<NewGroupDispatch> listDispatch);
    }

    /**
     * Its saveListDispatchUpdated matches OnItemNewDispatchClick's exactly, so one method
     * satisfies both. Its onItemDispatchClick, however, lacks the int position and becomes a
     * separate overload.
     */
    interface OnItemRecordDispatchClick{
        void onItemDocDispatchClick (String uri);
        void onItemDispatchClick (NewDispatch dispatch);
        void saveListDispatchUpdated (ArrayList<NewGroupDispatch> listDispatch);
    }

    /**
     * Provides two save paths: one receives the updated GroupFilter list, the other takes no
     * argument. The date range arrives as two Strings plus an int rangeType.
     */
    interface OnItemDataFilterClick{
        void onItemGroupTypeClick (GroupType groupType);
        void onItemFilterTypeClick (FilterDispatch filterType);
        void onItemOrderByFilterTypeClick (FilterDispatch orderByFilterType);
        void saveListGroupTypeUpdated (ArrayList<GroupFilter> listGroupFilter);
        void saveListGroupTypeUpdatedFromRV ();
        void onSelectRangeDate(String startDate, String endDate, int rangeType);
    }

    /**
     * A single callback taking a FilterDispatch.
     */
    interface OnItemWorklick{
        void onItemWorkClick (FilterDispatch dispatch);
    }

    /**
     * Both callbacks receive the same TrackingDispatch; only the method chosen distinguishes the
     * action.
     */
    interface OnItemTrackingClick{
        void onItemMixerClick (TrackingDispatch dispatch);
        void onItemCheckMixer(TrackingDispatch dispatch);
    }

    /**
     * A small card passes one InfoOption, while the video and expand callbacks receive whole
     * lists.
     */
    interface OnItemProductOptionClick{
        void onItemSmallCardClick (InfoOption infoOption);
        void onItemVideoOptionClick (ArrayList<VideoOption> videosOption);
        void onItemExpandClick (ArrayList<ExpandableOption> expandOption);
    }

    interface OnItemProductButtonClick{
        void onItemProductButtonClick (ButtonOption buttonOption);
    }

    /**
     * A single callback taking the selected SchedulingByDate.
     */
    interface OnItemDaySelected{
        void onItemDaySelected (SchedulingByDate day);
    }


}
