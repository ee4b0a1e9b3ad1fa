/*
 * Persists recipe records in the SQLite table recipe through the Room library and reads them back
 * as lists, either as observable LiveData or from a coroutine. Writes go through two binder
 * adapters and one shared delete statement, each run inside its own database transaction. Reads
 * map each cursor row back into a ListRecipeData by column name. Structured fields such as
 * measurement, tags, conversion list and cuisines are turned into strings by a single Converters
 * instance on the way in, and parsed back by its matching methods on the way out.
 */
package com.brabenex.nutrition.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabenex.recipe.model.ListRecipeData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements RecipeDao against one RoomDatabase; every statement and query object below is bound
 * to that same database instance.
 */
public final class RecipeDao_Impl implements RecipeDao {
    /**
     * Database every adapter, statement and query runs against; it also supplies the transactions
     * and the invalidation tracker used by the LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Writes one or many recipes with INSERT OR IGNORE, so a row whose key conflicts with an
     * existing one is skipped instead of raising an error.
     */
    private final EntityInsertionAdapter<ListRecipeData> __insertionAdapterOfListRecipeData;

    /**
     * Rewrites every column of the row whose foodId equals the entity's own foodId.
     */
    private final EntityDeletionOrUpdateAdapter<ListRecipeData> __updateAdapterOfListRecipeData;

    /**
     * One compiled DELETE statement, reused by each deleteAllRecipes call through acquire and
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecipes;

    /**
     * Shared by all bind and read paths; the write-side and read-side converter methods are used
     * as pairs and must stay inverse for rows to round-trip.
     */
    private final Converters __converters = new Converters();

    /**
     * Builds the adapters and the shared statement once, so later calls only bind values and
     * execute.
     */
    public RecipeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfListRecipeData = new EntityInsertionAdapter<ListRecipeData>(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders are filled in this column order by bind, index 1 through
                // 9.
                return "INSERT OR IGNORE INTO `recipe` (`foodId`,`title`,`measurement`,`cookTime`,`videoUrl`,`pictureUrl`,`tags`,`measureConversionList`,`cuisines`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ListRecipeData value) {
                // Each nullable column gets an explicit bindNull, because a reused statement could
                // otherwise keep a value from an earlier row.
                if (value.getFoodId() == null) {
                    stmt.bindNull(1);
                } else {
                    // foodId is written as a long here but read back later with getInt.
                    stmt.bindLong(1, value.getFoodId());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }

                final String _tmp;
                // Measurement is stored as text produced by the converter; a null result from the
                // converter becomes SQL NULL in column 3.
                _tmp = __converters.fromMeasurement(value.getMeasurement());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }

                if (value.getCookTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getCookTime());
                }

                if (value.getVideoUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideoUrl());
                }

                if (value.getPictureUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPictureUrl());
                }

                final String _tmp_1;
                // Tags list becomes one text value; it is parsed back by fromString on read.
                _tmp_1 = __converters.fromArrayList(value.getTags());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }

                final String _tmp_2;
                // Conversion list is stored as text and parsed back by
                // fromMeasurementConversionStr on read.
                _tmp_2 = __converters.fromMeasurementConversion(value.getMeasureConversionList());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }

                final String _tmp_3;
                // Cuisines are stored as JSON text and parsed back by convertJsonToCuisines on
                // read.
                _tmp_3 = __converters.convertCuisinesToJson(value.getCuisines());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
            }
        };
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw, so the
        // surrounding transaction ends without being marked successful.
        this.__updateAdapterOfListRecipeData = new EntityDeletionOrUpdateAdapter<ListRecipeData>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders: nine for the SET list, in the same order as the insert, plus a
                // tenth for the WHERE key.
                return "UPDATE OR ABORT `recipe` SET `foodId` = ?,`title` = ?,`measurement` = ?,`cookTime` = ?,`videoUrl` = ?,`pictureUrl` = ?,`tags` = ?,`measureConversionList` = ?,`cuisines` = ? WHERE `foodId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ListRecipeData value) {
                if (value.getFoodId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getFoodId());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }

                final String _tmp;
                _tmp = __converters.fromMeasurement(value.getMeasurement());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }

                if (value.getCookTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getCookTime());
                }

                if (value.getVideoUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideoUrl());
                }

                if (value.getPictureUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPictureUrl());
                }

                final String _tmp_1;
                _tmp_1 = __converters.fromArrayList(value.getTags());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }

                final String _tmp_2;
                _tmp_2 = __converters.fromMeasurementConversion(value.getMeasureConversionList());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }

                final String _tmp_3;
                _tmp_3 = __converters.convertCuisinesToJson(value.getCuisines());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }

                // The key is bound a second time for the WHERE clause; when foodId is null the
                // condition foodId = NULL is never true in SQL, so no row is updated.
                if (value.getFoodId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getFoodId());
                }
            }
        };
        // Deletes every row of recipe without a WHERE clause.
        this.__preparedStmtOfDeleteAllRecipes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recipe";
                return _query;
            }
        };
    }

    @Override
    public void insert(ListRecipeData listRecipeData) {
        // Throws if this thread is inside a suspending transaction, where this blocking call must
        // not run.
        __db.assertNotSuspendingTransaction();
        // The transaction ends with a rollback unless setTransactionSuccessful is reached, so an
        // exception thrown by the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfListRecipeData.insert(listRecipeData);
            // Marking success before endTransaction is what makes the write commit.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the transaction never stays open after an exception.
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<ListRecipeData> listRecipeData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per input entity, in input order; with OR IGNORE, an ignored row
            // is reported as -1.
            List<Long> _result = __insertionAdapterOfListRecipeData.insertAndReturnIdsList(listRecipeData);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ListRecipeData listRecipeData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and runs the UPDATE for this one entity inside the transaction opened above.
            __updateAdapterOfListRecipeData.handle(listRecipeData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<ListRecipeData> listRecipeData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once per element, all in one transaction, so a failure partway
            // undoes the earlier rows too.
            __updateAdapterOfListRecipeData.handleMultiple(listRecipeData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(List<ListRecipeData> recipes) {
        // Wraps the interface's default insertOrUpdate body in one transaction, so the inserts and
        // updates it issues commit or roll back together.
        __db.beginTransaction();
        try {
            // The combined logic lives in the interface's default implementation; this class
            // passes itself in, so the logic runs through the insert and update methods above.
            RecipeDao.DefaultImpls.insertOrUpdate(this, recipes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllRecipes() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // so the compiled statement can be reused by the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecipes.acquire();
        __db.beginTransaction();
        try {
            // Removes all rows in one statement; an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, in the finally block, so the shared statement is
            // returned even when the delete throws.
            __preparedStmtOfDeleteAllRecipes.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ListRecipeData>> getItemByName(String name) {
        // The name argument is passed to the MATCH operator as a single bound parameter, never
        // concatenated into the SQL text.
        final String _sql = "SELECT * from recipe WHERE title MATCH ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL rather than rejected.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The LiveData reruns the callable whenever the invalidation tracker reports a change to
        // the recipe table; false means this query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recipe"}, false, new Callable<List<ListRecipeData>>() {
            @Override
            public List<ListRecipeData> call() throws Exception {
                // Each run re-executes the same acquired statement, so the statement must stay
                // alive as long as the LiveData does.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
                    final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfMeasureConversionList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureConversionList");
                    final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
                    // Sized from the row count so the list does not grow while rows are added;
                    // zero rows gives an empty list, not null.
                    final List<ListRecipeData> _result = new ArrayList<ListRecipeData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ListRecipeData _item;
                        _item = new ListRecipeData();
                        final Integer _tmpFoodId;
                        if (_cursor.isNull(_cursorIndexOfFoodId)) {
                            _tmpFoodId = null;
                        } else {
                            // The column is read as an int, while inserts and updates bind it with
                            // bindLong.
                            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
                        }
                        _item.setFoodId(_tmpFoodId);
                        final String _tmpTitle;
                        // getString yields null for a NULL column, so title, videoUrl and
                        // pictureUrl may be null on the returned item.
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfMeasurement);
                        // Measurement text is parsed back by the read-side converter; what it
                        // returns for a null column depends on Converters.
                        _item.setMeasurement(__converters.fromMeasurementStr(_tmp));
                        final Double _tmpCookTime;
                        if (_cursor.isNull(_cursorIndexOfCookTime)) {
                            _tmpCookTime = null;
                        } else {
                            _tmpCookTime = _cursor.getDouble(_cursorIndexOfCookTime);
                        }
                        _item.setCookTime(_tmpCookTime);
                        final String _tmpVideoUrl;
                        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        _item.setVideoUrl(_tmpVideoUrl);
                        final String _tmpPictureUrl;
                        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        _item.setPictureUrl(_tmpPictureUrl);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                        // Tags text is parsed back by fromString, the inverse of fromArrayList on
                        // the write side.
                        _item.setTags(__converters.fromString(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMeasureConversionList);
                        _item.setMeasureConversionList(__converters.fromMeasurementConversionStr(_tmp_2));
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCuisines);
                        _item.setCuisines(__converters.convertJsonToCuisines(_tmp_3));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The acquired query is returned to Room's pool only when the callable is garbage
                // collected, because every LiveData refresh reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ListRecipeData>> getAllRecipes() {
        final String _sql = "SELECT * from recipe";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Refreshes whenever recipe changes; true marks the computation as transactional, and the
        // callable opens its own transaction around the read.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recipe"}, true, new Callable<List<ListRecipeData>>() {
            @Override
            public List<ListRecipeData> call() throws Exception {
                // Wrapping the read in a transaction gives the whole result list one consistent
                // view of the table.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
                        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
                        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfMeasureConversionList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureConversionList");
                        final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
                        // Column indexes are looked up once per query by name, so a missing column
                        // throws before any row is read.
                        final List<ListRecipeData> _result = new ArrayList<ListRecipeData>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ListRecipeData _item;
                            _item = new ListRecipeData();
                            final Integer _tmpFoodId;
                            if (_cursor.isNull(_cursorIndexOfFoodId)) {
                                _tmpFoodId = null;
                            } else {
                                _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
                            }
                            _item.setFoodId(_tmpFoodId);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            _item.setTitle(_tmpTitle);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfMeasurement);
                            _item.setMeasurement(__converters.fromMeasurementStr(_tmp));
                            final Double _tmpCookTime;
                            if (_cursor.isNull(_cursorIndexOfCookTime)) {
                                _tmpCookTime = null;
                            } else {
                                _tmpCookTime = _cursor.getDouble(_cursorIndexOfCookTime);
                            }
                            _item.setCookTime(_tmpCookTime);
                            final String _tmpVideoUrl;
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                            _item.setVideoUrl(_tmpVideoUrl);
                            final String _tmpPictureUrl;
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                            _item.setPictureUrl(_tmpPictureUrl);
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                            _item.setTags(__converters.fromString(_tmp_1));
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeasureConversionList);
                            _item.setMeasureConversionList(__converters.fromMeasurementConversionStr(_tmp_2));
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfCuisines);
                            _item.setCuisines(__converters.convertJsonToCuisines(_tmp_3));
                            _result.add(_item);
                        }
                        // Reached only when every row has been mapped, so a converter exception
                        // ends the transaction without marking it successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs after the cursor is closed, because the inner finally completes before
                    // this outer one.
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Same pooled-query release as in getItemByName, tied to the callable's lifetime.
                _statement.release();
            }
        });
    }

    @Override
    public Object getRecipes(Continuation<? super List<ListRecipeData>> $completion) {
        final String _sql = "SELECT * from recipe";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets coroutine cancellation abort the query that is running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the callable off the caller's thread inside a transaction and resumes the
        // continuation with the list; the Object return carries either the result or a suspension
        // marker.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ListRecipeData>>() {
            @Override
            public List<ListRecipeData> call() throws Exception {
                // Reads all rows in a transaction so the list reflects a single state of the
                // table.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
                        final int _cursorIndexOfCookTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cookTime");
                        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                        final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfMeasureConversionList = CursorUtil.getColumnIndexOrThrow(_cursor, "measureConversionList");
                        final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
                        final List<ListRecipeData> _result = new ArrayList<ListRecipeData>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ListRecipeData _item;
                            _item = new ListRecipeData();
                            final Integer _tmpFoodId;
                            if (_cursor.isNull(_cursorIndexOfFoodId)) {
                                _tmpFoodId = null;
                            } else {
                                _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
                            }
                            _item.setFoodId(_tmpFoodId);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            _item.setTitle(_tmpTitle);
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfMeasurement);
                            _item.setMeasurement(__converters.fromMeasurementStr(_tmp));
                            final Double _tmpCookTime;
                            if (_cursor.isNull(_cursorIndexOfCookTime)) {
                                _tmpCookTime = null;
                            } else {
                                _tmpCookTime = _cursor.getDouble(_cursorIndexOfCookTime);
                            }
                            _item.setCookTime(_tmpCookTime);
                            final String _tmpVideoUrl;
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                            _item.setVideoUrl(_tmpVideoUrl);
                            final String _tmpPictureUrl;
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                            _item.setPictureUrl(_tmpPictureUrl);
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                            _item.setTags(__converters.fromString(_tmp_1));
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeasureConversionList);
                            _item.setMeasureConversionList(__converters.fromMeasurementConversionStr(_tmp_2));
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfCuisines);
                            _item.setCuisines(__converters.convertJsonToCuisines(_tmp_3));
                            _result.add(_item);
                        }
                        // Committing only a read, so success just lets endTransaction close
                        // normally.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Released right after the single run, unlike the LiveData queries,
                        // because this callable is executed only once.
                        _statement.release();
                    }
                } finally {
                    // Closes the transaction after the cursor and statement are released, on
                    // success and on failure alike.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
