package com.zenrotec.database;

import androidx.room.RoomDatabase;
import androidx.room.g;
import androidx.room.k;
import androidx.room.r.f;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The schema is version 7, and the identity hash written at create time must match the hash passed
 * to the open callback.
 */
public final class GoldDatabase_Impl extends GoldDatabase {
  private volatile WorkerDao _workerDao;

  private volatile ReadIdsDao _readIdsDao;

  private volatile LogDao _logDao;

  @Override
  protected androidx.sqlite.db.c createOpenHelper(androidx.room.a_2 configuration) {
    // The version number given here is compared with the stored one to decide whether to create,
    // migrate or open as-is.
    final k _openCallback = new k(configuration, new k.a_2(7) {
      @Override
      public void createAllTables(androidx.sqlite.db.b _db) {
        _db.q("CREATE TABLE IF NOT EXISTS `worker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `job` TEXT)");
        _db.q("CREATE TABLE IF NOT EXISTS `readids` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `second` TEXT, `memo` TEXT, `create` TEXT, `gate_community_id` TEXT, `user_id` TEXT, `community_id` TEXT)");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and Room compares it on open to detect a schema that no
        // longer matches the entities.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '688e8b914d74f9dddd19eb92d3e57a2f')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.b _db) {
        _db.q("DROP TABLE IF EXISTS `worker`");
        _db.q("DROP TABLE IF EXISTS `readids`");
        _db.q("DROP TABLE IF EXISTS `log`");
        // Callbacks are run only after all tables are dropped, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.b _db) {
        // The database must be stored before the invalidation tracker is started, since the
        // tracker works through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.b _db) {
        // Runs before any migration step, ahead of the table changes.
        androidx.room.r.c.a(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.b _db) {
      }

      @Override
      protected k.b onValidateSchema(androidx.sqlite.db.b _db) {
        // Each expected column records name, type, not-null, primary-key position, default and
        // origin; it must match the CREATE statements above column for column.
        final HashMap<String, TableInfo.Column> _columnsWorker = new HashMap<String, TableInfo.Column>(4);
        ((HashMap) _columnsWorker).put("id", new f.a_2("id", "INTEGER", true, 1, null, 1));
        ((HashMap) _columnsWorker).put("name", new f.a_2("name", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsWorker).put("phone", new f.a_2("phone", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsWorker).put("job", new f.a_2("job", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorker = new HashSet<TableInfo.Index>(0);
        final f _infoWorker = new f("worker", (Map) _columnsWorker, (Set) _foreignKeysWorker, (Set) _indicesWorker);
        final f _existingWorker = f.a(_db, "worker");
        // A mismatch stops validation at the first bad table and returns the expected and found
        // layouts for that table only.
        if (! _infoWorker.equals(_existingWorker)) {
          return new k.b(false, "worker(com.zenrotec.database.HomeInspectionWorker).\n"
                  + " Expected:\n" + _infoWorker + "\n"
                  + " Found:\n" + _existingWorker);
        }
        final HashMap<String, TableInfo.Column> _columnsReadids = new HashMap<String, TableInfo.Column>(2);
        ((HashMap) _columnsReadids).put("id", new f.a_2("id", "TEXT", true, 1, null, 1));
        ((HashMap) _columnsReadids).put("type", new f.a_2("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadids = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadids = new HashSet<TableInfo.Index>(0);
        final f _infoReadids = new f("readids", (Map) _columnsReadids, (Set) _foreignKeysReadids, (Set) _indicesReadids);
        final f _existingReadids = f.a(_db, "readids");
        if (! _infoReadids.equals(_existingReadids)) {
          return new k.b(false, "readids(com.zenrotec.database.ReadInfo).\n"
                  + " Expected:\n" + _infoReadids + "\n"
                  + " Found:\n" + _existingReadids);
        }
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(8);
        ((HashMap) _columnsLog).put("id", new f.a_2("id", "INTEGER", true, 1, null, 1));
        ((HashMap) _columnsLog).put("status", new f.a_2("status", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("second", new f.a_2("second", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("memo", new f.a_2("memo", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("create", new f.a_2("create", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("gate_community_id", new f.a_2("gate_community_id", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("user_id", new f.a_2("user_id", "TEXT", false, 0, null, 1));
        ((HashMap) _columnsLog).put("community_id", new f.a_2("community_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final f _infoLog = new f("log", (Map) _columnsLog, (Set) _foreignKeysLog, (Set) _indicesLog);
        final f _existingLog = f.a(_db, "log");
        if (! _infoLog.equals(_existingLog)) {
          return new k.b(false, "log(com.zenrotec.database.LogInfo).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        // Reached only when all three tables match.
        return new k.b(true, null);
      }
    }, "688e8b914d74f9dddd19eb92d3e57a2f", "42a0350ea7c31266f6d453f3fbe32a9d");
    final androidx.sqlite.db.c.b.a_2 configBuilder = androidx.sqlite.db.c.b.a(configuration.b);
    configBuilder.c(configuration.c);
    configBuilder.b(_openCallback);
    final androidx.sqlite.db.c.b _sqliteConfig = configBuilder.a();
    final androidx.sqlite.db.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are tracked, so changes to any other table fire no invalidation.
    return new g(this, _shadowTablesMap, _viewTables, "worker","readids","log");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows blocks on disk I/O, so the main thread is rejected up front.
    super.assertNotMainThread();
    final androidx.sqlite.db.b _db = super.getOpenHelper().b();
    try {
      super.beginTransaction();
      _db.q("DELETE FROM `worker`");
      _db.q("DELETE FROM `readids`");
      _db.q("DELETE FROM `log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction has ended, because VACUUM
      // cannot run inside a transaction.
      _db.w("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open on this connection.
      if (!_db.C()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  public WorkerDao getUserDao() {
    // Double-checked locking: the volatile read avoids taking the lock once the DAO exists, and
    // the second check stops two threads from each building one.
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
