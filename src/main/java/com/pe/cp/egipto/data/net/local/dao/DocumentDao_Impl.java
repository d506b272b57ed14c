/*
 * Implements DocumentDao on a Room database over four tables: documents by work, documents by
 * date, travel details and works. Writes use insertion adapters with INSERT OR REPLACE, one update
 * adapter keyed by id, and shared DELETE statements. Each write is wrapped in a Completable that
 * runs its SQL in its own transaction only when subscribed. Reads return Singles, and
 * getDocumentWorkWithDateAndTravel loads one work row, then fills nested lists with two batched IN
 * queries: date documents keyed by doc_work_code, then travel details keyed by
 * id_document_by_date. Booleans are stored as 1/0 integers with null kept as NULL, and the travel
 * list is stored as one string through Converters.
 */
package com.pe.cp.egipto.data.net.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pe.cp.egipto.data.net.local.Converters;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;
import com.pe.cp.egipto.data.net.local.dto.DBWork;
import com.pe.cp.egipto.data.net.local.support.DocumentDateWithTravel;
import com.pe.cp.egipto.data.net.local.support.DocumentWorkWithDateAndTravel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  // Database that every adapter and shared statement below is bound to. Each write method brackets
  // its work with this object's beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT statement with a bind method. The bind method fills the
  // placeholders by 1-based position, in the same order as the columns named in the SQL.
  private final EntityInsertionAdapter<DBDocumentByWork> __insertionAdapterOfDBDocumentByWork;

  private final EntityInsertionAdapter<DBDocumentByDate> __insertionAdapterOfDBDocumentByDate;

  private final EntityInsertionAdapter<DBTravelDetail> __insertionAdapterOfDBTravelDetail;

  private final EntityInsertionAdapter<DBWork> __insertionAdapterOfDBWork;

  // Runs an UPDATE on tb_document_by_date that matches rows by `id`. It is used only by
  // updateDBDocumentByDate.
  private final EntityDeletionOrUpdateAdapter<DBDocumentByDate> __updateAdapterOfDBDocumentByDate;

  // Each shared statement is taken with acquire and handed back with release, so repeated calls
  // can reuse one compiled DELETE. Every use below pairs the two, with release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocumentByWork;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocumentByDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTravelDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentWorkByStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentDateByStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTravelDetailByStatus;

  // Builds every adapter and statement up front with their SQL text. No query runs here; SQL runs
  // only when a returned Completable or Single is subscribed.
  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBDocumentByWork = new EntityInsertionAdapter<DBDocumentByWork>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is removed and the new
        // row is written in its place, so saving the same work again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_document_by_work` (`work_code`,`work_name`,`current_page`,`next_page`,`is_last_page`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDocumentByWork value) {
        // The typed bind calls are not given nulls, so every nullable getter is checked first and
        // NULL is bound explicitly in its place.
        if (value.getWorkCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkCode());
        }
        if (value.getWorkName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkName());
        }
        if (value.getCurrentPage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCurrentPage());
        }
        if (value.getNextPage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNextPage());

        }
         // The Boolean is reduced to three states: true gives 1, false gives 0, null gives NULL.
         // Readers map any non-zero value back to true, so null survives the round trip as well.
         final Boolean lastPage = value.getLastPage();
        final Integer _tmp;
        _tmp = lastPage == null ? null : (value.getLastPage() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }

        // Status is stored the same way. The deleteBy…Status statements and the work-document
        // query filter on this column with 1 or 0, so a row with a NULL status matches neither
        // value.
        final Boolean _tmpStatus = value.getStatus();
        final Integer _tmpK;
        _tmpK = _tmpStatus == null ? null : (value.getStatus() ? 1 : 0);

        if (_tmpK == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpK);
        }

      }
    };
    this.__insertionAdapterOfDBDocumentByDate = new EntityInsertionAdapter<DBDocumentByDate>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders. The bind method below must keep exactly
        // this order, because a shift would write each value into the next column.
        return "INSERT OR REPLACE INTO `tb_document_by_date` (`id`,`doc_work_code`,`today`,`date`,`structure_code`,`structure_name`,`material_code`,`material_name`,`frequency`,`frequency_unit`,`list_travels`,`total_travels`,`id_travel_selected`,`factory_code`,`is_has_certificate`,`certificate_message`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDocumentByDate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkCode());
        }
        if (value.getToday() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToday());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getStructureCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStructureCode());
        }
        if (value.getStructureName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStructureName());
        }
        if (value.getMaterialCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaterialCode());
        }
        if (value.getMaterialName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaterialName());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFrequency());
        }
        if (value.getFrequencyUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrequencyUnit());
        }
        // The travel list is flattened into one string by Converters.fromArrayList. If that
        // returns null, the column is stored as NULL; the relation reader rebuilds the list with
        // Converters.toAString.
        final String _tmp = Converters.fromArrayList(value.getListTravels());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // Total travels is bound with no null check. The relation reader likewise reads it with
        // getInt and no NULL test, unlike its neighbours.
        stmt.bindLong(12, value.getTotalTravels());
        if (value.getIdTravelSelected() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdTravelSelected());
        }
        if (value.getFactoryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFactoryCode());
        }
        final Boolean hasCertificate = value.getHasCertificate();
        final Integer _tmp_1;
        _tmp_1 = hasCertificate == null ? null : (value.getHasCertificate() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getCertificateMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCertificateMessage());
        }
        final Boolean _tmpStatus = value.getStatus();
        final Integer _tmpK;
        _tmpK = _tmpStatus == null ? null : (value.getStatus() ? 1 : 0);

        if (_tmpK == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmpK);
        }
      }
    };
    this.__insertionAdapterOfDBTravelDetail = new EntityInsertionAdapter<DBTravelDetail>(__db) {
      @Override
      public String createQuery() {
        // Eight columns for a travel detail. `id_document_by_date` links each detail to its date
        // document, and that link is what the second relation fetch groups on.
        return "INSERT OR REPLACE INTO `tb_travel_detail` (`id_travel_detail`,`code`,`vehicle`,`quantity`,`id_document_by_date`,`travel_work_code`,`position`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTravelDetail value) {
        if (value.getIdTravelDetail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdTravelDetail());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getVehicle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicle());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuantity());
        }
        if (value.getIdDocumentByDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdDocumentByDate());
        }
        if (value.getWorkCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkCode());
        }
        // Position is bound directly with bindLong and no null check. The reader later restores it
        // with getInt.
        stmt.bindLong(7, value.getPosition());
        final Boolean _tmpStatus = value.getStatus();
        final Integer _tmpK;
        _tmpK = _tmpStatus == null ? null : (value.getStatus() ? 1 : 0);

        if (_tmpK == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpK);
        }
      }
    };
    this.__insertionAdapterOfDBWork = new EntityInsertionAdapter<DBWork>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A DBWork still holding 0 is therefore inserted
        // with a NULL id rather than replacing the row whose id is 0. An id of 7 is stored as 7
        // and replaces any row already using it.
        return "INSERT OR REPLACE INTO `tb_work` (`id`,`work_code`,`work_name`,`department`,`status`,`checked_state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWork value) {
        // The id is bound as a plain long. nullif in the SQL, not this code, is what handles the 0
        // case.
        stmt.bindLong(1, value.getId());
        if (value.getWorkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkCode());
        }
        if (value.getWorkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkName());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartment());
        }
        // Status and checked state each map true to 1, false to 0 and null to NULL. getListWork
        // filters on status using the same 1/0 values.
        final Boolean _tmpStatus = value.getStatus();
        final Integer _tmp;
        _tmp = _tmpStatus == null ? null : (value.getStatus() ? 1 : 0);

        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }

        final Boolean _tmpCheckState = value.getCheckState();
        final Integer _tmp1;
        _tmp1 = _tmpCheckState == null ? null : (value.getCheckState() ? 1 : 0);

        if (_tmp1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp1);
        }
      }
    };
    this.__updateAdapterOfDBDocumentByDate = new EntityDeletionOrUpdateAdapter<DBDocumentByDate>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: the first seventeen set every column, and the last one, bound to
        // the same id, picks the row in the WHERE clause. OR REPLACE lets the update overwrite a
        // row it would clash with on a unique key instead of aborting.
        return "UPDATE OR REPLACE `tb_document_by_date` SET `id` = ?,`doc_work_code` = ?,`today` = ?,`date` = ?,`structure_code` = ?,`structure_name` = ?,`material_code` = ?,`material_name` = ?,`frequency` = ?,`frequency_unit` = ?,`list_travels` = ?,`total_travels` = ?,`id_travel_selected` = ?,`factory_code` = ?,`is_has_certificate` = ?,`certificate_message` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDocumentByDate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkCode());
        }
        if (value.getToday() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToday());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getStructureCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStructureCode());
        }
        if (value.getStructureName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStructureName());
        }
        if (value.getMaterialCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaterialCode());
        }
        if (value.getMaterialName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaterialName());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFrequency());
        }
        if (value.getFrequencyUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrequencyUnit());
        }
        final String _tmp = Converters.fromArrayList(value.getListTravels());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        stmt.bindLong(12, value.getTotalTravels());
        if (value.getIdTravelSelected() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdTravelSelected());
        }
        if (value.getFactoryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFactoryCode());
        }
        final Boolean hasCertificate = value.getHasCertificate();
        final Integer _tmp_1;
        // Same 1/0/NULL mapping as the insert adapter, but it reuses the local value instead of
        // calling the getter again.
        _tmp_1 = hasCertificate == null ? null : (hasCertificate ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getCertificateMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCertificateMessage());
        }
        final Boolean _tmpStatus = value.getStatus();
        final Integer _tmpK;
        _tmpK = _tmpStatus == null ? null : (value.getStatus() ? 1 : 0);

        if (_tmpK == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmpK);
        }
        // The WHERE key repeats the id. If the id is null, `id = NULL` is never true in SQL, so
        // the update touches no row and the Completable still completes normally.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    // The four unfiltered DELETE statements empty their whole table; they take no parameters.
    this.__preparedStmtOfDeleteAllDocumentByWork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_document_by_work";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDocumentByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_document_by_date";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTravelDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_travel_detail";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWorks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_work";
        return _query;
      }
    };
    // These three DELETE statements take one parameter, the status as 1 or 0. Rows whose status is
    // NULL are never removed by them.
    this.__preparedStmtOfDeleteDocumentWorkByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_document_by_work WHERE status=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocumentDateByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_document_by_date WHERE status=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTravelDetailByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tb_travel_detail WHERE status=?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter instances have to be supplied for this DAO; Converters
  // is only called through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable addDBDocumentByWork(final DBDocumentByWork dbDocumentByWork) {
    // fromCallable is lazy: nothing is inserted until the Completable is subscribed, and each new
    // subscription runs the insert again. Because the insert replaces rows, running it twice
    // leaves the same data.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The commit depends on setTransactionSuccessful running before endTransaction. If insert
        // throws, endTransaction rolls the change back and the exception reaches the subscriber as
        // an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBDocumentByWork.insert(dbDocumentByWork);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable addListDBDocumentByDate(final List<DBDocumentByDate> listDBDocumentByDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so if any row fails, the rows before it
          // are rolled back too. An empty list inserts nothing and completes.
          __insertionAdapterOfDBDocumentByDate.insert(listDBDocumentByDate);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable addListDBTravelDetail(final List<DBTravelDetail> dbTravelDetailList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern for travel details. Details that share a key with stored ones
          // replace them.
          __insertionAdapterOfDBTravelDetail.insert(dbTravelDetailList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable addListDBWork(final List<DBWork> listDBWork) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every DBWork in the list goes through the nullif rule, so all entries with id 0 get
          // NULL ids instead of overwriting one another at id 0.
          __insertionAdapterOfDBWork.insert(listDBWork);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBDocumentByDate() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block after endTransaction. It goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocumentByDate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDocumentByDate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBDocumentByWork() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Clears every work document regardless of status.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocumentByWork.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDocumentByWork.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBDocumentDateByStatus(final boolean status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The boolean becomes 1 or 0 before the transaction starts. For example, false deletes
        // only rows stored with status 0 and leaves rows with 1 or NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentDateByStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status ? 1L : 0L);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocumentDateByStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBDocumentWorkByStatus(final boolean status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes work documents whose status equals the given flag, following the same acquire,
        // bind, transaction and release order as the other filtered deletes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentWorkByStatus.acquire();

        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status ? 1L : 0L);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocumentWorkByStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBTravelDetail() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes every travel detail. Date documents that pointed at them will then load with
        // empty detail lists.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTravelDetail.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTravelDetail.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBTravelDetailByStatus(final boolean status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes only the travel details whose status column equals the bound 1 or 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTravelDetailByStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status ? 1L : 0L);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTravelDetailByStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllDBWorks() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Empties tb_work. Afterwards getListWork returns an empty list for either status.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWorks.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<DocumentWorkWithDateAndTravel> getDocumentWorkWithDateAndTravel(final String workCode,
      final boolean status) {
    // The query is built and its arguments bound once, when this method is called, not when it is
    // subscribed. Every subscription of the returned Single reruns this same bound query.
    final String _sql = "SELECT * FROM tb_document_by_work WHERE work_code=? and status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (workCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status ? 1L : 0L);
    // The read runs inside a transaction so that the work row and the two relation queries fetched
    // for it see the same data, even if a write lands between them.
    return RxRoom.createSingle(new Callable<DocumentWorkWithDateAndTravel>() {
      @Override
      public DocumentWorkWithDateAndTravel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWorkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_code");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
            final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
            final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
            final int _cursorIndexOfIsLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_page");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // First pass over the cursor: each distinct non-null work_code becomes a key with an
            // empty list, ready for the relation fetch to fill.
            final ArrayMap<String, ArrayList<DocumentDateWithTravel>> _collectionDocumentDateWithTravel = new ArrayMap<String, ArrayList<DocumentDateWithTravel>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfWorkCode)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfWorkCode);
                if (!_collectionDocumentDateWithTravel.containsKey(_tmpKey)) {
                  _collectionDocumentDateWithTravel.put(_tmpKey, new ArrayList<DocumentDateWithTravel>());
                }
              }
            }
            // Rewinds to before the first row so that moveToFirst below reads the cursor from its
            // start after the key-collecting pass.
            _cursor.moveToPosition(-1);
            // Fills each list in the map with that work's date documents, each carrying its own
            // travel details. The lists are filled in place, so the map is read afterwards.
            __fetchRelationshipDocumentDateWithTravelAscomPeCpEgiptoDataNetLocalTb_document_by_dateAscomPeCpEgiptoDataNetLocalTb_travel_detailAscomPeCpEgiptoDataNetLocalSupportDocumentDateWithTravel(_collectionDocumentDateWithTravel);
            final DocumentWorkWithDateAndTravel _result;
            // Only the first row is mapped. If several rows share the work code and status, the
            // later ones are ignored.
            if(_cursor.moveToFirst()) {
              final DBDocumentByWork _tmpDbDocumentByWork;
              // If every column of the row is NULL, the work entity is left null rather than built
              // with all fields empty.
              if (_cursor.isNull(_cursorIndexOfWorkCode) && _cursor.isNull(_cursorIndexOfWorkName) && _cursor.isNull(_cursorIndexOfCurrentPage) && _cursor.isNull(_cursorIndexOfNextPage) && _cursor.isNull(_cursorIndexOfIsLastPage) && _cursor.isNull(_cursorIndexOfStatus)) {
                _tmpDbDocumentByWork = null;
              } else {
                _tmpDbDocumentByWork = new DBDocumentByWork();
                final String _tmpWorkCode;
                if (_cursor.isNull(_cursorIndexOfWorkCode)) {
                  _tmpWorkCode = null;
                } else {
                  _tmpWorkCode = _cursor.getString(_cursorIndexOfWorkCode);
                }
                _tmpDbDocumentByWork.setWorkCode(_tmpWorkCode);
                final String _tmpWorkName;
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                  _tmpWorkName = null;
                } else {
                  _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                _tmpDbDocumentByWork.setWorkName(_tmpWorkName);
                final Integer _tmpCurrentPage;
                if (_cursor.isNull(_cursorIndexOfCurrentPage)) {
                  _tmpCurrentPage = null;
                } else {
                  _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                }
                _tmpDbDocumentByWork.setCurrentPage(_tmpCurrentPage);
                final Integer _tmpNextPage;
                if (_cursor.isNull(_cursorIndexOfNextPage)) {
                  _tmpNextPage = null;
                } else {
                  _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
                }
                _tmpDbDocumentByWork.setNextPage(_tmpNextPage);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLastPage)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsLastPage);
                }
                final Boolean _tmpIsLastPage;
                // Integer back to Boolean: NULL stays null, 0 becomes false, and any other value,
                // such as 1, becomes true.
                _tmpIsLastPage = _tmp == null ? null : _tmp != 0;
                _tmpDbDocumentByWork.setLastPage(_tmpIsLastPage);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Boolean _tmpStatus;
                _tmpStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpDbDocumentByWork.setStatus(_tmpStatus);
              }
              final ArrayList<DocumentDateWithTravel> _tmpDocumentDateWithTravelList;
              // The nested list is looked up by this row's work code. A NULL code, or a code with
              // no date documents, still yields an empty list, never null.
              if (!_cursor.isNull(_cursorIndexOfWorkCode)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfWorkCode);
                _tmpDocumentDateWithTravelList = _collectionDocumentDateWithTravel.get(_tmpKey_1);
              } else {
                _tmpDocumentDateWithTravelList = null;
              }
              ArrayList<DocumentDateWithTravel> _tmpCollectionDocument = _tmpDocumentDateWithTravelList;
              if (_tmpDocumentDateWithTravelList == null) {
                _tmpCollectionDocument = new ArrayList<DocumentDateWithTravel>();
              }
              final DocumentWorkWithDateAndTravel _item = new DocumentWorkWithDateAndTravel();
              _item.dbDocumentByWork = _tmpDbDocumentByWork;
              _item.documentDateWithTravelList = _tmpCollectionDocument;
              _result = _item;
            } else {
              _result = null;
            }
            // No matching row leads to EmptyResultSetException, which the Single delivers as an
            // error instead of a null value. In that case the transaction ends without being
            // marked successful.
            if (_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this Callable is finalized. The bound statement
      // therefore stays usable for every subscription until the Single is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DBWork>> getListWork(Boolean status) {
    // A null status binds NULL, and `status = NULL` never matches in SQL, so getListWork(null)
    // yields an empty list. true and false select rows stored as 1 and 0.
    final String _sql = "select * from tb_work where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmpStatus = status == null ? null : (status ? 1 : 0);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpStatus);
    }
    return RxRoom.createSingle(new Callable<List<DBWork>>() {
      @Override
      public List<DBWork> call() throws Exception {
        // A single query, so it runs with no explicit transaction. Unlike the work-document read,
        // an empty result yields an empty list, not an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWorkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "work_code");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCheckState = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_state");
          // The list is sized from the row count and filled in cursor order. With no ORDER BY,
          // that order is whatever SQLite returns.
          final List<DBWork> _result = new ArrayList<DBWork>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBWork _item;
            _item = new DBWork();
            // The id is read with getInt and no NULL check, while the text columns below are
            // checked for NULL first.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpWorkCode;
            if (_cursor.isNull(_cursorIndexOfWorkCode)) {
              _tmpWorkCode = null;
            } else {
              _tmpWorkCode = _cursor.getString(_cursorIndexOfWorkCode);
            }
            _item.setWorkCode(_tmpWorkCode);
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            _item.setWorkName(_tmpWorkName);
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            _item.setDepartment(_tmpDepartment);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmpStatus;
            // Any non-zero status reads back as true; NULL stays null.
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            _item.setStatus(_tmpStatus);

            final Integer _tmp1;
            if (_cursor.isNull(_cursorIndexOfCheckState)) {
              _tmp1 = null;
            } else {
              _tmp1 = _cursor.getInt(_cursorIndexOfCheckState);
            }
            final Boolean _tmpCheckState;
            _tmpCheckState = _tmp1 == null ? null : _tmp1 != 0;
            _item.setCheckState(_tmpCheckState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable updateDBDocumentByDate(final DBDocumentByDate dbDocumentByDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed by id. If no stored row has that id, nothing changes and
          // the Completable still completes normally.
          __updateAdapterOfDBDocumentByDate.handle(dbDocumentByDate);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Appends to each key's list one DocumentDateWithTravel per date document whose doc_work_code
  // equals that key. Each one carries its own travel details. Keys with no matching rows keep
  // their empty lists.
  private void __fetchRelationshipDocumentDateWithTravelAscomPeCpEgiptoDataNetLocalTb_document_by_dateAscomPeCpEgiptoDataNetLocalTb_travel_detailAscomPeCpEgiptoDataNetLocalSupportDocumentDateWithTravel(
      final ArrayMap<String, ArrayList<DocumentDateWithTravel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so an oversized key set is split into chunks
    // that are each fetched by a recursive call. With a limit of 999, 2000 keys become calls of
    // 999, 999 and 2.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DocumentDateWithTravel>> _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDateWithTravel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps hold the same list objects as the caller's map, so rows added while a chunk
        // is processed land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDocumentDateWithTravelAscomPeCpEgiptoDataNetLocalTb_document_by_dateAscomPeCpEgiptoDataNetLocalTb_travel_detailAscomPeCpEgiptoDataNetLocalSupportDocumentDateWithTravel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DocumentDateWithTravel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder after the last full chunk. It is skipped when the key count is an
      // exact multiple of the limit, for example 1998, because the loop already fetched both
      // chunks.
      if(_tmpIndex > 0) {
        __fetchRelationshipDocumentDateWithTravelAscomPeCpEgiptoDataNetLocalTb_document_by_dateAscomPeCpEgiptoDataNetLocalTb_travel_detailAscomPeCpEgiptoDataNetLocalSupportDocumentDateWithTravel(_tmpInnerMap);
      }
      return;
    }
    // Builds `IN (?,?,…)` with one placeholder per key; for example, three work codes give `IN
    // (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`doc_work_code`,`today`,`date`,`structure_code`,`structure_name`,`material_code`,`material_name`,`frequency`,`frequency_unit`,`list_travels`,`total_travels`,`id_travel_selected`,`factory_code`,`is_has_certificate`,`certificate_message`,`status` FROM `tb_document_by_date` WHERE `doc_work_code` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Order does not matter, because rows are matched back to
    // lists by value, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is missing from the result, the method returns and the lists stay empty.
      // The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "doc_work_code");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that mirror the column order of the SELECT built above. Reordering that
      // column list means renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkCode = 1;
      final int _cursorIndexOfToday = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfStructureCode = 4;
      final int _cursorIndexOfStructureName = 5;
      final int _cursorIndexOfMaterialCode = 6;
      final int _cursorIndexOfMaterialName = 7;
      final int _cursorIndexOfFrequency = 8;
      final int _cursorIndexOfFrequencyUnit = 9;
      final int _cursorIndexOfListTravels = 10;
      final int _cursorIndexOfTotalTravels = 11;
      final int _cursorIndexOfIdTravelSelected = 12;
      final int _cursorIndexOfFactoryCode = 13;
      final int _cursorIndexOfHasCertificate = 14;
      final int _cursorIndexOfCertificateMessage = 15;
      final int _cursorIndexOfStatus = 16;
      // Travel details grouped by the id of their document by date
      final ArrayMap<String, ArrayList<DBTravelDetail>> _collectionDocumentByDateToTb = new ArrayMap<String, ArrayList<DBTravelDetail>>();
      // First pass: the id of each date document becomes a key for its travel details, then the
      // next fetch fills those lists before the cursor is read a second time.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionDocumentByDateToTb.containsKey(_tmpKey)) {
            _collectionDocumentByDateToTb.put(_tmpKey, new ArrayList<DBTravelDetail>());
          }
        }
      }
      // Rewinds so that the second loop starts at the first row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDocumentByDateToTbAscomPeCpEgiptoDataNetLocalTb_travel_detail(_collectionDocumentByDateToTb);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Finds the work's list by this row's doc_work_code. A row whose code has no list in
          // this map is skipped.
          final ArrayList<DocumentDateWithTravel> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DBDocumentByDate _tmpDbDocumentByDate;

            // A row with every column NULL yields a null date document instead of an empty object.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkCode) && _cursor.isNull(_cursorIndexOfToday) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStructureCode) && _cursor.isNull(_cursorIndexOfStructureName) && _cursor.isNull(_cursorIndexOfMaterialCode) && _cursor.isNull(_cursorIndexOfMaterialName) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfListTravels) && _cursor.isNull(_cursorIndexOfTotalTravels) && _cursor.isNull(_cursorIndexOfIdTravelSelected) && _cursor.isNull(_cursorIndexOfFactoryCode) && _cursor.isNull(_cursorIndexOfHasCertificate) && _cursor.isNull(_cursorIndexOfCertificateMessage) && _cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDbDocumentByDate = null;
            } else {
              _tmpDbDocumentByDate = new DBDocumentByDate();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpDbDocumentByDate.setId(_tmpId);
              final String _tmpWorkCode;
              if (_cursor.isNull(_cursorIndexOfWorkCode)) {
                _tmpWorkCode = null;
              } else {
                _tmpWorkCode = _cursor.getString(_cursorIndexOfWorkCode);
              }
              _tmpDbDocumentByDate.setWorkCode(_tmpWorkCode);
              final String _tmpToday;
              if (_cursor.isNull(_cursorIndexOfToday)) {
                _tmpToday = null;
              } else {
                _tmpToday = _cursor.getString(_cursorIndexOfToday);
              }
              _tmpDbDocumentByDate.setToday(_tmpToday);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDbDocumentByDate.setDate(_tmpDate);
              final Integer _tmpStructureCode;
              if (_cursor.isNull(_cursorIndexOfStructureCode)) {
                _tmpStructureCode = null;
              } else {
                _tmpStructureCode = _cursor.getInt(_cursorIndexOfStructureCode);
              }
              _tmpDbDocumentByDate.setStructureCode(_tmpStructureCode);
              final String _tmpStructureName;
              if (_cursor.isNull(_cursorIndexOfStructureName)) {
                _tmpStructureName = null;
              } else {
                _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
              }
              _tmpDbDocumentByDate.setStructureName(_tmpStructureName);
              final String _tmpMaterialCode;
              if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
                _tmpMaterialCode = null;
              } else {
                _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
              }
              _tmpDbDocumentByDate.setMaterialCode(_tmpMaterialCode);
              final String _tmpMaterialName;
              if (_cursor.isNull(_cursorIndexOfMaterialName)) {
                _tmpMaterialName = null;
              } else {
                _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
              }
              _tmpDbDocumentByDate.setMaterialName(_tmpMaterialName);
              final Integer _tmpFrequency;
              if (_cursor.isNull(_cursorIndexOfFrequency)) {
                _tmpFrequency = null;
              } else {
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              }
              _tmpDbDocumentByDate.setFrequency(_tmpFrequency);
              final String _tmpFrequencyUnit;
              if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
                _tmpFrequencyUnit = null;
              } else {
                _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
              }
              _tmpDbDocumentByDate.setFrequencyUnit(_tmpFrequencyUnit);
              final ArrayList<String> _tmpListTravels;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfListTravels)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfListTravels);
              }
              // The stored string is turned back into the travel list by Converters, including the
              // NULL case, where the converter receives null.
              _tmpListTravels = Converters.toAString(_tmp);
              _tmpDbDocumentByDate.setListTravels(_tmpListTravels);
              final int _tmpTotalTravels;
              _tmpTotalTravels = _cursor.getInt(_cursorIndexOfTotalTravels);
              _tmpDbDocumentByDate.setTotalTravels(_tmpTotalTravels);
              final String _tmpIdTravelSelected;
              if (_cursor.isNull(_cursorIndexOfIdTravelSelected)) {
                _tmpIdTravelSelected = null;
              } else {
                _tmpIdTravelSelected = _cursor.getString(_cursorIndexOfIdTravelSelected);
              }
              _tmpDbDocumentByDate.setIdTravelSelected(_tmpIdTravelSelected);
              final String _tmpFactoryCode;
              if (_cursor.isNull(_cursorIndexOfFactoryCode)) {
                _tmpFactoryCode = null;
              } else {
                _tmpFactoryCode = _cursor.getString(_cursorIndexOfFactoryCode);
              }
              _tmpDbDocumentByDate.setFactoryCode(_tmpFactoryCode);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHasCertificate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasCertificate);
              }
              final Boolean _tmpHasCertificate;
              // NULL stays null; 0 reads as false and any other integer as true.
              _tmpHasCertificate = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpDbDocumentByDate.setHasCertificate(_tmpHasCertificate);
              final String _tmpCertificateMessage;
              if (_cursor.isNull(_cursorIndexOfCertificateMessage)) {
                _tmpCertificateMessage = null;
              } else {
                _tmpCertificateMessage = _cursor.getString(_cursorIndexOfCertificateMessage);
              }
              _tmpDbDocumentByDate.setCertificateMessage(_tmpCertificateMessage);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
              }

              final Boolean _tmpStatus;
              _tmpStatus = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpDbDocumentByDate.setStatus(_tmpStatus);
            }

            final ArrayList<DBTravelDetail> _tmpDbTravelDetailList;
            // Travel details are looked up by this document's id. A missing id or missing entry
            // gives a new empty list, so dbTravelDetailList is never null.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpDbTravelDetailList = _collectionDocumentByDateToTb.get(_tmpKey_2);
            } else {
              _tmpDbTravelDetailList = null;
            }

            ArrayList<DBTravelDetail> _tmpCollection = _tmpDbTravelDetailList;
            if (_tmpDbTravelDetailList == null) {
              _tmpCollection = new ArrayList<DBTravelDetail>();
            }
            final DocumentDateWithTravel _item_1 = new DocumentDateWithTravel();
            _item_1.dbDocumentByDate = _tmpDbDocumentByDate;
            _item_1.dbTravelDetailList = _tmpCollection;
            // Adds the assembled document to its work's list, in the order the rows come back from
            // the cursor.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Second level of the relation: groups travel details into the lists of `_map` by
  // id_document_by_date. Oversized key sets are chunked and rows are matched back by value,
  // exactly as in the level above.
  private void __fetchRelationshipDocumentByDateToTbAscomPeCpEgiptoDataNetLocalTb_travel_detail(
      final ArrayMap<String, ArrayList<DBTravelDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DBTravelDetail>> _tmpInnerMap = new ArrayMap<String, ArrayList<DBTravelDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is fetched at once, then a new map is started. The lists inside keep
        // pointing at the caller's lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDocumentByDateToTbAscomPeCpEgiptoDataNetLocalTb_travel_detail(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DBTravelDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipDocumentByDateToTbAscomPeCpEgiptoDataNetLocalTb_travel_detail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eight travel-detail columns for every date-document id in the key set, one
    // placeholder per id.
    _stringBuilder.append("SELECT `id_travel_detail`,`code`,`vehicle`,`quantity`,`id_document_by_date`,`travel_work_code`,`position`,`status` FROM `tb_travel_detail` WHERE `id_document_by_date` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the first-level fetch, this query passes false for its copy flag, so the rows are
    // read directly from the cursor it returns.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the link column no row can be matched, so the method returns and leaves every list
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_document_by_date");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT column order above; changing that list means updating these
      // indexes.
      final int _cursorIndexOfIdTravelDetail = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfVehicle = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfIdDocumentByDate = 4;
      final int _cursorIndexOfWorkCode = 5;
      // Index 6 is the `position` column in the SELECT, and the setPosition call below reads it
      // through this variable.
      final int _cursorIndexOfTtCursorIndexOfTransporter = 6;
      final int _cursorIndexOfStatus = 7;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _key = _cursor.getString(_itemKeyIndex);
          // A detail whose date-document id has no list in this map is skipped. Any number of
          // details can join the same list.
          final ArrayList<DBTravelDetail> _relation = _map.get(_key);
          if (_relation != null) {
            final DBTravelDetail _item_1 = new DBTravelDetail();
            final String _tmpIdTravelDetail;
            if (_cursor.isNull(_cursorIndexOfIdTravelDetail)) {
              _tmpIdTravelDetail = null;
            } else {
              _tmpIdTravelDetail = _cursor.getString(_cursorIndexOfIdTravelDetail);
            }
            _item_1.setIdTravelDetail(_tmpIdTravelDetail);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            _item_1.setVehicle(_tmpVehicle);
            final String _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            }
            _item_1.setQuantity(_tmpQuantity);
            final String _tmpIdDocumentByDate;
            if (_cursor.isNull(_cursorIndexOfIdDocumentByDate)) {
              _tmpIdDocumentByDate = null;
            } else {
              _tmpIdDocumentByDate = _cursor.getString(_cursorIndexOfIdDocumentByDate);
            }
            _item_1.setIdDocumentByDate(_tmpIdDocumentByDate);

            final String _tmpWorkCode;
            if (_cursor.isNull(_cursorIndexOfWorkCode)) {
              _tmpWorkCode = null;
            } else {
              _tmpWorkCode = _cursor.getString(_cursorIndexOfWorkCode);
            }
            _item_1.setWorkCode(_tmpWorkCode);

            // Position is read with getInt and no NULL test, matching how it is bound on insert.
            _item_1.setPosition(_cursor.getInt(_cursorIndexOfTtCursorIndexOfTransporter));

            final Integer _tmp;

            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }

            final Boolean _tmpStatus;
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            // Any non-zero status reads back as true, 0 as false, and NULL as null.
            _item_1.setStatus(_tmpStatus);

            _relation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
