/*
 * Stores and reads RecentFood rows in the SQLite table recentFood through Room, one column per
 * entity property, 24 in all. Three statement adapters, built once in the constructor, do the
 * writes: an insert that skips conflicting rows, a delete keyed on foodId, and a full-row update
 * keyed on foodId. Every write method wraps its work in a transaction that commits only if no
 * exception escapes. getAll returns every row, while the four meal queries keep only rows whose
 * breakfast, lunch, dinner or snack flag is 1. All five read methods decode cursor rows the same
 * way and sort by recommendationRating descending, then foodLabel ascending.
 */
package com.brabenex.nutrition.database;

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

/**
 * The annotation only silences warnings for the raw and deprecated Room APIs used below. It has no
 * effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentFoodDao_Impl implements RecentFoodDao {
  // The database that owns the connection, the transactions and the query pool. Every adapter and
  // every query in this class goes through this one instance, so they all share its transaction
  // state.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement used by insertIgnore. Room keeps the compiled
  // statement and rebinds it on each call, which is why binding is split from the SQL text.
  private final EntityInsertionAdapter<RecentFood> __insertionAdapterOfRecentFood;

  // One Converters instance serves every bind and every read in this class. Its fromArrayList
  // turns the measureList property into a single string for storage, and its fromString turns the
  // stored string back into a list when a row is read.
  private final Converters __converters = new Converters();

  // Handles deletes. Only foodId is bound, so a RecentFood whose other fields are stale or null
  // still deletes the row that has the same foodId.
  private final EntityDeletionOrUpdateAdapter<RecentFood> __deletionAdapterOfRecentFood;

  // Handles updates by rewriting every column of the row whose foodId matches the entity's foodId.
  private final EntityDeletionOrUpdateAdapter<RecentFood> __updateAdapterOfRecentFood;

  // Builds the three adapters against the given database. No SQL runs here; each adapter only
  // holds its query text and its bind routine until the first write.
  public RecentFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery for the SQL text and bind for the values, so the placeholders
    // and the bind indices below must stay in the same order as the column list.
    this.__insertionAdapterOfRecentFood = new EntityInsertionAdapter<RecentFood>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, SQLite quietly skips a row that would break a uniqueness or primary-key
        // constraint instead of raising an error. A second insert of a row that clashes with an
        // existing one therefore leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `recentFood` (`foodId`,`foodLabel`,`brand`,`foodLabelWithoutBrand`,`descriptor`,`calories`,`measure`,`recommendationRating`,`recipeLink`,`carb`,`fibre`,`glycemicIndex`,`aliases`,`measureList`,`hasRecipe`,`pictureUrl`,`portionControlledQuantityRecommendationRating`,`portionControlledQuantity`,`quantity`,`videoUrl`,`breakfast`,`lunch`,`dinner`,`snack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFood value) {
        // Bind indices start at 1 and follow the column list, so index 1 is foodId and index 24 is
        // snack. foodId is bound with no null check because its getter yields a primitive long.
        stmt.bindLong(1, value.getFoodId());
        // Each nullable property is tested first so that a missing value becomes SQL NULL. Calling
        // bindString with null is not allowed, so the null branch must come first.
        if (value.getFoodLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodLabel());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand());
        }
        if (value.getFoodLabelWithoutBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFoodLabelWithoutBrand());
        }
        if (value.getDescriptor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptor());
        }
        // The numeric properties are boxed Doubles, so a null getter result binds NULL, while a
        // value such as 52.0 is unboxed and bound as a REAL.
        if (value.getCalories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCalories());
        }
        if (value.getMeasure() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeasure());
        }
        if (value.getRecommendationRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRecommendationRating());
        }
        if (value.getRecipeLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipeLink());
        }
        if (value.getCarb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCarb());
        }
        if (value.getFibre() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getFibre());
        }
        if (value.getGlycemicIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getGlycemicIndex());
        }
        if (value.getAliases() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAliases());
        }
        // The list is turned into a string before binding because a column can hold only a scalar
        // value. If the converter returns null, the column gets NULL.
        final String _tmp = __converters.fromArrayList(value.getMeasureList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods turn
        // these back into booleans with != 0.
        final int _tmp_1 = value.getHasRecipe() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getPictureUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPictureUrl());
        }
        // The getter names are short, but the columns they fill are
        // portionControlledQuantityRecommendationRating at index 17 and portionControlledQuantity
        // at index 18. Renaming one side needs the matching change in the SQL, here and in every
        // read method.
        if (value.getPcrRecommendationRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPcrRecommendationRating());
        }
        if (value.getPcrQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getPcrQuantity());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getQuantity());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideoUrl());
        }
        // The four meal flags go to indices 21 to 24, always as 0 or 1. The meal queries match on
        // = 1, so a row written here shows up in a meal list exactly when that flag was true.
        final int _tmp_2 = value.getBreakfast() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getLunch() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getDinner() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5 = value.getSnack() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
      }
    };
    // A deletion adapter's handle method binds one entity and runs the statement once. When no row
    // has that foodId, nothing is deleted and no error is raised.
    this.__deletionAdapterOfRecentFood = new EntityDeletionOrUpdateAdapter<RecentFood>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on foodId alone. A RecentFood that carries only the right foodId is
        // enough to remove the stored row.
        return "DELETE FROM `recentFood` WHERE `foodId` = ?";
      }
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFood value) {
        // The single placeholder in the WHERE clause takes the entity's foodId.
        stmt.bindLong(1, value.getFoodId());
      }
    };
    // Uses the same bind order as the insert adapter, plus one more placeholder for the WHERE
    // clause.
    this.__updateAdapterOfRecentFood = new EntityDeletionOrUpdateAdapter<RecentFood>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw and undo this statement.
        // The surrounding transaction in update then ends without being marked successful, so it
        // rolls back too.
        return "UPDATE OR ABORT `recentFood` SET `foodId` = ?,`foodLabel` = ?,`brand` = ?,`foodLabelWithoutBrand` = ?,`descriptor` = ?,`calories` = ?,`measure` = ?,`recommendationRating` = ?,`recipeLink` = ?,`carb` = ?,`fibre` = ?,`glycemicIndex` = ?,`aliases` = ?,`measureList` = ?,`hasRecipe` = ?,`pictureUrl` = ?,`portionControlledQuantityRecommendationRating` = ?,`portionControlledQuantity` = ?,`quantity` = ?,`videoUrl` = ?,`breakfast` = ?,`lunch` = ?,`dinner` = ?,`snack` = ? WHERE `foodId` = ?";
      }
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFood value) {
        // Indices 1 to 24 fill the SET list in the same order as the insert. That includes foodId,
        // which is written back with its own value.
        stmt.bindLong(1, value.getFoodId());
        if (value.getFoodLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodLabel());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand());
        }
        if (value.getFoodLabelWithoutBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFoodLabelWithoutBrand());
        }
        if (value.getDescriptor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptor());
        }
        if (value.getCalories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCalories());
        }
        if (value.getMeasure() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeasure());
        }
        if (value.getRecommendationRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRecommendationRating());
        }
        if (value.getRecipeLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipeLink());
        }
        if (value.getCarb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCarb());
        }
        if (value.getFibre() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getFibre());
        }
        if (value.getGlycemicIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getGlycemicIndex());
        }
        if (value.getAliases() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAliases());
        }
        // The same conversion as in the insert is repeated here, so the update stores measureList
        // in the same string format that the read methods decode.
        final String _tmp = __converters.fromArrayList(value.getMeasureList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final int _tmp_1 = value.getHasRecipe() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getPictureUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPictureUrl());
        }
        if (value.getPcrRecommendationRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPcrRecommendationRating());
        }
        if (value.getPcrQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getPcrQuantity());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getQuantity());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideoUrl());
        }
        final int _tmp_2 = value.getBreakfast() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getLunch() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getDinner() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5 = value.getSnack() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        // Index 25 is the WHERE placeholder, and it gets the same foodId as index 1. An update can
        // therefore change every column except the key it uses to find the row; an entity with a
        // foodId that is not stored matches zero rows.
        stmt.bindLong(25, value.getFoodId());
      }
    };
  }

  // Inserts one row inside its own transaction and returns the id SQLite reports for it. Android's
  // executeInsert reports -1 when no row was inserted, which is what happens when OR IGNORE skips
  // a row that clashes with an existing one.
  @Override
  public long insertIgnore(final RecentFood tamagochi) {
    // Room's guard against running this blocking call on a thread that is inside a suspending Room
    // transaction. It throws instead of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds tamagochi through the insertion adapter's bind routine, runs the
      // statement, and returns its result before anything is committed.
      long _result = __insertionAdapterOfRecentFood.insertAndReturnId(tamagochi);
      // Marks the transaction to commit. If the insert throws, this line is skipped and the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike. It commits if setTransactionSuccessful ran before it
      // and rolls back otherwise, so a failed call never leaves a transaction open.
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose foodId equals that of tamagochi. It uses the same transaction
  // pattern as insertIgnore but returns nothing.
  @Override
  public void delete(final RecentFood tamagochi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds foodId and runs the DELETE. The count of removed rows it returns is not used
      // here.
      __deletionAdapterOfRecentFood.handle(tamagochi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose foodId matches tamagochi. When no row matches,
  // nothing changes and no error is raised.
  @Override
  public void update(final RecentFood tamagochi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 25 placeholders and runs the UPDATE. The count of changed rows is discarded, so
      // callers cannot tell a match from a miss.
      __updateAdapterOfRecentFood.handle(tamagochi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default body declared on RecentFoodDao inside one transaction, so all of its writes
  // commit together or not at all.
  @Override
  public void insertOrUpdate(final RecentFood food) {
    // If the delegated body calls back into this DAO, each inner method's own begin and end pair
    // nests inside this transaction. A failure in any of them then rolls back the whole call.
    __db.beginTransaction();
    try {
      // The body lives on the interface's DefaultImpls holder and gets this instance as its
      // receiver, so any DAO calls it makes run against the same database and transaction.
      RecentFoodDao.DefaultImpls.insertOrUpdate(RecentFoodDao_Impl.this, food);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list overload does the same for a whole batch, so one transaction covers every element
  // rather than one per element.
  @Override
  public void insertOrUpdate(final List<RecentFood> food) {
    __db.beginTransaction();
    try {
      // The call goes to the list variant of the interface's default body. If it throws partway
      // through the list, setTransactionSuccessful is skipped and no element's changes are kept.
      RecentFoodDao.DefaultImpls.insertOrUpdate(RecentFoodDao_Impl.this, food);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of recentFood into a new list of RecentFood, sorted for display. An empty
  // table gives an empty list, never null.
  @Override
  public List<RecentFood> getAll() {
    // SQLite sorts NULL before all other values, so with DESC the rows without a rating come last.
    // For example, ratings 4.5, null and 3.0 come back as 4.5, 3.0, null, and two rows both rated
    // 3.0 labelled Bread and Apple come back as Apple, then Bread.
    final String _sql = "SELECT * from recentFood ORDER BY recommendationRating DESC, foodLabel ASC";
    // Takes a pooled query object sized for 0 bind arguments, because this SQL has no
    // placeholders. It goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false means the rows are read straight from the live cursor rather than copied into
    // memory first. The null passes no cancellation signal, so the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * gives no
      // fixed order. A column missing from the table makes this throw before any row is read.
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabel");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfFoodLabelWithoutBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabelWithoutBrand");
      final int _cursorIndexOfDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptor");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
      final int _cursorIndexOfRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationRating");
      final int _cursorIndexOfRecipeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeLink");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
      final int _cursorIndexOfFibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfGlycemicIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "glycemicIndex");
      final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
      final int _cursorIndexOfMeasureList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureList");
      final int _cursorIndexOfHasRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecipe");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantityRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast");
      final int _cursorIndexOfLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch");
      final int _cursorIndexOfDinner = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
      final int _cursorIndexOfSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "snack");
      // The list is sized to the row count up front so it does not grow while rows are added.
      final List<RecentFood> _result = new ArrayList<RecentFood>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one. It
      // returns false at once for an empty result, leaving the list empty.
      while(_cursor.moveToNext()) {
        final RecentFood _item;
        final long _tmpFoodId;
        // foodId is read without a null check because it goes into a primitive long.
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        // isNull is checked first so a NULL column becomes a Java null rather than whatever
        // getString would give for it.
        if (_cursor.isNull(_cursorIndexOfFoodLabel)) {
          _tmpFoodLabel = null;
        } else {
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpFoodLabelWithoutBrand;
        if (_cursor.isNull(_cursorIndexOfFoodLabelWithoutBrand)) {
          _tmpFoodLabelWithoutBrand = null;
        } else {
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        }
        final String _tmpDescriptor;
        if (_cursor.isNull(_cursorIndexOfDescriptor)) {
          _tmpDescriptor = null;
        } else {
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        }
        // The null check matters most for numbers: getDouble on a NULL column gives 0.0, which
        // would turn a missing calorie count into a real zero.
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        if (_cursor.isNull(_cursorIndexOfRecipeLink)) {
          _tmpRecipeLink = null;
        } else {
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
        }
        final Double _tmpCarb;
        if (_cursor.isNull(_cursorIndexOfCarb)) {
          _tmpCarb = null;
        } else {
          _tmpCarb = _cursor.getDouble(_cursorIndexOfCarb);
        }
        final Double _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getDouble(_cursorIndexOfFibre);
        }
        final Double _tmpGlycemicIndex;
        if (_cursor.isNull(_cursorIndexOfGlycemicIndex)) {
          _tmpGlycemicIndex = null;
        } else {
          _tmpGlycemicIndex = _cursor.getDouble(_cursorIndexOfGlycemicIndex);
        }
        final String _tmpAliases;
        if (_cursor.isNull(_cursorIndexOfAliases)) {
          _tmpAliases = null;
        } else {
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        }
        // The stored string is read into _tmp, or null when the column is NULL, and then handed to
        // the converter.
        final List<String> _tmpMeasureList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        }
        // Whatever the converter returns for the string, or for null, becomes the entity's
        // measureList. The same Converters instance handles the write direction in the adapters.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        // hasRecipe is stored as an integer. Any non-zero value reads as true, so both 1 and 2
        // give true and only 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Double _tmpPcrRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfPcrRecommendationRating)) {
          _tmpPcrRecommendationRating = null;
        } else {
          _tmpPcrRecommendationRating = _cursor.getDouble(_cursorIndexOfPcrRecommendationRating);
        }
        final Double _tmpPcrQuantity;
        if (_cursor.isNull(_cursorIndexOfPcrQuantity)) {
          _tmpPcrQuantity = null;
        } else {
          _tmpPcrQuantity = _cursor.getDouble(_cursorIndexOfPcrQuantity);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final boolean _tmpBreakfast;
        final int _tmp_2;
        // The meal flags are decoded the same way, one integer per column turned into a boolean
        // with != 0.
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfast);
        _tmpBreakfast = _tmp_2 != 0;
        final boolean _tmpLunch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLunch);
        _tmpLunch = _tmp_3 != 0;
        final boolean _tmpDinner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDinner);
        _tmpDinner = _tmp_4 != 0;
        final boolean _tmpSnack;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSnack);
        _tmpSnack = _tmp_5 != 0;
        // The arguments must stay in the order of the RecentFood constructor's parameters.
        // Swapping two values of the same type, such as carb and fibre, would still compile but
        // would put each value in the wrong field.
        _item = new RecentFood(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpQuantity,_tmpVideoUrl,_tmpBreakfast,_tmpLunch,_tmpDinner,_tmpSnack);
        _result.add(_item);
      }
      // Returns the list before the finally block closes the cursor. Every entity has already been
      // built from copied values, so closing the cursor does not affect it.
      return _result;
    } finally {
      // Closing the cursor frees its window and connection resources even when a column lookup or
      // a conversion throws.
      _cursor.close();
      // Returning the query object to the pool comes after the cursor is closed, because the
      // cursor was built from it.
      _statement.release();
    }
  }

  // Returns full RecentFood rows, not just ids, for entries whose breakfast flag is stored as 1.
  // Each row is decoded exactly as in getAll.
  @Override
  public List<RecentFood> getBreakFastRecentsIds() {
    // = 1 matches only the exact stored value. The adapters always write 0 or 1, so this picks
    // every row saved with breakfast true, in the same rating-then-label order as getAll.
    final String _sql = "SELECT * from recentFood where breakfast = 1 ORDER BY recommendationRating DESC, foodLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 24 columns are looked up even though only breakfast rows are kept, because SELECT *
      // returns every column and each one feeds the constructor.
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabel");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfFoodLabelWithoutBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabelWithoutBrand");
      final int _cursorIndexOfDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptor");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
      final int _cursorIndexOfRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationRating");
      final int _cursorIndexOfRecipeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeLink");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
      final int _cursorIndexOfFibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfGlycemicIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "glycemicIndex");
      final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
      final int _cursorIndexOfMeasureList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureList");
      final int _cursorIndexOfHasRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecipe");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantityRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast");
      final int _cursorIndexOfLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch");
      final int _cursorIndexOfDinner = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
      final int _cursorIndexOfSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "snack");
      // With no breakfast rows the count is zero, the loop below never runs, and the method
      // returns an empty list.
      final List<RecentFood> _result = new ArrayList<RecentFood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentFood _item;
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        if (_cursor.isNull(_cursorIndexOfFoodLabel)) {
          _tmpFoodLabel = null;
        } else {
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpFoodLabelWithoutBrand;
        if (_cursor.isNull(_cursorIndexOfFoodLabelWithoutBrand)) {
          _tmpFoodLabelWithoutBrand = null;
        } else {
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        }
        final String _tmpDescriptor;
        if (_cursor.isNull(_cursorIndexOfDescriptor)) {
          _tmpDescriptor = null;
        } else {
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        }
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        if (_cursor.isNull(_cursorIndexOfRecipeLink)) {
          _tmpRecipeLink = null;
        } else {
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
        }
        final Double _tmpCarb;
        if (_cursor.isNull(_cursorIndexOfCarb)) {
          _tmpCarb = null;
        } else {
          _tmpCarb = _cursor.getDouble(_cursorIndexOfCarb);
        }
        final Double _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getDouble(_cursorIndexOfFibre);
        }
        final Double _tmpGlycemicIndex;
        if (_cursor.isNull(_cursorIndexOfGlycemicIndex)) {
          _tmpGlycemicIndex = null;
        } else {
          _tmpGlycemicIndex = _cursor.getDouble(_cursorIndexOfGlycemicIndex);
        }
        final String _tmpAliases;
        if (_cursor.isNull(_cursorIndexOfAliases)) {
          _tmpAliases = null;
        } else {
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        }
        final List<String> _tmpMeasureList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        }
        // Each meal query converts measureList the same way, so the lists it returns match those
        // from getAll for the same row.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Double _tmpPcrRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfPcrRecommendationRating)) {
          _tmpPcrRecommendationRating = null;
        } else {
          _tmpPcrRecommendationRating = _cursor.getDouble(_cursorIndexOfPcrRecommendationRating);
        }
        final Double _tmpPcrQuantity;
        if (_cursor.isNull(_cursorIndexOfPcrQuantity)) {
          _tmpPcrQuantity = null;
        } else {
          _tmpPcrQuantity = _cursor.getDouble(_cursorIndexOfPcrQuantity);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final boolean _tmpBreakfast;
        final int _tmp_2;
        // Every row kept here has breakfast stored as 1, so _tmpBreakfast comes out true. The
        // other three flags are read as stored, so a row can belong to several meals.
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfast);
        _tmpBreakfast = _tmp_2 != 0;
        final boolean _tmpLunch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLunch);
        _tmpLunch = _tmp_3 != 0;
        final boolean _tmpDinner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDinner);
        _tmpDinner = _tmp_4 != 0;
        final boolean _tmpSnack;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSnack);
        _tmpSnack = _tmp_5 != 0;
        // Built with the same constructor argument order as in getAll. A change to the columns or
        // to the entity has to be made in all five read methods.
        _item = new RecentFood(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpQuantity,_tmpVideoUrl,_tmpBreakfast,_tmpLunch,_tmpDinner,_tmpSnack);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every exit, including a throw from
      // the column lookups above.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose lunch flag is stored as 1, fully decoded and sorted like the other read
  // methods.
  @Override
  public List<RecentFood> getLunchRecentsIds() {
    // Only the WHERE column differs from getBreakFastRecentsIds. Each row that has lunch = 1
    // appears once, whatever its other meal flags are.
    final String _sql = "SELECT * from recentFood where lunch = 1 ORDER BY recommendationRating DESC, foodLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The names looked up here must match the column names used in the insert and update SQL.
      // That includes the long portion-controlled names read into the Pcr variables.
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabel");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfFoodLabelWithoutBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabelWithoutBrand");
      final int _cursorIndexOfDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptor");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
      final int _cursorIndexOfRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationRating");
      final int _cursorIndexOfRecipeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeLink");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
      final int _cursorIndexOfFibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfGlycemicIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "glycemicIndex");
      final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
      final int _cursorIndexOfMeasureList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureList");
      final int _cursorIndexOfHasRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecipe");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantityRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast");
      final int _cursorIndexOfLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch");
      final int _cursorIndexOfDinner = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
      final int _cursorIndexOfSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "snack");
      // Zero matching rows gives an empty list, never null.
      final List<RecentFood> _result = new ArrayList<RecentFood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentFood _item;
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        if (_cursor.isNull(_cursorIndexOfFoodLabel)) {
          _tmpFoodLabel = null;
        } else {
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpFoodLabelWithoutBrand;
        if (_cursor.isNull(_cursorIndexOfFoodLabelWithoutBrand)) {
          _tmpFoodLabelWithoutBrand = null;
        } else {
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        }
        final String _tmpDescriptor;
        if (_cursor.isNull(_cursorIndexOfDescriptor)) {
          _tmpDescriptor = null;
        } else {
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        }
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        if (_cursor.isNull(_cursorIndexOfRecipeLink)) {
          _tmpRecipeLink = null;
        } else {
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
        }
        final Double _tmpCarb;
        if (_cursor.isNull(_cursorIndexOfCarb)) {
          _tmpCarb = null;
        } else {
          _tmpCarb = _cursor.getDouble(_cursorIndexOfCarb);
        }
        final Double _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getDouble(_cursorIndexOfFibre);
        }
        final Double _tmpGlycemicIndex;
        if (_cursor.isNull(_cursorIndexOfGlycemicIndex)) {
          _tmpGlycemicIndex = null;
        } else {
          _tmpGlycemicIndex = _cursor.getDouble(_cursorIndexOfGlycemicIndex);
        }
        final String _tmpAliases;
        if (_cursor.isNull(_cursorIndexOfAliases)) {
          _tmpAliases = null;
        } else {
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        }
        final List<String> _tmpMeasureList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        }
        // measureList goes through the shared converter here too, with null standing for a NULL
        // column.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Double _tmpPcrRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfPcrRecommendationRating)) {
          _tmpPcrRecommendationRating = null;
        } else {
          _tmpPcrRecommendationRating = _cursor.getDouble(_cursorIndexOfPcrRecommendationRating);
        }
        final Double _tmpPcrQuantity;
        if (_cursor.isNull(_cursorIndexOfPcrQuantity)) {
          _tmpPcrQuantity = null;
        } else {
          _tmpPcrQuantity = _cursor.getDouble(_cursorIndexOfPcrQuantity);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final boolean _tmpBreakfast;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfast);
        _tmpBreakfast = _tmp_2 != 0;
        final boolean _tmpLunch;
        final int _tmp_3;
        // Every row kept here has lunch stored as 1, so _tmpLunch is true. The other flags carry
        // whatever was stored.
        _tmp_3 = _cursor.getInt(_cursorIndexOfLunch);
        _tmpLunch = _tmp_3 != 0;
        final boolean _tmpDinner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDinner);
        _tmpDinner = _tmp_4 != 0;
        final boolean _tmpSnack;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSnack);
        _tmpSnack = _tmp_5 != 0;
        // Uses the same constructor argument order as in every read method in this class.
        _item = new RecentFood(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpQuantity,_tmpVideoUrl,_tmpBreakfast,_tmpLunch,_tmpDinner,_tmpSnack);
        _result.add(_item);
      }
      // The returned list is built fresh on each call, so a caller's changes to it do not reach
      // the table.
      return _result;
    } finally {
      // Releases the cursor and then the pooled query object, in that order, whatever path leaves
      // the try block.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose dinner flag is stored as 1, sorted by rating descending and then by
  // label ascending.
  @Override
  public List<RecentFood> getDinnerRecentsIds() {
    // Rows that share a rating are ordered by foodLabel. A row whose foodLabel is NULL sorts
    // before every labelled row within its rating group, because ASC puts NULL first.
    final String _sql = "SELECT * from recentFood where dinner = 1 ORDER BY recommendationRating DESC, foodLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabel");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfFoodLabelWithoutBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabelWithoutBrand");
      final int _cursorIndexOfDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptor");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
      final int _cursorIndexOfRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationRating");
      final int _cursorIndexOfRecipeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeLink");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
      final int _cursorIndexOfFibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfGlycemicIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "glycemicIndex");
      final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
      final int _cursorIndexOfMeasureList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureList");
      final int _cursorIndexOfHasRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecipe");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantityRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast");
      final int _cursorIndexOfLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch");
      final int _cursorIndexOfDinner = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
      final int _cursorIndexOfSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "snack");
      // The list is sized to the count of dinner rows only, since the cursor already holds just
      // the filtered result.
      final List<RecentFood> _result = new ArrayList<RecentFood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentFood _item;
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        if (_cursor.isNull(_cursorIndexOfFoodLabel)) {
          _tmpFoodLabel = null;
        } else {
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpFoodLabelWithoutBrand;
        if (_cursor.isNull(_cursorIndexOfFoodLabelWithoutBrand)) {
          _tmpFoodLabelWithoutBrand = null;
        } else {
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        }
        final String _tmpDescriptor;
        if (_cursor.isNull(_cursorIndexOfDescriptor)) {
          _tmpDescriptor = null;
        } else {
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        }
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        if (_cursor.isNull(_cursorIndexOfRecipeLink)) {
          _tmpRecipeLink = null;
        } else {
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
        }
        final Double _tmpCarb;
        if (_cursor.isNull(_cursorIndexOfCarb)) {
          _tmpCarb = null;
        } else {
          _tmpCarb = _cursor.getDouble(_cursorIndexOfCarb);
        }
        final Double _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getDouble(_cursorIndexOfFibre);
        }
        final Double _tmpGlycemicIndex;
        if (_cursor.isNull(_cursorIndexOfGlycemicIndex)) {
          _tmpGlycemicIndex = null;
        } else {
          _tmpGlycemicIndex = _cursor.getDouble(_cursorIndexOfGlycemicIndex);
        }
        final String _tmpAliases;
        if (_cursor.isNull(_cursorIndexOfAliases)) {
          _tmpAliases = null;
        } else {
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        }
        final List<String> _tmpMeasureList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        }
        // The conversion of measureList matches the write path, so a row saved through
        // insertIgnore or update decodes to the same list here.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Double _tmpPcrRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfPcrRecommendationRating)) {
          _tmpPcrRecommendationRating = null;
        } else {
          _tmpPcrRecommendationRating = _cursor.getDouble(_cursorIndexOfPcrRecommendationRating);
        }
        final Double _tmpPcrQuantity;
        if (_cursor.isNull(_cursorIndexOfPcrQuantity)) {
          _tmpPcrQuantity = null;
        } else {
          _tmpPcrQuantity = _cursor.getDouble(_cursorIndexOfPcrQuantity);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final boolean _tmpBreakfast;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfast);
        _tmpBreakfast = _tmp_2 != 0;
        final boolean _tmpLunch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLunch);
        _tmpLunch = _tmp_3 != 0;
        final boolean _tmpDinner;
        final int _tmp_4;
        // Every row kept here has dinner stored as 1, so _tmpDinner comes out true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfDinner);
        _tmpDinner = _tmp_4 != 0;
        final boolean _tmpSnack;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSnack);
        _tmpSnack = _tmp_5 != 0;
        // Builds the entity with the same argument order as in the other read methods.
        _item = new RecentFood(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpQuantity,_tmpVideoUrl,_tmpBreakfast,_tmpLunch,_tmpDinner,_tmpSnack);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here ends the cursor's hold on the database, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose snack flag is stored as 1. This is the last of the four meal queries,
  // and all four share the decoding used by getAll.
  @Override
  public List<RecentFood> getSnackRecentsIds() {
    // Aside from the filter, the SQL matches getAll: there are no bind arguments, and NULL ratings
    // sort last.
    final String _sql = "SELECT * from recentFood where snack = 1 ORDER BY recommendationRating DESC, foodLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabel");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfFoodLabelWithoutBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "foodLabelWithoutBrand");
      final int _cursorIndexOfDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptor");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "measure");
      final int _cursorIndexOfRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationRating");
      final int _cursorIndexOfRecipeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeLink");
      final int _cursorIndexOfCarb = CursorUtil.getColumnIndexOrThrow(_cursor, "carb");
      final int _cursorIndexOfFibre = CursorUtil.getColumnIndexOrThrow(_cursor, "fibre");
      final int _cursorIndexOfGlycemicIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "glycemicIndex");
      final int _cursorIndexOfAliases = CursorUtil.getColumnIndexOrThrow(_cursor, "aliases");
      final int _cursorIndexOfMeasureList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureList");
      final int _cursorIndexOfHasRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRecipe");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantityRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "portionControlledQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "breakfast");
      final int _cursorIndexOfLunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lunch");
      final int _cursorIndexOfDinner = CursorUtil.getColumnIndexOrThrow(_cursor, "dinner");
      final int _cursorIndexOfSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "snack");
      // An empty snack result gives an empty list rather than null, because the list is created
      // before the loop.
      final List<RecentFood> _result = new ArrayList<RecentFood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentFood _item;
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        if (_cursor.isNull(_cursorIndexOfFoodLabel)) {
          _tmpFoodLabel = null;
        } else {
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpFoodLabelWithoutBrand;
        if (_cursor.isNull(_cursorIndexOfFoodLabelWithoutBrand)) {
          _tmpFoodLabelWithoutBrand = null;
        } else {
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        }
        final String _tmpDescriptor;
        if (_cursor.isNull(_cursorIndexOfDescriptor)) {
          _tmpDescriptor = null;
        } else {
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        }
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        if (_cursor.isNull(_cursorIndexOfMeasure)) {
          _tmpMeasure = null;
        } else {
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        }
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        if (_cursor.isNull(_cursorIndexOfRecipeLink)) {
          _tmpRecipeLink = null;
        } else {
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
        }
        final Double _tmpCarb;
        if (_cursor.isNull(_cursorIndexOfCarb)) {
          _tmpCarb = null;
        } else {
          _tmpCarb = _cursor.getDouble(_cursorIndexOfCarb);
        }
        final Double _tmpFibre;
        if (_cursor.isNull(_cursorIndexOfFibre)) {
          _tmpFibre = null;
        } else {
          _tmpFibre = _cursor.getDouble(_cursorIndexOfFibre);
        }
        final Double _tmpGlycemicIndex;
        if (_cursor.isNull(_cursorIndexOfGlycemicIndex)) {
          _tmpGlycemicIndex = null;
        } else {
          _tmpGlycemicIndex = _cursor.getDouble(_cursorIndexOfGlycemicIndex);
        }
        final String _tmpAliases;
        if (_cursor.isNull(_cursorIndexOfAliases)) {
          _tmpAliases = null;
        } else {
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        }
        final List<String> _tmpMeasureList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasureList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        }
        // The shared converter rebuilds measureList from its stored string, or from null when the
        // column is NULL.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final Double _tmpPcrRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfPcrRecommendationRating)) {
          _tmpPcrRecommendationRating = null;
        } else {
          _tmpPcrRecommendationRating = _cursor.getDouble(_cursorIndexOfPcrRecommendationRating);
        }
        final Double _tmpPcrQuantity;
        if (_cursor.isNull(_cursorIndexOfPcrQuantity)) {
          _tmpPcrQuantity = null;
        } else {
          _tmpPcrQuantity = _cursor.getDouble(_cursorIndexOfPcrQuantity);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final boolean _tmpBreakfast;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBreakfast);
        _tmpBreakfast = _tmp_2 != 0;
        final boolean _tmpLunch;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLunch);
        _tmpLunch = _tmp_3 != 0;
        final boolean _tmpDinner;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDinner);
        _tmpDinner = _tmp_4 != 0;
        final boolean _tmpSnack;
        final int _tmp_5;
        // Every row kept here has snack stored as 1, so _tmpSnack is true. The other three flags
        // keep their stored values.
        _tmp_5 = _cursor.getInt(_cursorIndexOfSnack);
        _tmpSnack = _tmp_5 != 0;
        // Uses the same argument order as every other read method. A new column must be added in
        // the same place here, in the other four read methods, and in both adapters.
        _item = new RecentFood(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpQuantity,_tmpVideoUrl,_tmpBreakfast,_tmpLunch,_tmpDinner,_tmpSnack);
        _result.add(_item);
      }
      // Returns the decoded rows in the order SQLite gave them, which is the ORDER BY order.
      return _result;
    } finally {
      // Always closes the cursor before the pooled query object is handed back on the next line.
      _cursor.close();
      _statement.release();
    }
  }
}
