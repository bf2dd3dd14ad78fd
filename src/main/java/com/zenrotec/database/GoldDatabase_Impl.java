/*
 * Implements GoldDatabase on Room. createOpenHelper builds the SQLite open helper, whose delegate
 * creates, drops and validates the worker, readids and log tables at schema version 7.
 * createInvalidationTracker registers those three tables for change tracking. Each DAO getter
 * builds one DAO, bound to this database, on first use. RoomOpenHelper drives opening: it runs
 * createAllTables on a new file and checks the schema. Because GoldDatabase.create sets the
 * destructive fallback, a version change with no migration runs dropAllTables and then
 * createAllTables.
 */
package com.zenrotec.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GoldDatabase_Impl extends GoldDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter. volatile lets the unlocked first
   * read see a DAO that another thread has fully built.
   */
  private volatile WorkerDao _workerDao;

  private volatile ReadIdsDao _readIdsDao;

  private volatile LogDao _logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version. The two strings passed after the delegate are the identity hash and
    // the legacy hash, which RoomOpenHelper compares with the value stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // An AUTOINCREMENT primary key lets SQLite assign id when NULL is inserted. IF NOT EXISTS
        // keeps a rerun from failing on an existing table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `worker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `job` TEXT)");
        // readids is keyed by its text id, so it holds at most one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readids` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // create is quoted with backticks because CREATE is an SQL keyword, and the queries in
        // LogDao_Impl quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `second` TEXT, `memo` TEXT, `create` TEXT, `gate_community_id` TEXT, `user_id` TEXT, `community_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written under the fixed row id 42 is the same string passed to RoomOpenHelper
        // as the identity hash, so a freshly created file passes the hash check when it is next
        // opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '688e8b914d74f9dddd19eb92d3e57a2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `worker`");
        _db.execSQL("DROP TABLE IF EXISTS `readids`");
        _db.execSQL("DROP TABLE IF EXISTS `log`");
        // Callbacks registered on the builder are told after the three tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking set up before user callbacks run, so an
        // onOpen callback finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds;
        // the first table that differs ends the check. Column arguments are name, type, not-null
        // flag, primary-key position, default and origin. So id is a NOT NULL INTEGER at key
        // position 1, and name is nullable at position 0, meaning it is not in the key.
        final HashMap<String, TableInfo.Column> _columnsWorker = new HashMap<String, TableInfo.Column>(4);
        ((HashMap) _columnsWorker).put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        ((HashMap) _columnsWorker).put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsWorker).put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsWorker).put("job", new TableInfo.Column("job", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorker = new TableInfo("worker", (Map) _columnsWorker, (Set) _foreignKeysWorker, (Set) _indicesWorker);
        final TableInfo _existingWorker = TableInfo.read(_db, "worker");
        // A false result carries the expected and found table dumps, and RoomOpenHelper rejects
        // the open with this message.
        if (! _infoWorker.equals(_existingWorker)) {
          return new RoomOpenHelper.ValidationResult(false, "worker(com.zenrotec.database.HomeInspectionWorker).\n"
                  + " Expected:\n" + _infoWorker + "\n"
                  + " Found:\n" + _existingWorker);
        }
        final HashMap<String, TableInfo.Column> _columnsReadids = new HashMap<String, TableInfo.Column>(2);
        ((HashMap) _columnsReadids).put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        ((HashMap) _columnsReadids).put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadids = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadids = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadids = new TableInfo("readids", (Map) _columnsReadids, (Set) _foreignKeysReadids, (Set) _indicesReadids);
        final TableInfo _existingReadids = TableInfo.read(_db, "readids");
        if (! _infoReadids.equals(_existingReadids)) {
          return new RoomOpenHelper.ValidationResult(false, "readids(com.zenrotec.database.ReadInfo).\n"
                  + " Expected:\n" + _infoReadids + "\n"
                  + " Found:\n" + _existingReadids);
        }
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(8);
        ((HashMap) _columnsLog).put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        ((HashMap) _columnsLog).put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("second", new TableInfo.Column("second", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("create", new TableInfo.Column("create", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("gate_community_id", new TableInfo.Column("gate_community_id", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("community_id", new TableInfo.Column("community_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("log", (Map) _columnsLog, (Set) _foreignKeysLog, (Set) _indicesLog);
        final TableInfo _existingLog = TableInfo.read(_db, "log");
        if (! _infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "log(com.zenrotec.database.LogInfo).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "688e8b914d74f9dddd19eb92d3e57a2f", "42a0350ea7c31266f6d453f3fbe32a9d");
    // The helper takes its name from the Room configuration and uses RoomOpenHelper as its
    // callback, so create, upgrade and open all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    configBuilder.name(configuration.name);
    configBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = configBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps declare no shadow tables and no views, so change notifications cover exactly
    // the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "worker","readids","log");
  }

  @Override
  public void clearAllTables() {
    // This is Room's main-thread check; the allowMainThreadQueries option set in
    // GoldDatabase.create lets the call through.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one fails, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `worker`");
      _db.execSQL("DELETE FROM `readids`");
      _db.execSQL("DELETE FROM `log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends, even on failure. The full WAL checkpoint
      // copies the log into the main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so while an outer transaction is still open,
      // this call does not reclaim the space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WorkerDao getUserDao() {
    // The unlocked read serves the common case, and the second check under the lock stops two
    // threads from each building a WorkerDao_Impl. The other two getters follow the same pattern.
    if (_workerDao != null) {
      return _workerDao;
    } else {
      synchronized(this) {
        if(_workerDao == null) {
          _workerDao = new WorkerDao_Impl(this);
        }
        return _workerDao;
      }
    }
  }

  @Override
  public ReadIdsDao getReadIdsDao() {
    if (_readIdsDao != null) {
      return _readIdsDao;
    } else {
      synchronized(this) {
        if(_readIdsDao == null) {
          _readIdsDao = new ReadIdsDao_Impl(this);
        }
        return _readIdsDao;
      }
    }
  }

  @Override
  public LogDao getLogDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
