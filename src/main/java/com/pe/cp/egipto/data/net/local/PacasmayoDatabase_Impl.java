/*
 * Sets up how the database is opened and what shape it must have. createOpenHelper gives SQLite a
 * callback that creates the four tables and the master row on first open, and checks on every open
 * that the tables on disk match the expected columns. onOpen binds mDatabase and the invalidation
 * tracker, which listens to the same four tables the DAO writes. documentDao hands out one
 * DocumentDao_Impl per database instance, and clearAllTables empties the tables in a single
 * transaction. A column change must be made in the CREATE statement, the validation map and the
 * identity hash together, or opening fails.
 */
package com.pe.cp.egipto.data.net.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pe.cp.egipto.data.net.local.dao.DocumentDao;
import com.pe.cp.egipto.data.net.local.dao.DocumentDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PacasmayoDatabase, in the form Room 2.6.1 generates it (no annotation
 * processor runs in this build): the four tables the DAO reads and writes, schema validation on
 * open, the invalidation tracker and the DAO getter. Room.databaseBuilder loads it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PacasmayoDatabase_Impl extends PacasmayoDatabase {
  // Cached DAO; volatile so that the unlocked read in documentDao sees a fully built instance that
  // another thread published.
  private volatile DocumentDao _documentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the @Database version. Room compares the two identical hash
    // strings with the hash stored in room_master_table to decide whether the schema on disk is
    // the one this class describes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key is the text work_code, so a second row with the same code conflicts;
        // every other column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_document_by_work` (`work_code` TEXT NOT NULL, `work_name` TEXT, `current_page` INTEGER, `next_page` INTEGER, `is_last_page` INTEGER, `status` INTEGER, PRIMARY KEY(`work_code`))");
        // Only id and total_travels are NOT NULL here. The validation map below marks the same two
        // columns as notNull, and the two places must stay in step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_document_by_date` (`id` TEXT NOT NULL, `doc_work_code` TEXT, `today` TEXT, `date` TEXT, `structure_code` INTEGER, `structure_name` TEXT, `material_code` TEXT, `material_name` TEXT, `frequency` INTEGER, `frequency_unit` TEXT, `list_travels` TEXT, `total_travels` INTEGER NOT NULL, `id_travel_selected` TEXT, `factory_code` TEXT, `is_has_certificate` INTEGER, `certificate_message` TEXT, `status` INTEGER, PRIMARY KEY(`id`))");
        // Rows refer to a document and a work only by the values in id_document_by_date and
        // travel_work_code. There is no foreign key, so deleting a document leaves its travel rows
        // in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_travel_detail` (`id_travel_detail` TEXT NOT NULL, `code` TEXT, `vehicle` TEXT, `quantity` TEXT, `id_document_by_date` TEXT, `travel_work_code` TEXT, `position` INTEGER NOT NULL, `status` INTEGER, PRIMARY KEY(`id_travel_detail`))");
        // The key is an autoincrement integer, so work_code is not unique here and the same work
        // may be stored in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_work` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `work_code` TEXT NOT NULL, `work_name` TEXT, `department` TEXT, `status` INTEGER, `checked_state` INTEGER)");
        // Holds the schema identity hash; INSERT OR REPLACE with a fixed id keeps exactly one row
        // however often the tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f23ab21a568f6d149f099f0937e10a6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four entity tables; room_master_table stays and is rewritten when
        // createAllTables runs afterwards.
        db.execSQL("DROP TABLE IF EXISTS `tb_document_by_work`");
        db.execSQL("DROP TABLE IF EXISTS `tb_document_by_date`");
        db.execSQL("DROP TABLE IF EXISTS `tb_travel_detail`");
        db.execSQL("DROP TABLE IF EXISTS `tb_work`");
        // mCallbacks is read once into a local so that the null check and the loop use the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh database, so callbacks can already use the tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so that RoomDatabase methods called by the tracker setup or by
        // callbacks already see this open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before any migration runs; this schema declares
        // no full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration, since no full-text tables or views are declared.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // For each table, this builds the expected TableInfo and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns false with Expected/Found
        // text naming the entity class, and Room then refuses to open. Column arguments are name,
        // type affinity, notNull, primary key position (1 for the single key column, 0 otherwise),
        // default value and origin. Example: if the file's tb_work lacks checked_state, its column
        // map has five entries against the expected six, so validation fails at tb_work.
        final HashMap<String, TableInfo.Column> _columnsTbDocumentByWork = new HashMap<String, TableInfo.Column>(6);
        _columnsTbDocumentByWork.put("work_code", new TableInfo.Column("work_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByWork.put("work_name", new TableInfo.Column("work_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByWork.put("current_page", new TableInfo.Column("current_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByWork.put("next_page", new TableInfo.Column("next_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByWork.put("is_last_page", new TableInfo.Column("is_last_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByWork.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty, so an index or foreign key present on disk but
        // not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDocumentByWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDocumentByWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDocumentByWork = new TableInfo("tb_document_by_work", _columnsTbDocumentByWork, _foreignKeysTbDocumentByWork, _indicesTbDocumentByWork);
        final TableInfo _existingTbDocumentByWork = TableInfo.read(db, "tb_document_by_work");
        if (!_infoTbDocumentByWork.equals(_existingTbDocumentByWork)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_document_by_work(com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork).\n"
                  + " Expected:\n" + _infoTbDocumentByWork + "\n"
                  + " Found:\n" + _existingTbDocumentByWork);
        }

        final HashMap<String, TableInfo.Column> _columnsTbDocumentByDate = new HashMap<String, TableInfo.Column>(17);
        _columnsTbDocumentByDate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("doc_work_code", new TableInfo.Column("doc_work_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("today", new TableInfo.Column("today", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("structure_code", new TableInfo.Column("structure_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("structure_name", new TableInfo.Column("structure_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("material_code", new TableInfo.Column("material_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("material_name", new TableInfo.Column("material_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("frequency_unit", new TableInfo.Column("frequency_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("list_travels", new TableInfo.Column("list_travels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("total_travels", new TableInfo.Column("total_travels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("id_travel_selected", new TableInfo.Column("id_travel_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("factory_code", new TableInfo.Column("factory_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("is_has_certificate", new TableInfo.Column("is_has_certificate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("certificate_message", new TableInfo.Column("certificate_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDocumentByDate.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDocumentByDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDocumentByDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDocumentByDate = new TableInfo("tb_document_by_date", _columnsTbDocumentByDate, _foreignKeysTbDocumentByDate, _indicesTbDocumentByDate);
        final TableInfo _existingTbDocumentByDate = TableInfo.read(db, "tb_document_by_date");
        if (!_infoTbDocumentByDate.equals(_existingTbDocumentByDate)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_document_by_date(com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate).\n"
                  + " Expected:\n" + _infoTbDocumentByDate + "\n"
                  + " Found:\n" + _existingTbDocumentByDate);
        }

        final HashMap<String, TableInfo.Column> _columnsTbTravelDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsTbTravelDetail.put("id_travel_detail", new TableInfo.Column("id_travel_detail", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("id_document_by_date", new TableInfo.Column("id_document_by_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("travel_work_code", new TableInfo.Column("travel_work_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position is the only non-key NOT NULL column of this table, matching its CREATE
        // statement.
        _columnsTbTravelDetail.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTravelDetail.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTravelDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTravelDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbTravelDetail = new TableInfo("tb_travel_detail", _columnsTbTravelDetail, _foreignKeysTbTravelDetail, _indicesTbTravelDetail);
        final TableInfo _existingTbTravelDetail = TableInfo.read(db, "tb_travel_detail");
        if (!_infoTbTravelDetail.equals(_existingTbTravelDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_travel_detail(com.pe.cp.egipto.data.net.local.dto.DBTravelDetail).\n"
                  + " Expected:\n" + _infoTbTravelDetail + "\n"
                  + " Found:\n" + _existingTbTravelDetail);
        }

        final HashMap<String, TableInfo.Column> _columnsTbWork = new HashMap<String, TableInfo.Column>(6);
        // The autoincrement key appears as an INTEGER column at key position 1; TableInfo does not
        // record AUTOINCREMENT itself.
        _columnsTbWork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWork.put("work_code", new TableInfo.Column("work_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWork.put("work_name", new TableInfo.Column("work_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWork.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWork.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWork.put("checked_state", new TableInfo.Column("checked_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbWork = new TableInfo("tb_work", _columnsTbWork, _foreignKeysTbWork, _indicesTbWork);
        final TableInfo _existingTbWork = TableInfo.read(db, "tb_work");
        if (!_infoTbWork.equals(_existingTbWork)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_work(com.pe.cp.egipto.data.net.local.dto.DBWork).\n"
                  + " Expected:\n" + _infoTbWork + "\n"
                  + " Found:\n" + _existingTbWork);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f23ab21a568f6d149f099f0937e10a6b", "f23ab21a568f6d149f099f0937e10a6b");
    // Wires the callback into the SQLite helper under config.name, the database name given to the
    // builder, using the helper factory from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper and opens the file on first access, which is when creation,
    // validation and onOpen run.
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views to map onto
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only watch the tables named here, which are the four entity tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_document_by_work","tb_document_by_date","tb_travel_detail","tb_work");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread; the builder in PacasmayoDatabase does not allow main
    // thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs creation and validation
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so if any of them throws, endTransaction rolls
      // back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_document_by_work`");
      _db.execSQL("DELETE FROM `tb_document_by_date`");
      _db.execSQL("DELETE FROM `tb_travel_detail`");
      _db.execSQL("DELETE FROM `tb_work`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the change into the main file
      // before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction, since SQLite rejects it inside one. If the caller
      // holds an outer transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares it needs, so Room can check the converters
    // supplied to the builder.
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs here and no auto migrations below; the schema is at
    // version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DocumentDao documentDao() {
    // Fast path without locking once the DAO exists.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; this keeps a single instance.
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
