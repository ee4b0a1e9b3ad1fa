/*
 * Defines the SQLite schema for sync requests and four kinds of readings (blood pressure, glucose,
 * ketone, weight), and serves the DAO objects that read and write it through Room.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * tables, and hands the resulting callback to the configured open-helper factory. Every reading
 * row points at a syncRequests row through a cascading foreign key, so deleting a sync request
 * removes its readings once foreign keys are enabled in onOpen. The five tables listed in
 * createInvalidationTracker are the ones whose changes observers hear about, and clearAllTables
 * empties all of them. Each DAO is created lazily on first request and then reused.
 */
package com.brabenex.meter.database;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete MeterDatabase: Room calls createOpenHelper and createInvalidationTracker while building
 * the database, and application code reaches the tables only through the DAO accessors at the end.
 */
@SuppressWarnings("ALL")
public final class MeterDatabase_Impl extends MeterDatabase {
  /**
   * Lazily created DAO caches; volatile lets the unsynchronized null check in the accessors see a
   * fully constructed instance once another thread has published it.
   */
  private volatile SyncRequestDao _syncRequestDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile GlucoseDao _glucoseDao;

  private volatile KetoneDao _ketoneDao;

  private volatile WeightDao _weightDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version; opening a file at a different version
    // makes RoomOpenHelper run migrations or destructive recreation before onValidateSchema is
    // consulted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // syncRequests is the parent table: each of the four reading tables below has a NOT NULL
        // syncRequestId that references its primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `syncRequests` (`syncRequestId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sensorModelName` TEXT NOT NULL, `sensorIdentifier` TEXT NOT NULL, `message` TEXT, `eventTimestamp` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
        // Non-unique index on synced, so queries that filter on the synced flag avoid a full table
        // scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_syncRequests_synced` ON `syncRequests` (`synced`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bloodPressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncRequestId` INTEGER NOT NULL, `systolic` REAL NOT NULL, `diastolic` REAL NOT NULL, `heartRate` REAL, `arrhythmia` INTEGER, `eventTimestamp` INTEGER NOT NULL, FOREIGN KEY(`syncRequestId`) REFERENCES `syncRequests`(`syncRequestId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite index ordered syncRequestId first, so it serves lookups by sync request alone
        // as well as by sync request plus eventTimestamp.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bloodPressure_syncRequestId_eventTimestamp` ON `bloodPressure` (`syncRequestId`, `eventTimestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `glucose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncRequestId` INTEGER NOT NULL, `value` REAL NOT NULL, `eventTimestamp` INTEGER NOT NULL, FOREIGN KEY(`syncRequestId`) REFERENCES `syncRequests`(`syncRequestId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucose_syncRequestId_eventTimestamp` ON `glucose` (`syncRequestId`, `eventTimestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ketone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncRequestId` INTEGER NOT NULL, `value` REAL NOT NULL, `eventTimestamp` INTEGER NOT NULL, FOREIGN KEY(`syncRequestId`) REFERENCES `syncRequests`(`syncRequestId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ketone_syncRequestId_eventTimestamp` ON `ketone` (`syncRequestId`, `eventTimestamp`)");
        // Only id, syncRequestId, value and eventTimestamp are NOT NULL here; every
        // body-composition column and unit may be null, and onValidateSchema expects exactly these
        // nullabilities.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncRequestId` INTEGER NOT NULL, `value` REAL NOT NULL, `bmi` REAL, `bodyFatSupported` INTEGER, `bodyFatRate` REAL, `subcutaneousFat` REAL, `visceralFat` REAL, `bodyWaterRate` REAL, `muscleRate` REAL, `boneMass` REAL, `bmr` REAL, `bodyType` REAL, `protein` REAL, `leanBodyWeight` REAL, `muscleMass` REAL, `metabolicAge` REAL, `eventTimestamp` INTEGER NOT NULL, `unit` TEXT, FOREIGN KEY(`syncRequestId`) REFERENCES `syncRequests`(`syncRequestId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_weight_syncRequestId_eventTimestamp` ON `weight` (`syncRequestId`, `eventTimestamp`)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running createAllTables again
        // overwrites the stored hash rather than adding a second row; later opens compare this
        // stored hash with the one given to the helper constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18180c14b405ed6a95592aa6e86182c3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `syncRequests`");
        db.execSQL("DROP TABLE IF EXISTS `bloodPressure`");
        db.execSQL("DROP TABLE IF EXISTS `glucose`");
        db.execSQL("DROP TABLE IF EXISTS `ketone`");
        db.execSQL("DROP TABLE IF EXISTS `weight`");
        // mCallbacks is null when no callbacks were registered; the indexed loop runs each
        // callback's onDestructiveMigration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection first so the database object holds it before invalidation tracking
        // and user callbacks run.
        mDatabase = db;
        // SQLite leaves foreign keys off per connection by default, so without this the cascading
        // deletes declared above would not happen.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before callbacks run, so writes made inside
        // their onOpen are observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS synchronization triggers before migrations run, so migrations can alter
        // tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 6 matches the six columns declared for syncRequests in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSyncRequests = new HashMap<String, TableInfo.Column>(6);
        _columnsSyncRequests.put("syncRequestId", new TableInfo.Column("syncRequestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncRequests.put("sensorModelName", new TableInfo.Column("sensorModelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncRequests.put("sensorIdentifier", new TableInfo.Column("sensorIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncRequests.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncRequests.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncRequests.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // syncRequests has no foreign keys, but an empty set is still needed because TableInfo
        // equality compares the foreign-key sets too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncRequests = new HashSet<TableInfo.Index>(1);
        _indicesSyncRequests.add(new TableInfo.Index("index_syncRequests_synced", false, Arrays.asList("synced")));
        final TableInfo _infoSyncRequests = new TableInfo("syncRequests", _columnsSyncRequests, _foreignKeysSyncRequests, _indicesSyncRequests);
        final TableInfo _existingSyncRequests = TableInfo.read(db, "syncRequests");
        if (!_infoSyncRequests.equals(_existingSyncRequests)) {
          // The message names the table and its entity class and prints both shapes, so a schema
          // drift can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "syncRequests(com.brabenex.meter.database.SyncRequest).\n"
                  + " Expected:\n" + _infoSyncRequests + "\n"
                  + " Found:\n" + _existingSyncRequests);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodPressure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("syncRequestId", new TableInfo.Column("syncRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("systolic", new TableInfo.Column("systolic", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("diastolic", new TableInfo.Column("diastolic", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("heartRate", new TableInfo.Column("heartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("arrhythmia", new TableInfo.Column("arrhythmia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns; they have to mirror the FOREIGN KEY clause in createAllTables or
        // validation fails.
        _foreignKeysBloodPressure.add(new TableInfo.ForeignKey("syncRequests", "CASCADE", "NO ACTION", Arrays.asList("syncRequestId"), Arrays.asList("syncRequestId")));
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(1);
        _indicesBloodPressure.add(new TableInfo.Index("index_bloodPressure_syncRequestId_eventTimestamp", false, Arrays.asList("syncRequestId", "eventTimestamp")));
        final TableInfo _infoBloodPressure = new TableInfo("bloodPressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(db, "bloodPressure");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "bloodPressure(com.brabenex.meter.database.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        final HashMap<String, TableInfo.Column> _columnsGlucose = new HashMap<String, TableInfo.Column>(4);
        _columnsGlucose.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("syncRequestId", new TableInfo.Column("syncRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucose = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGlucose.add(new TableInfo.ForeignKey("syncRequests", "CASCADE", "NO ACTION", Arrays.asList("syncRequestId"), Arrays.asList("syncRequestId")));
        final HashSet<TableInfo.Index> _indicesGlucose = new HashSet<TableInfo.Index>(1);
        _indicesGlucose.add(new TableInfo.Index("index_glucose_syncRequestId_eventTimestamp", false, Arrays.asList("syncRequestId", "eventTimestamp")));
        final TableInfo _infoGlucose = new TableInfo("glucose", _columnsGlucose, _foreignKeysGlucose, _indicesGlucose);
        final TableInfo _existingGlucose = TableInfo.read(db, "glucose");
        if (!_infoGlucose.equals(_existingGlucose)) {
          return new RoomOpenHelper.ValidationResult(false, "glucose(com.brabenex.meter.database.Glucose).\n"
                  + " Expected:\n" + _infoGlucose + "\n"
                  + " Found:\n" + _existingGlucose);
        }
        final HashMap<String, TableInfo.Column> _columnsKetone = new HashMap<String, TableInfo.Column>(4);
        _columnsKetone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKetone.put("syncRequestId", new TableInfo.Column("syncRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKetone.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKetone.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKetone = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKetone.add(new TableInfo.ForeignKey("syncRequests", "CASCADE", "NO ACTION", Arrays.asList("syncRequestId"), Arrays.asList("syncRequestId")));
        final HashSet<TableInfo.Index> _indicesKetone = new HashSet<TableInfo.Index>(1);
        _indicesKetone.add(new TableInfo.Index("index_ketone_syncRequestId_eventTimestamp", false, Arrays.asList("syncRequestId", "eventTimestamp")));
        final TableInfo _infoKetone = new TableInfo("ketone", _columnsKetone, _foreignKeysKetone, _indicesKetone);
        final TableInfo _existingKetone = TableInfo.read(db, "ketone");
        if (!_infoKetone.equals(_existingKetone)) {
          return new RoomOpenHelper.ValidationResult(false, "ketone(com.brabenex.meter.database.Ketone).\n"
                  + " Expected:\n" + _infoKetone + "\n"
                  + " Found:\n" + _existingKetone);
        }
        // 19 entries, one per column of the weight table, including the nullable unit TEXT column
        // last.
        final HashMap<String, TableInfo.Column> _columnsWeight = new HashMap<String, TableInfo.Column>(19);
        _columnsWeight.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("syncRequestId", new TableInfo.Column("syncRequestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bmi", new TableInfo.Column("bmi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bodyFatSupported", new TableInfo.Column("bodyFatSupported", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bodyFatRate", new TableInfo.Column("bodyFatRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("subcutaneousFat", new TableInfo.Column("subcutaneousFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("visceralFat", new TableInfo.Column("visceralFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bodyWaterRate", new TableInfo.Column("bodyWaterRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("muscleRate", new TableInfo.Column("muscleRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("boneMass", new TableInfo.Column("boneMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bmr", new TableInfo.Column("bmr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("bodyType", new TableInfo.Column("bodyType", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("leanBodyWeight", new TableInfo.Column("leanBodyWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("muscleMass", new TableInfo.Column("muscleMass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("metabolicAge", new TableInfo.Column("metabolicAge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("eventTimestamp", new TableInfo.Column("eventTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeight.add(new TableInfo.ForeignKey("syncRequests", "CASCADE", "NO ACTION", Arrays.asList("syncRequestId"), Arrays.asList("syncRequestId")));
        final HashSet<TableInfo.Index> _indicesWeight = new HashSet<TableInfo.Index>(1);
        _indicesWeight.add(new TableInfo.Index("index_weight_syncRequestId_eventTimestamp", false, Arrays.asList("syncRequestId", "eventTimestamp")));
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final TableInfo _existingWeight = TableInfo.read(db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "weight(com.brabenex.meter.database.Weight).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        // Reached only when all five tables matched, so the open proceeds without error text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18180c14b405ed6a95592aa6e86182c3", "cac0dba3338b09c1257e97302e9d67ba");
    // The callback built above is attached here; the database name comes from the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory decides which SQLite open-helper implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; a table left out of the
    // name list below would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "syncRequests","bloodPressure","glucose","ketone","weight");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since clearing and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign-key checking needs API 21 or later; on older devices foreign keys are
    // switched off completely instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // Done before beginTransaction because SQLite ignores changes to foreign_keys while a
      // transaction is open.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign-key checks to commit, so deleting syncRequests before its child tables
        // cannot fail partway; by commit every table is empty and the checks pass.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `syncRequests`");
      _db.execSQL("DELETE FROM `bloodPressure`");
      _db.execSQL("DELETE FROM `glucose`");
      _db.execSQL("DELETE FROM `ketone`");
      _db.execSQL("DELETE FROM `weight`");
      // Without this mark, endTransaction in the finally block rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed and, on old devices,
      // foreign keys are re-enabled.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one that endTransaction did not finish.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SyncRequestDao syncRequestDao() {
    if (_syncRequestDao != null) {
      return _syncRequestDao;
    } else {
      synchronized(this) {
        if(_syncRequestDao == null) {
          // The DAO is built around this database instance and reaches the tables through it.
          _syncRequestDao = new SyncRequestDao_Impl(this);
        }
        return _syncRequestDao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public GlucoseDao glucoseDao() {
    if (_glucoseDao != null) {
      return _glucoseDao;
    } else {
      synchronized(this) {
        if(_glucoseDao == null) {
          _glucoseDao = new GlucoseDao_Impl(this);
        }
        return _glucoseDao;
      }
    }
  }

  @Override
  public KetoneDao ketoneDao() {
    if (_ketoneDao != null) {
      return _ketoneDao;
    } else {
      synchronized(this) {
        if(_ketoneDao == null) {
          _ketoneDao = new KetoneDao_Impl(this);
        }
        return _ketoneDao;
      }
    }
  }

  @Override
  public WeightDao weightDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }
}
