/*
 * Implements BloodPressureDao on Room: the constructor builds an insert adapter, an update adapter
 * and a reusable delete statement against one RoomDatabase, and each method runs its SQL on the
 * bloodPressure table. Writes run inside a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the change back in endTransaction.
 * Reads bind their argument, open a cursor, map rows to BloodPressure by looking columns up by
 * name, and close the cursor and release the query in finally. Nullable heartRate and arrhythmia
 * travel as SQL NULL, with arrhythmia stored as 1 or 0.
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
 * Dao for {@link BloodPressure} object.
 *
 */
@SuppressWarnings("unchecked")
public final class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * Shared by every method; each one first asserts it is not inside a suspending transaction
   * before using it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressure> __insertionAdapterOfBloodPressure;

  private final EntityDeletionOrUpdateAdapter<BloodPressure> __updateAdapterOfBloodPressure;

  /**
   * Compiles the delete once and hands out the same statement; every acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressure = new EntityInsertionAdapter<BloodPressure>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; a
        // BloodPressure with id 0 gets a fresh id, while id 42 is inserted as 42 and OR ABORT
        // throws if a row with 42 already exists.
        return "INSERT OR ABORT INTO `bloodPressure` (`id`,`syncRequestId`,`systolic`,`diastolic`,`heartRate`,`arrhythmia`,`eventTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressure value) {
        // Bind indices follow the column list in createQuery; adding or reordering a column means
        // changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getSystolic());
        stmt.bindDouble(4, value.getDiastolic());
        if (value.getHeartRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHeartRate());
        }
        // Converts the Boolean to a storable integer: null becomes NULL, true becomes 1, false
        // becomes 0.
        final Integer _tmp;
        if (value.getArrhythmia() == null) {
          _tmp = null;
        } else {
          _tmp = value.getArrhythmia() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getEventTimestamp());
      }
    };
    this.__updateAdapterOfBloodPressure = new EntityDeletionOrUpdateAdapter<BloodPressure>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row matched by id; because the id is bound both in SET and
        // WHERE, the id itself never changes through this statement.
        return "UPDATE OR ABORT `bloodPressure` SET `id` = ?,`syncRequestId` = ?,`systolic` = ?,`diastolic` = ?,`heartRate` = ?,`arrhythmia` = ?,`eventTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressure value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getSystolic());
        stmt.bindDouble(4, value.getDiastolic());
        if (value.getHeartRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHeartRate());
        }
        final Integer _tmp;
        if (value.getArrhythmia() == null) {
          _tmp = null;
        } else {
          _tmp = value.getArrhythmia() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getEventTimestamp());
        // If no row has this id the update touches nothing and raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bloodPressure where id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid chosen by SQLite, or the id given; on a duplicate id the abort exception
   * propagates and the transaction is rolled back.
   */
  @Override
  public long insert(final BloodPressure bloodPressure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBloodPressure.insertAndReturnId(bloodPressure);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update once per element inside one transaction, so either all of them are committed
   * or, if any throws, none are; an empty argument list commits nothing.
   */
  @Override
  public void update(final BloodPressure... bloodPressure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBloodPressure.handleMultiple(bloodPressure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An id with no matching row deletes zero rows without error; the statement is released after
   * endTransaction in finally so it is returned to the shared slot even on failure.
   */
  @Override
  public void deleteById(final long bloodPressureId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bloodPressureId);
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
   * Returns every row with this syncRequestId, in whatever order SQLite yields them; with no match
   * it returns an empty list, never null.
   */
  @Override
  public List<BloodPressure> findBySyncRequestId(final long syncRequestId) {
    final String _sql = "SELECT * from bloodPressure where syncRequestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncRequestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name because the query uses SELECT *; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfArrhythmia = CursorUtil.getColumnIndexOrThrow(_cursor, "arrhythmia");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      // Presized from the cursor's row count so the list does not grow while rows are added.
      final List<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressure _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpSystolic;
        _tmpSystolic = _cursor.getDouble(_cursorIndexOfSystolic);
        final double _tmpDiastolic;
        _tmpDiastolic = _cursor.getDouble(_cursorIndexOfDiastolic);
        final Double _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        }
        final Boolean _tmpArrhythmia;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfArrhythmia)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfArrhythmia);
        }
        // Reverses the storage mapping: NULL gives null, 0 gives false and any other value, such
        // as 2, gives true.
        _tmpArrhythmia = _tmp == null ? null : _tmp != 0;
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _item = new BloodPressure(_tmpId,_tmpSyncRequestId,_tmpSystolic,_tmpDiastolic,_tmpHeartRate,_tmpArrhythmia,_tmpEventTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first row; with no match it returns null, and if several rows share a timestamp
   * the one returned depends on SQLite's order since there is no ORDER BY.
   */
  @Override
  public BloodPressure findByEventTimestamp(final long eventTimestamp) {
    final String _sql = "SELECT * from bloodPressure where eventTimestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfArrhythmia = CursorUtil.getColumnIndexOrThrow(_cursor, "arrhythmia");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final BloodPressure _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpSystolic;
        _tmpSystolic = _cursor.getDouble(_cursorIndexOfSystolic);
        final double _tmpDiastolic;
        _tmpDiastolic = _cursor.getDouble(_cursorIndexOfDiastolic);
        final Double _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        }
        final Boolean _tmpArrhythmia;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfArrhythmia)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfArrhythmia);
        }
        _tmpArrhythmia = _tmp == null ? null : _tmp != 0;
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _result = new BloodPressure(_tmpId,_tmpSyncRequestId,_tmpSystolic,_tmpDiastolic,_tmpHeartRate,_tmpArrhythmia,_tmpEventTimestamp);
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
