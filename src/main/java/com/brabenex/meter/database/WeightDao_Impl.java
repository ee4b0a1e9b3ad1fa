/*
 * Maps Weight objects to and from rows of the weight table through the Room database held in __db.
 * The constructor builds three reusable statement helpers once: an insert and an update that bind
 * the same nineteen columns in the same order, and a delete keyed by id. insert, update and
 * deleteById each run their statement inside a transaction that is marked successful only after
 * the statement returns. The two finders bind one parameter to a pooled query, walk the cursor and
 * rebuild Weight objects column by column. Nullable columns round-trip as SQL NULL, and the
 * Boolean flag is stored as 1, 0 or NULL.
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
public final class WeightDao_Impl implements WeightDao {
  // Database every statement and query runs against; also supplies the transaction calls wrapped
  // around each write.
  private final RoomDatabase __db;

  // Prepares the insert statement and binds a Weight into it; used only by insert.
  private final EntityInsertionAdapter<Weight> __insertionAdapterOfWeight;

  // Prepares the update statement and binds a Weight into it, including the id used in its WHERE
  // clause; used only by update.
  private final EntityDeletionOrUpdateAdapter<Weight> __updateAdapterOfWeight;

  // Holds the delete-by-id statement, which deleteById acquires and releases on every call so it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only stores the database and builds the three helpers; no SQL runs until one of the DAO
  // methods is called.
  public WeightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeight = new EntityInsertionAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Weight built with id 0 is inserted without
        // an explicit key, while any other id is written as given. OR ABORT makes a constraint
        // conflict throw, which leaves insert without setTransactionSuccessful so its transaction
        // is rolled back.
        return "INSERT OR ABORT INTO `weight` (`id`,`syncRequestId`,`value`,`bmi`,`bodyFatSupported`,`bodyFatRate`,`subcutaneousFat`,`visceralFat`,`bodyWaterRate`,`muscleRate`,`boneMass`,`bmr`,`bodyType`,`protein`,`leanBodyWeight`,`muscleMass`,`metabolicAge`,`eventTimestamp`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        // Parameter indexes must follow the column order in createQuery: index 1 is id, 19 is
        // unit, and shifting one column breaks every binding after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getValue());
        // Each nullable Double is written as SQL NULL when absent rather than unboxed, since
        // unboxing a null Double would throw a NullPointerException.
        if (value.getBmi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBmi());
        }
        final Integer _tmp;
        // Encodes the three-state Boolean as an integer: true gives 1, false gives 0, and null
        // stays null so the next step binds NULL.
        _tmp = value.getBodyFatSupported() == null ? null : (value.getBodyFatSupported() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getBodyFatRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBodyFatRate());
        }
        if (value.getSubcutaneousFat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getSubcutaneousFat());
        }
        if (value.getVisceralFat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVisceralFat());
        }
        if (value.getBodyWaterRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBodyWaterRate());
        }
        if (value.getMuscleRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMuscleRate());
        }
        if (value.getBoneMass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBoneMass());
        }
        if (value.getBmr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getBmr());
        }
        if (value.getBodyType() == null) {
          stmt.bindNull(13);
        } else {
          // bodyType is bound as a double like the measurement columns, and the finders read it
          // back with getDouble.
          stmt.bindDouble(13, value.getBodyType());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getProtein());
        }
        if (value.getLeanBodyWeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLeanBodyWeight());
        }
        if (value.getMuscleMass() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getMuscleMass());
        }
        if (value.getMetabolicAge() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMetabolicAge());
        }
        // eventTimestamp, id, syncRequestId and value come from getters that are bound directly
        // with no null check, so the entity must always supply them.
        stmt.bindLong(18, value.getEventTimestamp());
        if (value.getUnit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnit());
        }
      }
    };
    this.__updateAdapterOfWeight = new EntityDeletionOrUpdateAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the object, and the trailing WHERE
        // parameter selects the row by the same id, so an object whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `weight` SET `id` = ?,`syncRequestId` = ?,`value` = ?,`bmi` = ?,`bodyFatSupported` = ?,`bodyFatRate` = ?,`subcutaneousFat` = ?,`visceralFat` = ?,`bodyWaterRate` = ?,`muscleRate` = ?,`boneMass` = ?,`bmr` = ?,`bodyType` = ?,`protein` = ?,`leanBodyWeight` = ?,`muscleMass` = ?,`metabolicAge` = ?,`eventTimestamp` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        // Indexes 1 to 19 mirror the insert binding exactly; only index 20 is added for the WHERE
        // clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyncRequestId());
        stmt.bindDouble(3, value.getValue());
        if (value.getBmi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBmi());
        }
        final Integer _tmp;
        _tmp = value.getBodyFatSupported() == null ? null : (value.getBodyFatSupported() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getBodyFatRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBodyFatRate());
        }
        if (value.getSubcutaneousFat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getSubcutaneousFat());
        }
        if (value.getVisceralFat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVisceralFat());
        }
        if (value.getBodyWaterRate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBodyWaterRate());
        }
        if (value.getMuscleRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMuscleRate());
        }
        if (value.getBoneMass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBoneMass());
        }
        if (value.getBmr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getBmr());
        }
        if (value.getBodyType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getBodyType());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getProtein());
        }
        if (value.getLeanBodyWeight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLeanBodyWeight());
        }
        if (value.getMuscleMass() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getMuscleMass());
        }
        if (value.getMetabolicAge() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMetabolicAge());
        }
        stmt.bindLong(18, value.getEventTimestamp());
        if (value.getUnit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnit());
        }
        // Binds the id a second time for WHERE `id` = ?; with id 7, index 1 sets id to 7 and index
        // 20 picks the row whose id is 7.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One positional parameter, filled by deleteById before each run.
        final String _query = "DELETE FROM weight where id = ?";
        return _query;
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the new row. If the insert throws,
  // endTransaction runs without the success mark and the exception reaches the caller.
  @Override
  public long insert(final Weight weight) {
    // Checked before the transaction starts so a misuse fails before any database work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWeight.insertAndReturnId(weight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates all given objects inside one transaction, so a failure on any of them rolls back the
  // whole call. The count of changed rows from handleMultiple is discarded, and an empty argument
  // list commits an empty transaction.
  @Override
  public void update(final Weight... weight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeight.handleMultiple(weight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches; an id with no row deletes nothing and raises no error.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and bound before execution, because
    // the parameter must be in place when executeUpdateDelete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction first and releasing the statement afterward, both inside finally,
      // returns the statement for reuse even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns every row with the given syncRequestId, in the order the cursor yields them; no match
  // gives an empty list, never null.
  @Override
  public List<Weight> findBySyncRequestId(final long syncRequestId) {
    final String _sql = "SELECT * from weight where syncRequestId = ?";
    // Acquires a pooled query object with one argument slot; release in the finally block hands it
    // back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncRequestId);
    __db.assertNotSuspendingTransaction();
    // Runs the query and opens the cursor; the cursor stays open until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow
      // throws if the result lacks a column, so a renamed column fails here instead of misreading
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFatSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFatSupported");
      final int _cursorIndexOfBodyFatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFatRate");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneousFat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceralFat");
      final int _cursorIndexOfBodyWaterRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyWaterRate");
      final int _cursorIndexOfMuscleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleRate");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfLeanBodyWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "leanBodyWeight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolicAge");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // Sized by the cursor's row count so the list never grows while rows are added.
      final List<Weight> _result = new ArrayList<Weight>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Weight _item;
        final long _tmpId;
        // id, syncRequestId, value and eventTimestamp are read as primitives with no isNull check,
        // matching the insert binding, which never writes NULL into them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final Double _tmpBmi;
        // Each nullable number is read only after an isNull check, so a stored NULL becomes a null
        // Double instead of a numeric default.
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
        }
        final Boolean _tmpBodyFatSupported;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBodyFatSupported)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBodyFatSupported);
        }
        // Reverses the insert encoding: NULL gives null, 0 gives false, and any nonzero integer
        // gives true, so a stored 2 would also read back as true.
        _tmpBodyFatSupported = _tmp == null ? null : _tmp != 0;
        final Double _tmpBodyFatRate;
        if (_cursor.isNull(_cursorIndexOfBodyFatRate)) {
          _tmpBodyFatRate = null;
        } else {
          _tmpBodyFatRate = _cursor.getDouble(_cursorIndexOfBodyFatRate);
        }
        final Double _tmpSubcutaneousFat;
        if (_cursor.isNull(_cursorIndexOfSubcutaneousFat)) {
          _tmpSubcutaneousFat = null;
        } else {
          _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
        }
        final Double _tmpVisceralFat;
        if (_cursor.isNull(_cursorIndexOfVisceralFat)) {
          _tmpVisceralFat = null;
        } else {
          _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
        }
        final Double _tmpBodyWaterRate;
        if (_cursor.isNull(_cursorIndexOfBodyWaterRate)) {
          _tmpBodyWaterRate = null;
        } else {
          _tmpBodyWaterRate = _cursor.getDouble(_cursorIndexOfBodyWaterRate);
        }
        final Double _tmpMuscleRate;
        if (_cursor.isNull(_cursorIndexOfMuscleRate)) {
          _tmpMuscleRate = null;
        } else {
          _tmpMuscleRate = _cursor.getDouble(_cursorIndexOfMuscleRate);
        }
        final Double _tmpBoneMass;
        if (_cursor.isNull(_cursorIndexOfBoneMass)) {
          _tmpBoneMass = null;
        } else {
          _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
        }
        final Double _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
        }
        final Double _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getDouble(_cursorIndexOfBodyType);
        }
        final Double _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        }
        final Double _tmpLeanBodyWeight;
        if (_cursor.isNull(_cursorIndexOfLeanBodyWeight)) {
          _tmpLeanBodyWeight = null;
        } else {
          _tmpLeanBodyWeight = _cursor.getDouble(_cursorIndexOfLeanBodyWeight);
        }
        final Double _tmpMuscleMass;
        if (_cursor.isNull(_cursorIndexOfMuscleMass)) {
          _tmpMuscleMass = null;
        } else {
          _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
        }
        final Double _tmpMetabolicAge;
        if (_cursor.isNull(_cursorIndexOfMetabolicAge)) {
          _tmpMetabolicAge = null;
        } else {
          _tmpMetabolicAge = _cursor.getDouble(_cursorIndexOfMetabolicAge);
        }
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        final String _tmpUnit;
        // getString needs no isNull check because it yields null for a NULL column, which the
        // Weight constructor receives as is.
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        // Constructor arguments follow the table's column order; reordering them would silently
        // swap fields of the same type, such as two Double measurements.
        _item = new Weight(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpBmi,_tmpBodyFatSupported,_tmpBodyFatRate,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWaterRate,_tmpMuscleRate,_tmpBoneMass,_tmpBmr,_tmpBodyType,_tmpProtein,_tmpLeanBodyWeight,_tmpMuscleMass,_tmpMetabolicAge,_tmpEventTimestamp,_tmpUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled query frees both even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Weight whose eventTimestamp equals the argument, or null when none matches.
  @Override
  public Weight findByEventTimestamp(final long eventTimestamp) {
    final String _sql = "SELECT * from weight where eventTimestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is compared for exact equality, so a stored value that differs by one unit
    // does not match.
    _statement.bindLong(_argIndex, eventTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequestId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyFatSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFatSupported");
      final int _cursorIndexOfBodyFatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyFatRate");
      final int _cursorIndexOfSubcutaneousFat = CursorUtil.getColumnIndexOrThrow(_cursor, "subcutaneousFat");
      final int _cursorIndexOfVisceralFat = CursorUtil.getColumnIndexOrThrow(_cursor, "visceralFat");
      final int _cursorIndexOfBodyWaterRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyWaterRate");
      final int _cursorIndexOfMuscleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleRate");
      final int _cursorIndexOfBoneMass = CursorUtil.getColumnIndexOrThrow(_cursor, "boneMass");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfLeanBodyWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "leanBodyWeight");
      final int _cursorIndexOfMuscleMass = CursorUtil.getColumnIndexOrThrow(_cursor, "muscleMass");
      final int _cursorIndexOfMetabolicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "metabolicAge");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTimestamp");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final Weight _result;
      // Only the first row is read; if several rows share the timestamp, the rest are ignored, and
      // without ORDER BY which row comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSyncRequestId;
        _tmpSyncRequestId = _cursor.getLong(_cursorIndexOfSyncRequestId);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final Double _tmpBmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _tmpBmi = null;
        } else {
          _tmpBmi = _cursor.getDouble(_cursorIndexOfBmi);
        }
        final Boolean _tmpBodyFatSupported;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBodyFatSupported)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBodyFatSupported);
        }
        // Same decoding as in findBySyncRequestId: NULL gives null, 0 gives false, any other
        // integer gives true.
        _tmpBodyFatSupported = _tmp == null ? null : _tmp != 0;
        final Double _tmpBodyFatRate;
        if (_cursor.isNull(_cursorIndexOfBodyFatRate)) {
          _tmpBodyFatRate = null;
        } else {
          _tmpBodyFatRate = _cursor.getDouble(_cursorIndexOfBodyFatRate);
        }
        final Double _tmpSubcutaneousFat;
        if (_cursor.isNull(_cursorIndexOfSubcutaneousFat)) {
          _tmpSubcutaneousFat = null;
        } else {
          _tmpSubcutaneousFat = _cursor.getDouble(_cursorIndexOfSubcutaneousFat);
        }
        final Double _tmpVisceralFat;
        if (_cursor.isNull(_cursorIndexOfVisceralFat)) {
          _tmpVisceralFat = null;
        } else {
          _tmpVisceralFat = _cursor.getDouble(_cursorIndexOfVisceralFat);
        }
        final Double _tmpBodyWaterRate;
        if (_cursor.isNull(_cursorIndexOfBodyWaterRate)) {
          _tmpBodyWaterRate = null;
        } else {
          _tmpBodyWaterRate = _cursor.getDouble(_cursorIndexOfBodyWaterRate);
        }
        final Double _tmpMuscleRate;
        if (_cursor.isNull(_cursorIndexOfMuscleRate)) {
          _tmpMuscleRate = null;
        } else {
          _tmpMuscleRate = _cursor.getDouble(_cursorIndexOfMuscleRate);
        }
        final Double _tmpBoneMass;
        if (_cursor.isNull(_cursorIndexOfBoneMass)) {
          _tmpBoneMass = null;
        } else {
          _tmpBoneMass = _cursor.getDouble(_cursorIndexOfBoneMass);
        }
        final Double _tmpBmr;
        if (_cursor.isNull(_cursorIndexOfBmr)) {
          _tmpBmr = null;
        } else {
          _tmpBmr = _cursor.getDouble(_cursorIndexOfBmr);
        }
        final Double _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getDouble(_cursorIndexOfBodyType);
        }
        final Double _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        }
        final Double _tmpLeanBodyWeight;
        if (_cursor.isNull(_cursorIndexOfLeanBodyWeight)) {
          _tmpLeanBodyWeight = null;
        } else {
          _tmpLeanBodyWeight = _cursor.getDouble(_cursorIndexOfLeanBodyWeight);
        }
        final Double _tmpMuscleMass;
        if (_cursor.isNull(_cursorIndexOfMuscleMass)) {
          _tmpMuscleMass = null;
        } else {
          _tmpMuscleMass = _cursor.getDouble(_cursorIndexOfMuscleMass);
        }
        final Double _tmpMetabolicAge;
        if (_cursor.isNull(_cursorIndexOfMetabolicAge)) {
          _tmpMetabolicAge = null;
        } else {
          _tmpMetabolicAge = _cursor.getDouble(_cursorIndexOfMetabolicAge);
        }
        final long _tmpEventTimestamp;
        _tmpEventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        // Built from the same column order as the list finder, so a column added to the table must
        // be read in both methods.
        _result = new Weight(_tmpId,_tmpSyncRequestId,_tmpValue,_tmpBmi,_tmpBodyFatSupported,_tmpBodyFatRate,_tmpSubcutaneousFat,_tmpVisceralFat,_tmpBodyWaterRate,_tmpMuscleRate,_tmpBoneMass,_tmpBmr,_tmpBodyType,_tmpProtein,_tmpLeanBodyWeight,_tmpMuscleMass,_tmpMetabolicAge,_tmpEventTimestamp,_tmpUnit);
      } else {
        // An empty result yields null instead of throwing, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a Weight or null is returned, and also when reading throws, so neither the
      // cursor nor the pooled query is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
