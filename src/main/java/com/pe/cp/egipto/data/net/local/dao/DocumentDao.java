/*
 * Declares the Room queries for four local tables: works, documents by work, documents by date and
 * travel details. Every method returns an RxJava Single or Completable, so Room runs the statement
 * only when the result is subscribed to. Inserts replace any row with the same primary key, and
 * the delete methods clear a table either entirely or for one status value.
 */
package com.pe.cp.egipto.data.net.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;
import com.pe.cp.egipto.data.net.local.dto.DBWork;
import com.pe.cp.egipto.data.net.local.support.DocumentWorkWithDateAndTravel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface DocumentDao {

    //WORK
    @Query("select * from tb_work where status = :status")
    Single<List<DBWork>> getListWork(Boolean status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addListDBWork(List<DBWork> listWork);

    @Query("DELETE from tb_work")
    Completable deleteAllDBWorks();

    // DOCUMENT BY DATE
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addListDBDocumentByDate(List<DBDocumentByDate> listDBDocumentByDate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addListDBTravelDetail(List<DBTravelDetail> listDBTravelDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addDBDocumentByWork(DBDocumentByWork dbDocumentByWork);

    @Transaction
    @Query("SELECT * FROM tb_document_by_work WHERE work_code=:workCode and status=:status")
    Single<DocumentWorkWithDateAndTravel> getDocumentWorkWithDateAndTravel(String workCode, boolean status);


    @Query("DELETE from tb_document_by_date")
    Completable deleteAllDBDocumentByDate();

    @Query("DELETE from tb_document_by_work")
    Completable deleteAllDBDocumentByWork();

    @Query("DELETE from tb_travel_detail")
    Completable deleteAllDBTravelDetail();

    /**
     * The status variants remove only rows whose status equals the argument and leave the other
     * status in place; each table is cleared by its own call, so a caller must run every one it
     * needs.
     */
    @Query("DELETE from tb_document_by_date WHERE status=:status")
    Completable deleteAllDBDocumentDateByStatus(boolean status);

    @Query("DELETE from tb_travel_detail WHERE status=:status")
    Completable deleteAllDBTravelDetailByStatus(boolean status);

    @Query("DELETE from tb_document_by_work WHERE status=:status")
    Completable deleteAllDBDocumentWorkByStatus(boolean status);

    /**
     * Matches the row by its id primary key and overwrites every column; if no row has that id,
     * nothing changes and the Completable still completes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateDBDocumentByDate(DBDocumentByDate dbDocumentByDateUpdated);
}
