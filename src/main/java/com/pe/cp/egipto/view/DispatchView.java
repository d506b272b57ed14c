/*
 * Collects the contracts for dispatch screens: data summaries, groups, paged lists, work search,
 * filters and answers. Every nested interface except DispatchActiveFB extends BaseView.
 * DispatchActiveFB instead exposes an item list that the implementer keeps and edits by integer
 * id.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataDispatch;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;

import java.util.ArrayList;

public interface DispatchView {

    interface GetDataDispatch extends BaseView {

        void dataDispatchSuccess (DataDispatch dataDispatch);

        void dataDispatchError (String message);

    }

    /**
     * Shares its method names with GetDataDispatch. The success methods differ by parameter type,
     * but the error signatures are identical, so in a class implementing both one method serves
     * both.
     */
    interface GetNewDataDispatch extends BaseView {

        void dataDispatchSuccess (NewDataDispatch newDataDispatch);

        void dataDispatchError (String message);

    }

    interface GetDataRecordDispatch extends BaseView {

        void dataRecordDispacth (DataRecordDispatch dataRecordDispatch);

        void dataRecordDispatchError(String message);

    }

    interface GetGroupDispatch extends BaseView {

        void groupDispatchSuccess (ArrayList<GroupDispatch> groupDispatches);

        void groupDispatchError(String message);

    }

    /**
     * Its groupDispatchSuccess erases to the same signature as the one in GetGroupDispatch, so no
     * single class can implement both interfaces.
     */
    interface NewGetGroupDispatch extends BaseView {

        void groupDispatchSuccess (ArrayList<NewGroupDispatch> groupDispatches);

        void groupDispatchError(String message);

    }

    /**
     * Unlike GetGroupDispatch, this has no error method. The enable call takes no data, and the
     * group list arrives through the second method.
     */
    interface GetGroupDispatchNoLoading extends BaseView {

        void groupDispatchSuccessEnable ();

        void groupDispatchSuccessFromFirebase(ArrayList<GroupDispatch> groupDispatches);

    }

    interface DispatchList extends BaseView {

        /**
         * The total is a boxed Integer here, while listDispatchSwipeSuccess takes a primitive int.
         */
        void listDispatchSuccess (ArrayList<Dispatch> dispatches, Integer totalDispatches);

        void listDispatchError(String message);

    }

    interface DispatchSearchWork extends BaseView {

        void getListWorkSuccess(ArrayList<Work> works);

        void getListWorkError (String message);

    }

    interface DispatchActiveListSwipe extends BaseView {

        /**
         * Unlike most contracts here, this one declares a request method on the view itself,
         * taking six identifier Strings.
         */
        void getListDispatchSwipe (String idWork, String enterpriseID,
                                   String shipmentControlNumberGroup,
                                   String productId,
                                   String orderId,
                                   String positionId);

        void listDispatchSwipeSuccess(ArrayList<Dispatch> dispatches, int totalDispatches);

    }

    interface GetDataFilterDispatch extends BaseView {

        /**
         * Each of the four success methods receives one GroupFilter, one method per filter kind,
         * and all of them share a single error method.
         */
        void dataFilterOrderBySuccess (GroupFilter groupFilter);

        void dataFilterWorksSuccess(GroupFilter groupFilter);

        void dataFilterProductsSuccess(GroupFilter groupFilter);

        void dataFilterStatesSuccess(GroupFilter groupFilter);

        void dataFilterError(String message);

    }

    interface GetDataAnswer extends BaseView {

        void dataAnswerSuccess (DataAnswer dataAnswer);

        void dataAnswerError(String message);

    }

    /**
     * Whole and partial sends have separate success and error methods, and both successes carry a
     * DataSingleAnswer.
     */
    interface SendAnswer extends BaseView {

        void sendAnswerSuccess (DataSingleAnswer dataSingleAnswer);

        void sendAnswerError(String message);

        void sendPartAnswerSuccess(DataSingleAnswer dataSingleAnswer);

        void sendPartAnswerError(String message);

    }

    interface ShareDispatch extends BaseView {

        void onRefreshShareDispatch (Dispatch dispatch);

    }

    /**
     * Not a BaseView. It returns the implementer's list through getItems and edits it by integer
     * id; moveItemFromView takes both the old id and the new one.
     */
    interface DispatchActiveFB {

        void firebaseCallError(String message);

        ArrayList<Dispatch> getItems ();

        void saveItems ();

        void updateItemFromView (Dispatch dispatch, int id);

        void moveItemFromView(Dispatch dispatch, int id, int newID);

        void removeItemFromView (int id);

        void stopListenerDispatchActiveFirebase ();

        void setPositionFirstItemA (int position);

        int getPositionFirstItemA ();
    }

}
