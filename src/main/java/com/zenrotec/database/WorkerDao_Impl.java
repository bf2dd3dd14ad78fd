/*
 * Implements WorkerDao on a Room database for the worker table. The constructor builds three
 * statement adapters: insert, delete by id, and full update by id. Their bind methods share
 * bindFields for columns 2 to 4. Insert, delete and update each run their adapter over all given
 * workers inside one transaction, so an exception on any row skips setTransactionSuccessful and
 * endTransaction rolls the whole batch back. getAllUsers reads every row through a cursor into new
 * HomeInspectionWorker objects.
 */
package com.zenrotec.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WorkerDao_Impl implements WorkerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeInspectionWorker> __insertionAdapterOfHomeInspectionWorker;

  private final EntityDeletionOrUpdateAdapter<HomeInspectionWorker> __deletionAdapterOfHomeInspectionWorker;

  private final EntityDeletionOrUpdateAdapter<HomeInspectionWorker> __updateAdapterOfHomeInspectionWorker;

  public WorkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeInspectionWorker = new EntityInsertionAdapter<HomeInspectionWorker>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0 and leaves the key to the database; OR
        // ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `worker` (`id`,`name`,`phone`,`job`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
        stmt.bindLong(1, value.getId());
        // Parameter 1 is the id; bindFields fills parameters 2 to 4 with name, phone and job.
        bindFields(stmt, value);
      }
    };
    this.__deletionAdapterOfHomeInspectionWorker = new EntityDeletionOrUpdateAdapter<HomeInspectionWorker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `worker` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHomeInspectionWorker = new EntityDeletionOrUpdateAdapter<HomeInspectionWorker>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. Parameter 1 sets the new value and parameter 5 selects the row,
        // and both come from getId, so an update never moves a row to another key.
        return "UPDATE OR ABORT `worker` SET `id` = ?,`name` = ?,`phone` = ?,`job` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
        stmt.bindLong(1, value.getId());
        bindFields(stmt, value);
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Binds name, phone and job to parameters 2, 3 and 4 in that order, using bindNull for each null
   * field; any query using it must list those columns in the same positions.
   */
  private static void bindFields(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getPhone() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPhone());
    }
    if (value.getJob() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getJob());
    }
  }

  @Override
  public long[] insert(HomeInspectionWorker... homeInspectionWorkers) {
    // Room rejects this blocking call inside a suspending transaction; begin and end bracket the
    // batch so that all rows commit together or none do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per worker, in argument order.
      long[] _result = __insertionAdapterOfHomeInspectionWorker.insertAndReturnIdsArray(homeInspectionWorkers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HomeInspectionWorker... homeInspectionWorkers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched on id alone, so other fields are ignored; an id with no row deletes
      // nothing.
      __deletionAdapterOfHomeInspectionWorker.handleMultiple(homeInspectionWorkers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HomeInspectionWorker... homeInspectionWorkers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each worker's row is found by its id; a worker whose id matches no row changes nothing.
      __updateAdapterOfHomeInspectionWorker.handleMultiple(homeInspectionWorkers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeInspectionWorker> getAllUsers() {
    final String _sql = "SELECT * FROM worker";
    // Takes no bind arguments; the pooled query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws instead of reading
      // the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<HomeInspectionWorker> _result = new ArrayList<HomeInspectionWorker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeInspectionWorker _item = new HomeInspectionWorker();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString gives null for NULL columns, so name, phone and job may be null.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setJob(_cursor.getString(_cursorIndexOfJob));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
