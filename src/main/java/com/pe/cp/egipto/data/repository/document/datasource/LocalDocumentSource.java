/*
 * Wraps the document DAO from the shared database and converts between stored rows and domain
 * models with four mappers. Reads return a Single whose DAO result is mapped: a work with its
 * dated groups and travel details becomes one DocumentByWork tree, and a raw work list becomes
 * WorkOption objects. Writes go the other way, mapping domain objects to rows before each DAO
 * insert or update, while deletes pass straight to the DAO. Saving a full work takes three
 * separate calls, for the work, its dates and their flattened travel details, each returning its
 * own Completable for the caller to combine.
 */
package com.pe.cp.egipto.data.repository.document.datasource;

import com.pe.cp.egipto.data.net.local.PacasmayoDatabase;
import com.pe.cp.egipto.data.net.local.dao.DocumentDao;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;
import com.pe.cp.egipto.data.net.local.mapper.MapperDBDocumentByDate;
import com.pe.cp.egipto.data.net.local.mapper.MapperDBDocumentByWork;
import com.pe.cp.egipto.data.net.local.mapper.MapperDBTravelDetail;
import com.pe.cp.egipto.data.net.local.mapper.MapperDBWork;
import com.pe.cp.egipto.data.net.local.support.DocumentDateWithTravel;
import com.pe.cp.egipto.data.net.local.support.DocumentWorkWithDateAndTravel;
import com.pe.cp.egipto.data.net.source.interfaces.IDocumentDataSource;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.TravelDetail;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class LocalDocumentSource implements IDocumentDataSource.ILocalDocumentSource {
    private DocumentDao documentDao;

    private MapperDBDocumentByWork mapperDBDocumentByWork;
    private MapperDBDocumentByDate mapperDBDocumentByDate;
    private MapperDBTravelDetail mapperDBTravelDetail;
    private MapperDBWork mapperDBWork;

    private static LocalDocumentSource INSTANCE;

    // Note: Constructor is 'private'
    private LocalDocumentSource() {
        // The DAO is taken once at construction and reused for every query and write of this
        // source.
        documentDao = PacasmayoDatabase.getInstance().documentDao();
        mapperDBDocumentByWork = new MapperDBDocumentByWork();
        mapperDBDocumentByDate = new MapperDBDocumentByDate();
        mapperDBTravelDetail = new MapperDBTravelDetail();
        mapperDBWork = new MapperDBWork();
    }

    /**
     * Builds a fresh source, with its own mappers, on every call, so callers get no shared object
     * from here.
     */
    public static synchronized LocalDocumentSource getInstance() {
        return new LocalDocumentSource();
    }

    // Static entry points used by DocumentSourceFunction
    public static List<WorkOption> processDocumentList(LocalDocumentSource source, List list) {
        return source.toWorkList(list);
    }

    public static DocumentByWork processDocumentWork(LocalDocumentSource source, DocumentWorkWithDateAndTravel work) {
        return source.toDocumentByWork(work);
    }

    @Override
    public Completable deleteAllDBDocumentDateByStatus(boolean sync) {
        return documentDao.deleteAllDBDocumentDateByStatus(sync);
    }

    @Override
    public Completable deleteAllDBDocumentWorkByStatus(boolean sync) {
        return documentDao.deleteAllDBDocumentWorkByStatus(sync);
    }

    @Override
    public Completable deleteAllDBTravelDetailByStatus(boolean sync) {
        return documentDao.deleteAllDBTravelDetailByStatus(sync);
    }

    @Override
    public Completable deleteAllDocumentByDate() {
        return documentDao.deleteAllDBDocumentByDate();
    }

    @Override
    public Completable deleteAllDocumentByWork() {
        return documentDao.deleteAllDBDocumentByWork();
    }
    @Override
    public Completable deleteAllTravelDetail() {
        return documentDao.deleteAllDBTravelDetail();
    }
    @Override
    public Completable deleteAllWorks() {
        return documentDao.deleteAllDBWorks();
    }

    @Override
    public Single<DocumentByWork> getDocumentByWork(String workId, boolean sync) {
        // Mapping runs inside the Single's map, so an exception thrown by a mapper becomes an
        // error signal of the returned Single.
        return documentDao.getDocumentWorkWithDateAndTravel(workId, sync)
                .map(this::toDocumentByWork);
    }

    @Override
    public Single<List<WorkOption>> getListWorks(Boolean sync) {
        return documentDao.getListWork(sync)
                .map(this::toWorkList);
    }

    /**
     * Rebuilds the nested model: the work row is reversed first, then each date group is reversed
     * and given its own travel list. Groups holding 3 and 0 details yield two DocumentByDate
     * entries, the first with 3 details and the second with an empty list rather than null.
     */
    private DocumentByWork toDocumentByWork(DocumentWorkWithDateAndTravel source) {
        DocumentByWork documentByWork = mapperDBDocumentByWork.reverseMap(source.dbDocumentByWork);
        ArrayList<DocumentByDate> documentByDateList = new ArrayList<>();
        for (DocumentDateWithTravel documentDateWithTravel: source.documentDateWithTravelList) {
            documentByDateList.add(mapperDBDocumentByDate.reverseMap(documentDateWithTravel.dbDocumentByDate));
            ArrayList<TravelDetail> travelDetails = new ArrayList<>();
            for (DBTravelDetail dbTravelDetail: documentDateWithTravel.dbTravelDetailList) {
                travelDetails.add(mapperDBTravelDetail.reverseMap(dbTravelDetail));
            }
            // The entry just added is the last one in the list, so this attaches the travel list
            // to the date it came from.
            documentByDateList.get(documentByDateList.size() - 1).setTravelDetailList(travelDetails);
        }
        documentByWork.setDocumentByDateList(documentByDateList);
        return documentByWork;
    }

    private List<WorkOption> toWorkList(List source) {
        // The mapper result is cast without a type check; a wrong element type only shows up when
        // an element is read.
        return (List<WorkOption>) mapperDBWork.reverseMapArrayList(source);
    }

    @Override
    public Completable saveDocumentByWork(DocumentByWork documentByWork) {
        return documentDao.addDBDocumentByWork(mapperDBDocumentByWork.map(documentByWork));
    }

    @Override
    public Completable saveListDocumentByDate(List<DocumentByDate> itemList) {
        return documentDao.addListDBDocumentByDate(mapperDBDocumentByDate.mapArrayList(itemList));
    }

    @Override
    public Completable saveListTravelDetail(List<DocumentByDate> itemList) {
        // Flattens travel details from every date into one batch insert: dates holding 2 and 1
        // details give a single DAO call with 3 rows. A date whose travel list is null makes
        // addAll throw NullPointerException before any insert.
        ArrayList<TravelDetail> travelDetails = new ArrayList<>();
        for (DocumentByDate documentByDate:itemList) {
            travelDetails.addAll(documentByDate.getTravelDetailList());
        }
        List<DBTravelDetail> dbTravelDetailList = mapperDBTravelDetail.mapArrayList(travelDetails);
        return documentDao.addListDBTravelDetail(dbTravelDetailList);
    }

    @Override
    public Completable saveListWorks(List<WorkOption> itemList) {
        return documentDao.addListDBWork(mapperDBWork.mapArrayList(itemList));
    }

    @Override
    public Completable updateDocumentByDate(DocumentByDate documentByDate) {
        return documentDao.updateDBDocumentByDate(mapperDBDocumentByDate.map(documentByDate));
    }
}
