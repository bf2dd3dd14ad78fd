/*
 * Implements LogDao for the log table. The constructor builds three statement adapters that bind a
 * LogInfo's fields to INSERT, DELETE and UPDATE statements. Each write method runs its adapter
 * over the whole argument array inside one transaction, so a batch is stored or rolled back as a
 * unit. getAllLogs reads every row and copies each column, found by name, into a new LogInfo. All
 * operations share the connection and transaction state of the RoomDatabase passed in.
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

public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogInfo> __insertionAdapterOfLogInfo;

  private final EntityDeletionOrUpdateAdapter<LogInfo> __deletionAdapterOfLogInfo;

  private final EntityDeletionOrUpdateAdapter<LogInfo> __updateAdapterOfLogInfo;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogInfo = new EntityInsertionAdapter<LogInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT picks the id. A LogInfo with id
        // 0 gets the next free id, while one with id 12 is stored as 12. If 12 already exists, OR
        // ABORT fails the statement and the surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `log` (`id`,`status`,`second`,`memo`,`create`,`gate_community_id`,`user_id`,`community_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogInfo value) {
        // id is a primitive int, so it is always bound as a number. Bind positions 1 to 8 follow
        // the column list in the query above.
        stmt.bindLong(1, value.getId());
        // LogInfo getters return an empty string for a null field, so these null branches never
        // fire, and a null text field is stored as '' rather than NULL.
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecond());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getCreate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreate());
        }
        if (value.getGate_community_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGate_community_id());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getCommunity_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommunity_id());
        }
      }
    };
    this.__deletionAdapterOfLogInfo = new EntityDeletionOrUpdateAdapter<LogInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, and the other fields are ignored. An id with no matching
        // row deletes nothing and raises no error.
        return "DELETE FROM `log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogInfo = new EntityDeletionOrUpdateAdapter<LogInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object. id is bound at positions 1 and 9 from the
        // same getter, so an update changes only the other columns of the row whose id matches,
        // and nothing when no row matches.
        return "UPDATE OR ABORT `log` SET `id` = ?,`status` = ?,`second` = ?,`memo` = ?,`create` = ?,`gate_community_id` = ?,`user_id` = ?,`community_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecond());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getCreate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreate());
        }
        if (value.getGate_community_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGate_community_id());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        if (value.getCommunity_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCommunity_id());
        }
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(LogInfo... logInfos) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The compiled statement runs once per element, in array order. An exception skips
      // setTransactionSuccessful, so endTransaction rolls back every row of the batch.
      __insertionAdapterOfLogInfo.insert(logInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LogInfo... logInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete for each element inside the transaction opened
      // above; its count of affected rows is discarded.
      __deletionAdapterOfLogInfo.handleMultiple(logInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LogInfo... logInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLogInfo.handleMultiple(logInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogInfo> getAllLogs() {
    final String _sql = "select * from log";
    // The statement is taken from Room's pool with no arguments and handed back by release in
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the mapping does not depend on the column order of
      // select *. A missing column throws instead of being read from the wrong place.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
      final int _cursorIndexOfGateCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_community_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "community_id");
      // The list is sized to the row count; an empty table yields an empty list, not null.
      final List<LogInfo> _result = new ArrayList<LogInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogInfo _item;
        _item = new LogInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStatus;
        // getString returns null for a NULL column. The setter stores that null, and the getter
        // later reports it as an empty string.
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSecond;
        _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        _item.setSecond(_tmpSecond);
        final String _tmpMemo;
        _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        _item.setMemo(_tmpMemo);
        final String _tmpCreate;
        _tmpCreate = _cursor.getString(_cursorIndexOfCreate);
        _item.setCreate(_tmpCreate);
        final String _tmpGate_community_id;
        _tmpGate_community_id = _cursor.getString(_cursorIndexOfGateCommunityId);
        _item.setGate_community_id(_tmpGate_community_id);
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpCommunity_id;
        _tmpCommunity_id = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunity_id(_tmpCommunity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
