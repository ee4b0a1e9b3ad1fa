/*
 * Runs the SQL for the nutritionImpact table, whose rows are keyed by date and mealType. The
 * constructor builds one adapter or shared statement per kind of write, each with its fixed SQL.
 * The write methods open a transaction, run the write and mark it successful, so a throw is rolled
 * back in endTransaction. Both reads go through query, which maps each cursor row to a
 * NutritionImpact. The foods list crosses to and from one text column through Converters, in
 * bindNutritionImpact and query.
 */
package com.brabenex.nutrition.database;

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
public final class NutritionImpactDao_Impl implements NutritionImpactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NutritionImpact> __insertionAdapterOfNutritionImpact;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<NutritionImpact> __deletionAdapterOfNutritionImpact;

  private final EntityDeletionOrUpdateAdapter<NutritionImpact> __updateAdapterOfNutritionImpact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NutritionImpactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNutritionImpact = new EntityInsertionAdapter<NutritionImpact>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose date and mealType already exist and keeps the stored score
        // and foods; insertAndReturnId then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `nutritionImpact` (`date`,`mealType`,`score`,`foods`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionImpact value) {
        bindNutritionImpact(stmt, value);
      }
    };
    this.__deletionAdapterOfNutritionImpact = new EntityDeletionOrUpdateAdapter<NutritionImpact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nutritionImpact` WHERE `date` = ? AND `mealType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionImpact value) {
        // Only the key columns are bound, so the passed object's score and foods play no part in
        // which row is removed.
        stmt.bindString(1, value.getDate());
        stmt.bindString(2, value.getMealType());
      }
    };
    this.__updateAdapterOfNutritionImpact = new EntityDeletionOrUpdateAdapter<NutritionImpact>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 4 take the new values and 5 and 6 the key that picks the row; both come
        // from the same object, so the key stays as it is and only score and foods change.
        return "UPDATE OR REPLACE `nutritionImpact` SET `date` = ?,`mealType` = ?,`score` = ?,`foods` = ? WHERE `date` = ? AND `mealType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NutritionImpact value) {
        bindNutritionImpact(stmt, value);
        stmt.bindString(5, value.getDate());
        stmt.bindString(6, value.getMealType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM nutritionImpact";
        return _query;
      }
    };
  }

  // Binds the four columns at positions 1 to 4, in the order of the insert's column list.
  private void bindNutritionImpact(SupportSQLiteStatement stmt, NutritionImpact value) {
    stmt.bindString(1, value.getDate());
    stmt.bindString(2, value.getMealType());
    stmt.bindLong(3, value.getScore());
    // A null converter result is stored as SQL NULL rather than as text.
    final String _tmp = __converters.fromArrayList(value.getFoods());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
  }

  @Override
  public long insertIgnore(final NutritionImpact recentFood) {
    // Room's check that this blocking write is not made from inside a suspending transaction; it
    // runs before beginTransaction, so no transaction is open if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNutritionImpact.insertAndReturnId(recentFood);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NutritionImpact recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNutritionImpact.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NutritionImpact recentFood) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNutritionImpact.handle(recentFood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final NutritionImpact nutritionImpact) {
    // The default body of insertOrUpdate runs inside this one transaction, so whatever it does to
    // the table commits together, and a throw from it skips setTransactionSuccessful and is rolled
    // back.
    __db.beginTransaction();
    try {
      NutritionImpactDao.DefaultImpls.insertOrUpdate(NutritionImpactDao_Impl.this, nutritionImpact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the transaction and handed back in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NutritionImpact> getScoreByMealType(final String date) {
    // Filters by date only: it returns the row of every meal type stored for that date. A null
    // date binds NULL, and date = NULL matches no row, so the list comes back empty.
    final String _sql = "SELECT * FROM nutritionImpact where date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return query(_statement);
  }

  @Override
  public List<NutritionImpact> getAll() {
    final String _sql = "SELECT * FROM nutritionImpact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  // Reads every row of the statement's result and releases the statement to the pool.
  private List<NutritionImpact> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfFoods = CursorUtil.getColumnIndexOrThrow(_cursor, "foods");
      final List<NutritionImpact> _result = new ArrayList<NutritionImpact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NutritionImpact _item = new NutritionImpact();
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _item.setMealType(_cursor.isNull(_cursorIndexOfMealType) ? null : _cursor.getString(_cursorIndexOfMealType));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        final String _tmp = _cursor.isNull(_cursorIndexOfFoods) ? null : _cursor.getString(_cursorIndexOfFoods);
        // Converters turns the stored text back into the foods list; a NULL column reaches it as
        // null.
        _item.setFoods(__converters.fromString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when
      // mapping throws, as getColumnIndexOrThrow does for an absent column.
      _cursor.close();
      _statement.release();
    }
  }
}
