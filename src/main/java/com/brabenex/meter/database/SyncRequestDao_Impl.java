/*
 * Stores and reads SyncRequest rows in the syncRequests table through Room. The constructor builds
 * an insert adapter, an update adapter and a shared delete statement, all tied to one database.
 * Each write method wraps its statement in a transaction that commits only if no exception
 * escapes. The two finders read cursor rows back into SyncRequest objects. The synced flag is
 * stored as an integer 1 or 0, and null strings are bound as SQL NULL.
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

import com.brabenex.meter.data.RecordDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncRequestDao_Impl extends SyncRequestDao {
  // Every adapter, statement and query in this class runs against this database, so the
  // transactions begun here cover all of their statements.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncRequest> __insertionAdapterOfSyncRequest;

  private final EntityDeletionOrUpdateAdapter<SyncRequest> __updateAdapterOfSyncRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SyncRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncRequest = new EntityInsertionAdapter<SyncRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a request with id 0 inserts NULL into
        // syncRequestId while an id of 7 inserts 7; OR ABORT makes a constraint violation throw
        // and undo the statement.
        return "INSERT OR ABORT INTO `syncRequests` (`syncRequestId`,`sensorModelName`,`sensorIdentifier`,`message`,`eventTimestamp`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncRequest value) {
        // Bind positions 1 to 6 must follow the column order in the INSERT text above, so adding
        // or reordering a column means changing both together.
        stmt.bindLong(1, value.getSyncRequestId());
        if (value.getSensorModelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSensorModelName());
        }
        if (value.getSensorIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSensorIdentifier());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        stmt.bindLong(5, value.getEventTimestamp());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the finders read any nonzero value back as true.
        _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfSyncRequest = new EntityDeletionOrUpdateAdapter<SyncRequest>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on the id bound at position 7, while position 1 writes that
        // same id back, so an update never changes a row's key.
        return "UPDATE OR ABORT `syncRequests` SET `syncRequestId` = ?,`sensorModelName` = ?,`sensorIdentifier` = ?,`message` = ?,`eventTimestamp` = ?,`synced` = ? WHERE `syncRequestId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncRequest value) {
        stmt.bindLong(1, value.getSyncRequestId());
        if (value.getSensorModelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSensorModelName());
        }
        if (value.getSensorIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSensorIdentifier());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        stmt.bindLong(5, value.getEventTimestamp());
        final int _tmp;
        _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSyncRequestId());
      }
    };
    // One compiled DELETE is shared across calls; every acquire must be paired with a release, as
    // deleteById does in its finally block.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM syncRequests where syncRequestId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SyncRequest syncrequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row's id; setTransactionSuccessful is reached only when
      // the insert did not throw, so endTransaction commits on success and rolls back on failure.
      long _result = __insertionAdapterOfSyncRequest.insertAndReturnId(syncrequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SyncRequest... requests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are updated in one transaction, so an exception on any of them rolls back the
      // whole batch; an empty array runs no statements.
      __updateAdapterOfSyncRequest.handleMultiple(requests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveNewSync(final SyncRequest syncRequest, final List<? extends RecordDTO> records,
      final MeterRepository repo, final SimpleDateFormat dateFormat) {
    // The superclass logic runs inside this single transaction, so everything it writes using
    // records, repo and dateFormat commits together or, if it throws, rolls back together; the id
    // it returns is passed through unchanged.
    __db.beginTransaction();
    try {
      long _result = super.saveNewSync(syncRequest, records, repo, dateFormat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long syncRequestId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncRequestId);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public SyncRequest findBySyncRequestId(final long id) {
    final String _sql = "SELECT * from syncRequests where syncRequestId = ?";
    // The query object holds one bind argument and is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // here rather than returning wrong data.
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfSensorModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorModelName");
      final int _cursorIndexOfSensorIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorIdentifier");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final SyncRequest _result;
      // Only the first row is read; when no row matches, the method returns null, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final String _tmpSensorModelName;
        // getString yields null for a NULL column, which mirrors the bindNull calls used when
        // writing.
        _tmpSensorModelName = _cursor.getString(_cursorIndexOfSensorModelName);
        final String _tmpSensorIdentifier;
        _tmpSensorIdentifier = _cursor.getString(_cursorIndexOfSensorIdentifier);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        // A stored 1 gives true and a stored 0 gives false, matching the 1/0 encoding used when
        // writing.
        _tmpSynced = _tmp != 0;
        _result = new SyncRequest(_tmpSyncRequestId,_tmpSensorModelName,_tmpSensorIdentifier,_tmpMessage,_tmpEventTimestamp,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SyncRequest> findBySynced(final boolean synced) {
    final String _sql = "SELECT * from syncRequests where synced = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean argument is encoded as 1 or 0 to match how the synced column is written, so
    // passing true selects the rows stored with 1.
    _tmp = synced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfSensorModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorModelName");
      final int _cursorIndexOfSensorIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorIdentifier");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The list is sized from the cursor's row count; with no matches it stays empty and is
      // returned, never null.
      final List<SyncRequest> _result = new ArrayList<SyncRequest>(_cursor.getCount());
      // Rows are read in whatever order the query returns them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final SyncRequest _item;
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final String _tmpSensorModelName;
        _tmpSensorModelName = _cursor.getString(_cursorIndexOfSensorModelName);
        final String _tmpSensorIdentifier;
        _tmpSensorIdentifier = _cursor.getString(_cursorIndexOfSensorIdentifier);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        final boolean _tmpSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_1 != 0;
        _item = new SyncRequest(_tmpSyncRequestId,_tmpSensorModelName,_tmpSensorIdentifier,_tmpMessage,_tmpEventTimestamp,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both success and exception paths.
      _cursor.close();
      _statement.release();
    }
  }
}
