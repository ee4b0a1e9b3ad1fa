/*
 * Stores and reads food records, search keys and the links between them through Room on SQLite,
 * mapping each Food to a 21-column row of the foods table and back. Writes go through insertion
 * adapters and shared delete statements built once in the constructor, and each write call runs in
 * its own transaction, so a batch is applied whole or rolled back. Blocking reads map cursor rows
 * to Food objects column by column. The suspend-style reads hand a Callable to
 * CoroutinesRoom.execute and read inside a transaction. getFoodResults loads a search key row,
 * then uses the private relationship fetch to gather the foods linked to it through the
 * cross-reference table, with a shared Converters instance turning the measure list into one text
 * column and back.
 */
package com.brabenex.nutrition.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabenex.nutrition.entity.FoodRemoteKey;
import com.brabenex.nutrition.entity.QueryFoods;
import com.brabenex.nutrition.entity.RemoteKeyFoodCrossRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All fields are final and set at construction, so every method depends only on the database and
 * its own arguments.
 */
@SuppressWarnings("unchecked")
public final class FoodDao_Impl implements FoodDao {
  /**
   * Every statement, query and transaction in this class goes through this database, and the
   * adapters and shared statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes Food rows with INSERT OR REPLACE, so a row that clashes with an existing key replaces
   * the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  /**
   * Shared by the Food writer and every Food reader: fromArrayList is used on write and fromString
   * on read, so the two must stay inverse or measure lists change after a round trip.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes search-key rows holding query text, creation time and food count into food_remote_key,
   * replacing any clashing row.
   */
  private final EntityInsertionAdapter<FoodRemoteKey> __insertionAdapterOfFoodRemoteKey;

  /**
   * Writes links pairing a query string with a foodId into food_remote_key_cross_ref; the
   * relationship fetch reads these links back to find the foods for a query.
   */
  private final EntityInsertionAdapter<RemoteKeyFoodCrossRef> __insertionAdapterOfRemoteKeyFoodCrossRef;

  /**
   * Reused DELETE of every foods row; deleteAll acquires and releases it so the prepared statement
   * is shared across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused DELETE with one placeholder for foodId, which deleteByFoodId rebinds on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFoodId;

  /**
   * Builds all writers once; none of them touches the database until a method below acquires or
   * runs them.
   */
  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // The 21 columns listed here fix the placeholder order: bind must fill positions 1 to 21
        // in exactly this sequence, and the readers construct Food from the same columns in the
        // same order.
        return "INSERT OR REPLACE INTO `foods` (`foodId`,`foodLabel`,`brand`,`foodLabelWithoutBrand`,`descriptor`,`calories`,`measure`,`recommendationRating`,`recipeLink`,`carb`,`fibre`,`glycemicIndex`,`aliases`,`measureList`,`hasRecipe`,`pictureUrl`,`pcrRecommendationRating`,`pcrQuantity`,`typicalConsumedQuantity`,`externalPopularityRank`,`videoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        // foodId is a primitive long, so it is bound with no null check; every reference-typed
        // field below is checked for null first.
        stmt.bindLong(1, value.getFoodId());
        // A null string is stored as SQL NULL rather than as text.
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
        // A boxed number like calories is bound with bindDouble only when present; a null value is
        // stored as NULL, which the readers keep apart from 0.0 by checking isNull before
        // getDouble.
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
        // The measure list is flattened to one string by the converter, and whatever it returns,
        // including null, decides whether position 14 holds text or NULL.
        final String _tmp = __converters.fromArrayList(value.getMeasureList());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // SQLite has no boolean type, so hasRecipe is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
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
        if (value.getTypicalConsumedQuantity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getTypicalConsumedQuantity());
        }
        if (value.getExternalPopularityRank() == null) {
          stmt.bindNull(20);
        } else {
          // externalPopularityRank is an Integer widened to long for binding; for example, rank 7
          // is stored as the integer 7.
          stmt.bindLong(20, value.getExternalPopularityRank());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoUrl());
        }
      }
    };
    // Writer for search-key rows, with the same replace-on-clash rule as foods.
    this.__insertionAdapterOfFoodRemoteKey = new EntityInsertionAdapter<FoodRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_remote_key` (`query`,`createdTime`,`foodCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodRemoteKey value) {
        // query is the only nullable field of the key; createdTime and foodCount are primitives
        // and are bound as integers without checks.
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        stmt.bindLong(2, value.getCreatedTime());
        stmt.bindLong(3, value.getFoodCount());
      }
    };
    // Writer for query-to-food links, where each row pairs one foodId with one query string.
    this.__insertionAdapterOfRemoteKeyFoodCrossRef = new EntityInsertionAdapter<RemoteKeyFoodCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_remote_key_cross_ref` (`foodId`,`query`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKeyFoodCrossRef value) {
        stmt.bindLong(1, value.getFoodId());
        if (value.getQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuery());
        }
      }
    };
    // DELETE FROM foods clears only the foods table; search keys and cross-reference rows stay as
    // they are.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foods";
        return _query;
      }
    };
    // Removes the row whose foodId equals the bound value; an id with no row deletes nothing and
    // raises no error.
    this.__preparedStmtOfDeleteByFoodId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foods where foodId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Food> foods) {
    // Throws if the current thread is inside a suspending coroutine transaction, where a blocking
    // database call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFood.insert(foods);
      // Success is marked last inside try; an exception before this point leaves the transaction
      // unmarked, so endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemoteKeys(FoodRemoteKey... remoteKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodRemoteKey.insert(remoteKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemoteKeyCrossRefs(RemoteKeyFoodCrossRef... remoteKeyFoodCrossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteKeyFoodCrossRef.insert(remoteKeyFoodCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned for reuse even when the delete throws.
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
  public void deleteByFoodId(long foodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFoodId.acquire();
    // Position 1 is rebound on every call because the statement object is shared between calls.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, foodId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFoodId.release(_stmt);
    }
  }

  @Override
  public Food findAnyFood() {
    final String _sql = "SELECT * from foods";
    // RoomSQLiteQuery objects come from a pool, and the finally block releases this one after the
    // cursor closes; the 0 says the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, and the false flag asks DBUtil not
    // to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing, so a schema change fails here instead of mapping wrong
      // data.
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
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrQuantity");
      final int _cursorIndexOfTypicalConsumedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalConsumedQuantity");
      final int _cursorIndexOfExternalPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPopularityRank");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final Food _result;
      // moveToFirst is false for an empty result, which is the only path to a null return.
      if (_cursor.moveToFirst()) {
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpFoodLabelWithoutBrand;
        _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        final String _tmpDescriptor;
        _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        // getDouble cannot report NULL, so each nullable number checks isNull first and keeps
        // null; for example, a row with calories NULL and carb 12.5 gives a Food with null
        // calories and carb 12.5.
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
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
        _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        // The stored text goes back through the same Converters instance that wrote it, and a NULL
        // column is passed to fromString as null.
        final List<String> _tmpMeasureList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
        final Double _tmpTypicalConsumedQuantity;
        if (_cursor.isNull(_cursorIndexOfTypicalConsumedQuantity)) {
          _tmpTypicalConsumedQuantity = null;
        } else {
          _tmpTypicalConsumedQuantity = _cursor.getDouble(_cursorIndexOfTypicalConsumedQuantity);
        }
        final Integer _tmpExternalPopularityRank;
        if (_cursor.isNull(_cursorIndexOfExternalPopularityRank)) {
          _tmpExternalPopularityRank = null;
        } else {
          _tmpExternalPopularityRank = _cursor.getInt(_cursorIndexOfExternalPopularityRank);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        // The constructor arguments follow the same 21-column order as the insert statement.
        _result = new Food(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpTypicalConsumedQuantity,_tmpExternalPopularityRank,_tmpVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object searchByWord(final String wordExactFirst, final String prefixMatchWords,
      Continuation<? super List<Food>> p2) {
    // foodsFts rows are tied to foods by docid equal to foodId. UNION drops rows found by both
    // branches, so each food appears once, and ORDER BY sorts the merged set: recipes first, then
    // lower externalPopularityRank, then higher recommendationRating, then label from A to Z.
    // SQLite sorts NULL below any number, so a NULL rank comes before rank 1. Which branch matched
    // a row plays no part in its position.
    final String _sql = "SELECT foods.* FROM foods JOIN foodsFts ON (foods.foodId = foodsFts.docid) WHERE foodsFts MATCH ? UNION SELECT foods.* FROM foods JOIN foodsFts ON (foods.foodId = foodsFts.docid) WHERE foodsFts MATCH ? ORDER BY hasRecipe DESC,externalPopularityRank ASC, recommendationRating DESC, foodLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments are bound as MATCH expressions in order: position 1 feeds the first branch and
    // position 2 feeds the second.
    if (wordExactFirst == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordExactFirst);
    }
    _argIndex = 2;
    if (prefixMatchWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefixMatchWords);
    }
    // The signal goes to CoroutinesRoom.execute with the continuation, and the true flag asks it
    // to run the callable in a transaction context.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Food>>() {
      @Override
      public List<Food> call() throws Exception {
        // The read runs inside a transaction so both branches and the mapping see one database
        // state; setTransactionSuccessful is reached only after every row is mapped.
        __db.beginTransaction();
        try {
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
            final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrRecommendationRating");
            final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrQuantity");
            final int _cursorIndexOfTypicalConsumedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalConsumedQuantity");
            final int _cursorIndexOfExternalPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPopularityRank");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            // The list is sized from the row count, so it does not need to grow while rows are
            // added; no matches gives an empty list, never null.
            final List<Food> _result = new ArrayList<Food>(_cursor.getCount());
            // Each row is mapped the same way as in findAnyFood, and the list keeps the ORDER BY
            // order.
            while(_cursor.moveToNext()) {
              final Food _item;
              final long _tmpFoodId;
              _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
              final String _tmpFoodLabel;
              _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
              final String _tmpBrand;
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              final String _tmpFoodLabelWithoutBrand;
              _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
              final String _tmpDescriptor;
              _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
              final Double _tmpCalories;
              if (_cursor.isNull(_cursorIndexOfCalories)) {
                _tmpCalories = null;
              } else {
                _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
              }
              final String _tmpMeasure;
              _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
              final Double _tmpRecommendationRating;
              if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
                _tmpRecommendationRating = null;
              } else {
                _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
              }
              final String _tmpRecipeLink;
              _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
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
              _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
              final List<String> _tmpMeasureList;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfMeasureList);
              _tmpMeasureList = __converters.fromString(_tmp);
              final boolean _tmpHasRecipe;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
              _tmpHasRecipe = _tmp_1 != 0;
              final String _tmpPictureUrl;
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
              final Double _tmpTypicalConsumedQuantity;
              if (_cursor.isNull(_cursorIndexOfTypicalConsumedQuantity)) {
                _tmpTypicalConsumedQuantity = null;
              } else {
                _tmpTypicalConsumedQuantity = _cursor.getDouble(_cursorIndexOfTypicalConsumedQuantity);
              }
              final Integer _tmpExternalPopularityRank;
              if (_cursor.isNull(_cursorIndexOfExternalPopularityRank)) {
                _tmpExternalPopularityRank = null;
              } else {
                _tmpExternalPopularityRank = _cursor.getInt(_cursorIndexOfExternalPopularityRank);
              }
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              _item = new Food(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpTypicalConsumedQuantity,_tmpExternalPopularityRank,_tmpVideoUrl);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query was bound on the caller's thread and is released here on the executor
            // thread once its cursor is closed.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  @Override
  public Food getFoodByFoodId(long foodId) {
    final String _sql = "SELECT * FROM foods where foodId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // foodId is the single placeholder; for example, 42 is bound as a value instead of being
    // spliced into the SQL text.
    _statement.bindLong(_argIndex, foodId);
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
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrQuantity");
      final int _cursorIndexOfTypicalConsumedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalConsumedQuantity");
      final int _cursorIndexOfExternalPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPopularityRank");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final Food _result;
      // A missing id ends in a null return rather than an exception, so callers must check for
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpFoodId;
        _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
        final String _tmpFoodLabel;
        _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpFoodLabelWithoutBrand;
        _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
        final String _tmpDescriptor;
        _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
        final Double _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        final Double _tmpRecommendationRating;
        if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
          _tmpRecommendationRating = null;
        } else {
          _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
        }
        final String _tmpRecipeLink;
        _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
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
        _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
        final List<String> _tmpMeasureList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeasureList);
        // Uses the same converter round trip as the other readers.
        _tmpMeasureList = __converters.fromString(_tmp);
        final boolean _tmpHasRecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
        _tmpHasRecipe = _tmp_1 != 0;
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
        final Double _tmpTypicalConsumedQuantity;
        if (_cursor.isNull(_cursorIndexOfTypicalConsumedQuantity)) {
          _tmpTypicalConsumedQuantity = null;
        } else {
          _tmpTypicalConsumedQuantity = _cursor.getDouble(_cursorIndexOfTypicalConsumedQuantity);
        }
        final Integer _tmpExternalPopularityRank;
        if (_cursor.isNull(_cursorIndexOfExternalPopularityRank)) {
          _tmpExternalPopularityRank = null;
        } else {
          _tmpExternalPopularityRank = _cursor.getInt(_cursorIndexOfExternalPopularityRank);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result = new Food(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpTypicalConsumedQuantity,_tmpExternalPopularityRank,_tmpVideoUrl);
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
  public Object getFoodResults(final String query, Continuation<? super QueryFoods> p2) {
    final String _sql = "SELECT * FROM food_remote_key where `query` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and `query` = NULL is never true in SQL, so it matches no rows and
    // yields a null result.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<QueryFoods>() {
      @Override
      public QueryFoods call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is true here; this cursor is walked twice, once to gather keys and once
          // to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfFoodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodCount");
            // Maps each distinct query value to the list its foods will be added to; each key
            // starts with an empty list, so a key with no linked foods ends with an empty list
            // rather than a missing entry.
            final ArrayMap<String, ArrayList<Food>> _collectionfoods = new ArrayMap<String, ArrayList<Food>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfQuery);
              // Rows repeating a query already in the map add no second entry; for example, two
              // rows for "oats" leave one key with one list.
              if (!_collectionfoods.containsKey(_tmpKey)) {
                if (_collectionfoods.get(_tmpKey) == null) {
                  ArrayList<Food> _item = new ArrayList<Food>();
                  _collectionfoods.put(_tmpKey, _item);
                }
              }
            }
            // Rewinds to before the first row after the key scan; the result itself is then built
            // from moveToFirst.
            _cursor.moveToPosition(-1);
            // Fills the lists in place, and because it runs inside this transaction, the foods and
            // the key come from the same database state.
            __fetchRelationshipfoodsAscomBrabenexNutritionDatabaseFood(_collectionfoods);
            final QueryFoods _result;
            if(_cursor.moveToFirst()) {
              final FoodRemoteKey _tmpRemoteKey;
              // The key is built when any of its three columns is non-null and is null otherwise;
              // the query column's value also picks which food list is used.
              if ((!_cursor.isNull(_cursorIndexOfQuery)) || (!_cursor.isNull(_cursorIndexOfCreatedTime)) || (!_cursor.isNull(_cursorIndexOfFoodCount))) {
                final String _tmpQuery;
                _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                final int _tmpFoodCount;
                _tmpFoodCount = _cursor.getInt(_cursorIndexOfFoodCount);
                _tmpRemoteKey = new FoodRemoteKey(_tmpQuery,_tmpCreatedTime,_tmpFoodCount);
              } else {
                _tmpRemoteKey = null;
              }
              final ArrayList<Food> _tmpFoodsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfQuery);
              _tmpFoodsCollection = _collectionfoods.get(_tmpKey_1);
              ArrayList<Food> _tmpFoodsCollection_1 = _tmpFoodsCollection;
              // A key with no map entry gets a fresh empty list, so QueryFoods never receives a
              // null list.
              if (_tmpFoodsCollection_1 == null) {
                _tmpFoodsCollection_1 = new ArrayList<Food>();
              }
              // Only the first key row is used; since the query compares with =, every matched row
              // carries the same query text.
              _result = new QueryFoods(_tmpRemoteKey,_tmpFoodsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  @Override
  public Object getFoodRemoteKey(final String query, Continuation<? super FoodRemoteKey> p2) {
    final String _sql = "SELECT * FROM food_remote_key where `query` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FoodRemoteKey>() {
      @Override
      public FoodRemoteKey call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false here because this cursor is read only once.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfFoodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "foodCount");
            final FoodRemoteKey _result;
            // Only the first matching row is mapped, with createdTime read by getLong and
            // foodCount by getInt.
            if (_cursor.moveToFirst()) {
              final String _tmpQuery;
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
              final long _tmpCreatedTime;
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
              final int _tmpFoodCount;
              _tmpFoodCount = _cursor.getInt(_cursorIndexOfFoodCount);
              _result = new FoodRemoteKey(_tmpQuery,_tmpCreatedTime,_tmpFoodCount);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  /**
   * Fills each list in _map with the foods linked to its query key through
   * food_remote_key_cross_ref. Lists are filled in place and nothing is returned, so the caller
   * reads the results from its own map; an empty map returns at once without a query.
   */
  private void __fetchRelationshipfoodsAscomBrabenexNutritionDatabaseFood(
      final ArrayMap<String, ArrayList<Food>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // An IN list needs one bound parameter per key, so larger maps are split into chunks of at
    // most RoomDatabase.MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. With a
    // limit of 3 and 7 keys, the calls get 3, 3 and then 1 key. The chunk maps hold the same list
    // objects as _map, so foods added per chunk land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Food>> _tmpInnerMap = new ArrayMap<String, ArrayList<Food>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfoodsAscomBrabenexNutritionDatabaseFood(_tmpInnerMap);
          // A fresh map after each full chunk keeps the next call from querying keys that are
          // already done.
          _tmpInnerMap = new ArrayMap<String, ArrayList<Food>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipfoodsAscomBrabenexNutritionDatabaseFood(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins each cross-reference row to its food and also selects the link's query, so a food
    // linked to several queries comes back once per query. There is no ORDER BY, so foods inside
    // each list follow SQLite's row order.
    _stringBuilder.append("SELECT `foods`.`foodId` AS `foodId`,`foods`.`foodLabel` AS `foodLabel`,`foods`.`brand` AS `brand`,`foods`.`foodLabelWithoutBrand` AS `foodLabelWithoutBrand`,`foods`.`descriptor` AS `descriptor`,`foods`.`calories` AS `calories`,`foods`.`measure` AS `measure`,`foods`.`recommendationRating` AS `recommendationRating`,`foods`.`recipeLink` AS `recipeLink`,`foods`.`carb` AS `carb`,`foods`.`fibre` AS `fibre`,`foods`.`glycemicIndex` AS `glycemicIndex`,`foods`.`aliases` AS `aliases`,`foods`.`measureList` AS `measureList`,`foods`.`hasRecipe` AS `hasRecipe`,`foods`.`pictureUrl` AS `pictureUrl`,`foods`.`pcrRecommendationRating` AS `pcrRecommendationRating`,`foods`.`pcrQuantity` AS `pcrQuantity`,`foods`.`typicalConsumedQuantity` AS `typicalConsumedQuantity`,`foods`.`externalPopularityRank` AS `externalPopularityRank`,`foods`.`videoUrl` AS `videoUrl`,_junction.`query` FROM `food_remote_key_cross_ref` AS _junction INNER JOIN `foods` ON (_junction.`foodId` = `foods`.`foodId`) WHERE _junction.`query` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; for example, keys "apple" and "pear" give IN (?,?), with "apple"
    // bound at position 1 and "pear" at position 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the same key set that was counted for the placeholders, so each position from
    // 1 to n gets exactly one key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; when called from getFoodResults, that method's transaction
    // covers this query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`query` is the last selected column
      final int _itemKeyIndex = 21;
      // The 21 food columns take indices 0 to 20, which puts the link's query at index 21; the
      // food columns themselves are still found by name.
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
      final int _cursorIndexOfPcrRecommendationRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrRecommendationRating");
      final int _cursorIndexOfPcrQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pcrQuantity");
      final int _cursorIndexOfTypicalConsumedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalConsumedQuantity");
      final int _cursorIndexOfExternalPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "externalPopularityRank");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      // Each row is matched by its link query; rows whose query has no list in _map are skipped
      // instead of adding new keys.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Food> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Food _item_1;
          final long _tmpFoodId;
          _tmpFoodId = _cursor.getLong(_cursorIndexOfFoodId);
          final String _tmpFoodLabel;
          _tmpFoodLabel = _cursor.getString(_cursorIndexOfFoodLabel);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          final String _tmpFoodLabelWithoutBrand;
          _tmpFoodLabelWithoutBrand = _cursor.getString(_cursorIndexOfFoodLabelWithoutBrand);
          final String _tmpDescriptor;
          _tmpDescriptor = _cursor.getString(_cursorIndexOfDescriptor);
          final Double _tmpCalories;
          if (_cursor.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null;
          } else {
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
          }
          final String _tmpMeasure;
          _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
          final Double _tmpRecommendationRating;
          if (_cursor.isNull(_cursorIndexOfRecommendationRating)) {
            _tmpRecommendationRating = null;
          } else {
            _tmpRecommendationRating = _cursor.getDouble(_cursorIndexOfRecommendationRating);
          }
          final String _tmpRecipeLink;
          _tmpRecipeLink = _cursor.getString(_cursorIndexOfRecipeLink);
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
          _tmpAliases = _cursor.getString(_cursorIndexOfAliases);
          final List<String> _tmpMeasureList;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMeasureList);
          // Uses the same converter round trip as the other readers.
          _tmpMeasureList = __converters.fromString(_tmp);
          final boolean _tmpHasRecipe;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasRecipe);
          _tmpHasRecipe = _tmp_1 != 0;
          final String _tmpPictureUrl;
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
          final Double _tmpTypicalConsumedQuantity;
          if (_cursor.isNull(_cursorIndexOfTypicalConsumedQuantity)) {
            _tmpTypicalConsumedQuantity = null;
          } else {
            _tmpTypicalConsumedQuantity = _cursor.getDouble(_cursorIndexOfTypicalConsumedQuantity);
          }
          final Integer _tmpExternalPopularityRank;
          if (_cursor.isNull(_cursorIndexOfExternalPopularityRank)) {
            _tmpExternalPopularityRank = null;
          } else {
            _tmpExternalPopularityRank = _cursor.getInt(_cursorIndexOfExternalPopularityRank);
          }
          final String _tmpVideoUrl;
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          _item_1 = new Food(_tmpFoodId,_tmpFoodLabel,_tmpBrand,_tmpFoodLabelWithoutBrand,_tmpDescriptor,_tmpCalories,_tmpMeasure,_tmpRecommendationRating,_tmpRecipeLink,_tmpCarb,_tmpFibre,_tmpGlycemicIndex,_tmpAliases,_tmpMeasureList,_tmpHasRecipe,_tmpPictureUrl,_tmpPcrRecommendationRating,_tmpPcrQuantity,_tmpTypicalConsumedQuantity,_tmpExternalPopularityRank,_tmpVideoUrl);
          // Appends to the list object shared with the caller's map, which is how the results
          // reach getFoodResults.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
