/*
 * Implements GlucoseDao on Room for the glucose table, storing an id, a syncRequestId, a numeric
 * value and an eventTimestamp per row. The constructor prepares an insert adapter, an update
 * adapter and a shared delete statement, all tied to the same RoomDatabase. insert, update and
 * deleteById wrap their work in a transaction that commits only after setTransactionSuccessful,
 * while the two finders map query rows back into Glucose objects and free the cursor and query in
 * finally. Every column is non-null here, so no NULL handling appears in binding or reading.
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

/**
 * Dao for {@link Glucose} object.
 *
 */
@SuppressWarnings("unchecked")
public final class GlucoseDao_Impl implements GlucoseDao {
  private final RoomDatabase __db;

  /**
   * Used only by insert; its bind fills the four placeholders in column order.
   */
  private final EntityInsertionAdapter<Glucose> __insertionAdapterOfGlucose;

  private final EntityDeletionOrUpdateAdapter<Glucose> __updateAdapterOfGlucose;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public GlucoseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlucose = new EntityInsertionAdapter<Glucose>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL by nullif so SQLite picks the next rowid; any nonzero id
        // is inserted as given, and OR ABORT throws if that id already exists.
        return "INSERT OR ABORT INTO `glucose` (`id`,`syncRequestId`,`value`,`eventTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Glucose value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        // value is bound as a double; reading it back uses getDouble on the same column.
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getEventTimestamp());
      }
    };
    this.__updateAdapterOfGlucose = new EntityDeletionOrUpdateAdapter<Glucose>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all four columns of the row whose id matches; the fifth placeholder repeats
        // the id, so the id is left unchanged.
        return "UPDATE OR ABORT `glucose` SET `id` = ?,`syncRequestId` = ?,`value` = ?,`eventTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Glucose value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getEventTimestamp());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM glucose where id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the id of the inserted row; a constraint abort propagates as an exception and the
   * transaction rolls back.
   */
  @Override
  public long insert(final Glucose glucose) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGlucose.insertAndReturnId(glucose);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each element within one transaction, committing all or none; an empty
   * argument list commits nothing.
   */
  @Override
  public void update(final Glucose... glucose) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGlucose.handleMultiple(glucose);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction opens; a missing id deletes nothing, and the statement
   * is released in finally whether or not the delete succeeds.
   */
  @Override
  public void deleteById(final long glucoseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, glucoseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Collects every row for this syncRequestId into a list sized from the cursor; with no match the
   * list is empty rather than null.
   */
  @Override
  public List<Glucose> findBySyncRequestId(final long syncRequestId) {
    final String _sql = "SELECT * from glucose where syncRequestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncRequestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow looks each column up by name from SELECT * and throws if the table
      // lacks it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final List<Glucose> _result = new ArrayList<Glucose>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Glucose _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _item = new Glucose(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpEventTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this timestamp or null when there is none; with several matches the
   * row chosen follows SQLite's order, as the query has no ORDER BY.
   */
  @Override
  public Glucose findByEventTimestamp(final long eventTimestamp) {
    final String _sql = "SELECT * from glucose where eventTimestamp = ?";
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
      final Glucose _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _result = new Glucose(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpEventTimestamp);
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
