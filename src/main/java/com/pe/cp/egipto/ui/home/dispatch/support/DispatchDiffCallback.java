/*
 * Tells DiffUtil how two dispatch lists differ, so a RecyclerView can update only the rows that
 * changed. Rows are matched by dispatch id. A matched row counts as unchanged only when its state,
 * hour, date without year, volume, dispatched volume and survey freshness all agree. A null list
 * is treated as empty.
 */
package com.pe.cp.egipto.ui.home.dispatch.support;

import androidx.recyclerview.widget.DiffUtil;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;

public class DispatchDiffCallback extends DiffUtil.Callback {
    public final ArrayList newList;
    public final ArrayList oldList;

    public DispatchDiffCallback(ArrayList<Dispatch> newDispatches, ArrayList<Dispatch> oldDispatches) {
        this.newList = newDispatches;
        this.oldList = oldDispatches;
    }

    // Surveys count as unchanged unless the new one was updated after the old one
    private boolean compareSurvey(Dispatch oldDispatch, Dispatch newDispatch) {
        // Returns false, meaning changed, in two cases: the new dispatch has a survey the old one
        // lacks, or both timestamps convert and the new one is later (for example old 1000 ms and
        // new 2000 ms). A missing new survey, or a timestamp that converts to null, counts as
        // unchanged.
        if (newDispatch.getSurvey() != null) {
            if (oldDispatch.getSurvey() != null){
                Long newDispatchUpdateAt = DeviceUtil.convertDateToMilliseconds(newDispatch.getSurvey().getUpdatedAt());
                Long oldDispatchUpdateAt = DeviceUtil.convertDateToMilliseconds(oldDispatch.getSurvey().getUpdatedAt());
                if (newDispatchUpdateAt == null || oldDispatchUpdateAt == null || oldDispatchUpdateAt >= newDispatchUpdateAt) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Dispatch oldDispatch = (Dispatch) oldList.get(oldItemPosition);
        Dispatch newDispatch = (Dispatch) newList.get(newItemPosition);
        // Every getter here is dereferenced without a null check, so each dispatch in both lists
        // needs a state code, hour, date, volume and dispatched volume. Dispatched volume is
        // matched with compareTo returning 0 rather than with equals.
        return oldDispatch.getStateCode().equals(newDispatch.getStateCode()) &&
                oldDispatch.getHourDispatch().equals(newDispatch.getHourDispatch()) &&
                oldDispatch.getDateDispatchWithoutYear().equals(newDispatch.getDateDispatchWithoutYear()) &&
                oldDispatch.getVolume().equals(newDispatch.getVolume()) &&
                oldDispatch.getDispatchedVolume().compareTo(newDispatch.getDispatchedVolume()) == 0 &&
                compareSurvey(oldDispatch, newDispatch);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Dispatch oldDispatch = (Dispatch) oldList.get(oldItemPosition);
        Dispatch newDispatch = (Dispatch) newList.get(newItemPosition);
        return oldDispatch.getDispatchId().equals(newDispatch.getDispatchId());
    }

    @Override
    public int getNewListSize() {
        // Returning 0 for a null list makes DiffUtil treat it as empty; for example, a null old
        // list turns every new row into an insertion.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }
}
