/*
 * Stores and reads ketone readings in the `ketone` table of a Room database, turning each row's
 * id, syncRequestId, value and eventTimestamp into a Ketone object and back. The constructor
 * builds three reusable statements on one database handle. Insert, update and delete run their
 * statement inside a transaction that commits only when the statement finishes. The two finders
 * bind one parameter, walk a cursor and build Ketone objects column by column. Each method first
 * asserts it is not inside a suspending transaction, and releases what it acquired in a finally
 * block.
 */
package com.brabenex.meter.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KetoneDao_Impl implements KetoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ketone> __insertionAdapterOfKetone;

  private final EntityDeletionOrUpdateAdapter<Ketone> __updateAdapterOfKetone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public KetoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKetone = new EntityInsertionAdapter<Ketone>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, a
        // Ketone with id 0 gets the next free id, while id 7 is inserted as 7; if row 7 already
        // exists, OR ABORT makes the insert fail.
        return "INSERT OR ABORT INTO `ketone` (`id`,`syncRequestId`,`value`,`eventTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ketone value) {
        // Bind indexes follow the column order written in the INSERT text, so changing either
        // means changing both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getEventTimestamp());
      }
    };
    this.__updateAdapterOfKetone = new EntityDeletionOrUpdateAdapter<Ketone>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ketone` SET `id` = ?,`syncRequestId` = ?,`value` = ?,`eventTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ketone value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getEventTimestamp());
        // The fifth parameter repeats the entity's id for the WHERE clause. Because SET writes the
        // same id back, this update never changes a row's key.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement is compiled once and shared; deleteById acquires it and must release it
        // afterwards.
        final String _query = "DELETE FROM ketone where id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Ketone result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or the given nonzero id. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the work back.
      final long _result = __insertionAdapterOfKetone.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Ketone... ketone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any of them rolls back the
      // rest. An empty array does nothing, and an entity whose id matches no row changes nothing.
      __updateAdapterOfKetone.handleMultiple(ketone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long ketoneId) {
    __db.assertNotSuspendingTransaction();
    // The id stays bound on the shared statement until release in the finally block hands it back
    // for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ketoneId);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Ketone> findBySyncRequestId(long syncRequestId) {
    final String _sql = "SELECT * from ketone where syncRequestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncRequestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, throwing if a column is missing, so the loop
      // does not depend on the column order SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      // The list is sized to the row count. A syncRequestId with no rows yields an empty list, not
      // null.
      final List<Ketone> _result = new ArrayList<Ketone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ketone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _item = new Ketone(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpEventTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must not be touched afterwards.
      _statement.release();
    }
  }

  @Override
  public Ketone findByEventTimestamp(long eventTimestamp) {
    final String _sql = "SELECT * from ketone where eventTimestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final Ketone _result;
      // Only the first matching row is read. Other rows with the same timestamp are ignored, and
      // no match returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _result = new Ketone(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpEventTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
