/*
 * Implements ReadIdsDao for the readids table, which maps each text id to an int type. The
 * constructor builds an insert, a delete and an update adapter. Each write method runs its adapter
 * over the whole array in one transaction, and getRead returns the ids whose type matches.
 */
package com.zenrotec.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ReadIdsDao_Impl implements ReadIdsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadInfo> __insertionAdapterOfReadInfo;

  private final EntityDeletionOrUpdateAdapter<ReadInfo> __deletionAdapterOfReadInfo;

  private final EntityDeletionOrUpdateAdapter<ReadInfo> __updateAdapterOfReadInfo;

  public ReadIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadInfo = new EntityInsertionAdapter<ReadInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert on the id key. Inserting id "A" with type 1 when "A"
        // already has type 2 leaves one row, "A" with type 1, instead of failing.
        return "INSERT OR REPLACE INTO `readids` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadInfo value) {
        // id is NOT NULL with no default, so a null id makes even OR REPLACE fail, and the whole
        // batch rolls back.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
      }
    };
    this.__deletionAdapterOfReadInfo = new EntityDeletionOrUpdateAdapter<ReadInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the stored type does not need to match.
        return "DELETE FROM `readids` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReadInfo = new EntityDeletionOrUpdateAdapter<ReadInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `readids` SET `id` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        // The key is bound from the same getter as the new id, so update changes only the type of
        // an existing row and does nothing for an unknown id. OR ABORT fails the batch on a
        // constraint error.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(ReadInfo... readInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadInfo.insert(readInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ReadInfo... readInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadInfo.handleMultiple(readInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ReadInfo... readInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadInfo.handleMultiple(readInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getRead(int type) {
    final String _sql = "SELECT id FROM readids WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested type to the one placeholder; argument positions start at 1.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is id, the only selected column. The list keeps cursor order and is empty when
        // no row has the type.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
