/*
 * Defines the Room-backed SQLite database behind the nutrition DAOs. createOpenHelper hands Room a
 * delegate that creates, drops, migrates and validates seven tables, one of them an FTS4 full-text
 * index over foods that triggers keep in step. createInvalidationTracker tells Room which tables
 * to watch and routes foodsFts observers to foods. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums. The four DAO accessors each lazily build a single DAO
 * instance, shared by all callers, using double-checked locking over volatile fields.
 */
package com.brabenex.nutrition.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NutritionDatabase_Impl extends NutritionDatabase {
  // Each DAO field stays null until its accessor first runs. volatile makes the unlocked first
  // read in the accessor see a fully constructed instance published by another thread.
  private volatile FoodDao _foodDao;

  private volatile RecipeDao _recipeDao;

  private volatile RecentFoodDao _recentFoodDao;

  private volatile NutritionImpactDao _nutritionImpactDao;

  // Room calls this once while the database object is initialised. The helper it returns opens the
  // file lazily, and the delegate's callbacks run at that moment rather than here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version: RoomOpenHelper compares it with the file's stored version to
    // choose between createAllTables, migrations or plain open. The first string passed after the
    // delegate must equal the identity hash written into room_master_table below. RoomOpenHelper
    // checks the stored value against it on open and refuses a file whose hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // foodId is the table's only INTEGER primary key, so SQLite makes it an alias of rowid.
        // The FTS triggers use rowid as docid, so each foodsFts entry's docid equals its foodId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `foods` (`foodId` INTEGER NOT NULL, `foodLabel` TEXT NOT NULL, `brand` TEXT, `foodLabelWithoutBrand` TEXT, `descriptor` TEXT, `calories` REAL, `measure` TEXT, `recommendationRating` REAL, `recipeLink` TEXT, `carb` REAL, `fibre` REAL, `glycemicIndex` REAL, `aliases` TEXT, `measureList` TEXT NOT NULL, `hasRecipe` INTEGER NOT NULL, `pictureUrl` TEXT, `pcrRecommendationRating` REAL, `pcrQuantity` REAL, `typicalConsumedQuantity` REAL, `externalPopularityRank` INTEGER, `videoUrl` TEXT, PRIMARY KEY(`foodId`))");
        // Column order matters: queries can only use this index when they filter or sort on a
        // leading prefix, starting with hasRecipe. The name, the non-unique flag and this column
        // order must match the TableInfo.Index built in onValidateSchema, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foods_hasRecipe_externalPopularityRank_recommendationRating_foodLabel` ON `foods` (`hasRecipe`, `externalPopularityRank`, `recommendationRating`, `foodLabel`)");
        // content=`foods` makes this an external-content FTS4 table. It stores only the token
        // index and reads foodLabel and aliases from foods by rowid, so these column names must
        // exist in foods.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `foodsFts` USING FTS4(`foodLabel` TEXT NOT NULL, `aliases` TEXT, content=`foods`)");
        // Stale tokens are removed BEFORE the row changes because an external-content FTS4 table
        // re-reads the old column values from foods to know which tokens to delete. Running this
        // after the update would read the new values instead.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_BEFORE_UPDATE BEFORE UPDATE ON `foods` BEGIN DELETE FROM `foodsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_BEFORE_DELETE BEFORE DELETE ON `foods` BEGIN DELETE FROM `foodsFts` WHERE `docid`=OLD.`rowid`; END");
        // AFTER triggers index the new values once the row is in place. An update is therefore
        // handled as delete-old, then insert-new under the same docid.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_AFTER_UPDATE AFTER UPDATE ON `foods` BEGIN INSERT INTO `foodsFts`(`docid`, `foodLabel`, `aliases`) VALUES (NEW.`rowid`, NEW.`foodLabel`, NEW.`aliases`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_AFTER_INSERT AFTER INSERT ON `foods` BEGIN INSERT INTO `foodsFts`(`docid`, `foodLabel`, `aliases`) VALUES (NEW.`rowid`, NEW.`foodLabel`, NEW.`aliases`); END");
        // Keyed by foodId with no foreign key, so a recipe row can exist without a matching foods
        // row, and deleting a food leaves its recipe in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`foodId` INTEGER NOT NULL, `title` TEXT, `measurement` TEXT, `cookTime` REAL, `videoUrl` TEXT, `pictureUrl` TEXT, `tags` TEXT, `measureConversionList` TEXT, `cuisines` TEXT, PRIMARY KEY(`foodId`))");
        // Mirrors most foods columns, but stores the portion-controlled values under different
        // names and adds four NOT NULL integer columns. A row therefore cannot be copied from
        // foods column-for-column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentFood` (`foodId` INTEGER NOT NULL, `foodLabel` TEXT NOT NULL, `brand` TEXT, `foodLabelWithoutBrand` TEXT, `descriptor` TEXT, `calories` REAL, `measure` TEXT, `recommendationRating` REAL, `recipeLink` TEXT, `carb` REAL, `fibre` REAL, `glycemicIndex` REAL, `aliases` TEXT, `measureList` TEXT NOT NULL, `hasRecipe` INTEGER NOT NULL, `pictureUrl` TEXT, `portionControlledQuantityRecommendationRating` REAL, `portionControlledQuantity` REAL, `quantity` REAL, `videoUrl` TEXT, `breakfast` INTEGER NOT NULL, `lunch` INTEGER NOT NULL, `dinner` INTEGER NOT NULL, `snack` INTEGER NOT NULL, PRIMARY KEY(`foodId`))");
        // The composite key allows one row per (date, mealType) pair. Inserting a second row for
        // the same pair conflicts unless the DAO's insert says how to resolve it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nutritionImpact` (`date` TEXT NOT NULL, `mealType` TEXT NOT NULL, `score` INTEGER NOT NULL, `foods` TEXT NOT NULL, PRIMARY KEY(`date`, `mealType`))");
        // COLLATE NOCASE applies to the primary key, so ASCII case is ignored when keys are
        // compared. For example, "Apple" and "apple" collide as one key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_remote_key` (`query` TEXT NOT NULL COLLATE NOCASE, `createdTime` INTEGER NOT NULL, `foodCount` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        // Here query has default binary collation, so ('Apple', 7) and ('apple', 7) are two
        // distinct rows even though food_remote_key would treat both queries as one key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_remote_key_cross_ref` (`foodId` INTEGER NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`foodId`, `query`))");
        // Room's own bookkeeping table. It is not an entity and is left out of dropAllTables,
        // clearAllTables and onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation overwrites
        // the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '007248b15c3703d8fba94321b9ab23ab')");
      }

      // Runs during a destructive migration, after which RoomOpenHelper calls createAllTables
      // again. Dropping foods also drops its four sync triggers, since SQLite removes a table's
      // triggers with it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `foods`");
        _db.execSQL("DROP TABLE IF EXISTS `foodsFts`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `recentFood`");
        _db.execSQL("DROP TABLE IF EXISTS `nutritionImpact`");
        _db.execSQL("DROP TABLE IF EXISTS `food_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `food_remote_key_cross_ref`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, so each callback loop
        // guards before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables has built the schema. It forwards to
      // the registered callbacks so they can seed data.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before
        // callbacks run. Both then work against this connection.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection. Without it, observers of the
        // tables in createInvalidationTracker would never be notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the FTS sync triggers before migrations run, so migration statements that
        // rebuild or alter foods do not fire triggers against a changing foodsFts. onPostMigrate
        // puts them back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // These four statements must stay identical to the trigger statements in createAllTables.
        // Otherwise a migrated file and a freshly created one would keep foodsFts in step
        // differently.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_BEFORE_UPDATE BEFORE UPDATE ON `foods` BEGIN DELETE FROM `foodsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_BEFORE_DELETE BEFORE DELETE ON `foods` BEGIN DELETE FROM `foodsFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_AFTER_UPDATE AFTER UPDATE ON `foods` BEGIN INSERT INTO `foodsFts`(`docid`, `foodLabel`, `aliases`) VALUES (NEW.`rowid`, NEW.`foodLabel`, NEW.`aliases`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_foodsFts_AFTER_INSERT AFTER INSERT ON `foods` BEGIN INSERT INTO `foodsFts`(`docid`, `foodLabel`, `aliases`) VALUES (NEW.`rowid`, NEW.`foodLabel`, NEW.`aliases`); END");
      }

      // Runs after migrations. Each table's expected shape is built by hand and compared with what
      // TableInfo.read or FtsTableInfo.read finds in the file. The first mismatch returns false
      // with both shapes in the message, which RoomOpenHelper turns into an exception that stops
      // the open. Checks go in a fixed order starting with foods, so only the first broken table
      // is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 21. Each Column gives name, declared type, NOT
        // NULL flag, 1-based primary-key position (0 when not in the key) and default value, here
        // always null.
        final HashMap<String, TableInfo.Column> _columnsFoods = new HashMap<String, TableInfo.Column>(21);
        _columnsFoods.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("foodLabel", new TableInfo.Column("foodLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("foodLabelWithoutBrand", new TableInfo.Column("foodLabelWithoutBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("descriptor", new TableInfo.Column("descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("calories", new TableInfo.Column("calories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("measure", new TableInfo.Column("measure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("recommendationRating", new TableInfo.Column("recommendationRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("recipeLink", new TableInfo.Column("recipeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("carb", new TableInfo.Column("carb", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("fibre", new TableInfo.Column("fibre", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("glycemicIndex", new TableInfo.Column("glycemicIndex", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("aliases", new TableInfo.Column("aliases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("measureList", new TableInfo.Column("measureList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("hasRecipe", new TableInfo.Column("hasRecipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pcrRecommendationRating", new TableInfo.Column("pcrRecommendationRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pcrQuantity", new TableInfo.Column("pcrQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("typicalConsumedQuantity", new TableInfo.Column("typicalConsumedQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("externalPopularityRank", new TableInfo.Column("externalPopularityRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of either, except
        // the one index added next.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoods = new HashSet<TableInfo.Index>(1);
        _indicesFoods.add(new TableInfo.Index("index_foods_hasRecipe_externalPopularityRank_recommendationRating_foodLabel", false, Arrays.asList("hasRecipe", "externalPopularityRank", "recommendationRating", "foodLabel")));
        final TableInfo _infoFoods = new TableInfo("foods", _columnsFoods, _foreignKeysFoods, _indicesFoods);
        final TableInfo _existingFoods = TableInfo.read(_db, "foods");
        if (! _infoFoods.equals(_existingFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "foods(com.brabenex.nutrition.database.Food).\n"
                  + " Expected:\n" + _infoFoods + "\n"
                  + " Found:\n" + _existingFoods);
        }
        // For the FTS table only the column set and the options parsed from the CREATE statement
        // are compared. That statement string must stay identical to the one in createAllTables.
        final HashSet<String> _columnsFoodsFts = new HashSet<String>(2);
        _columnsFoodsFts.add("foodLabel");
        _columnsFoodsFts.add("aliases");
        final FtsTableInfo _infoFoodsFts = new FtsTableInfo("foodsFts", _columnsFoodsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `foodsFts` USING FTS4(`foodLabel` TEXT NOT NULL, `aliases` TEXT, content=`foods`)");
        final FtsTableInfo _existingFoodsFts = FtsTableInfo.read(_db, "foodsFts");
        if (! _infoFoodsFts.equals(_existingFoodsFts)) {
          return new RoomOpenHelper.ValidationResult(false, "foodsFts(com.brabenex.nutrition.database.FoodFts).\n"
                  + " Expected:\n" + _infoFoodsFts + "\n"
                  + " Found:\n" + _existingFoodsFts);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipe = new HashMap<String, TableInfo.Column>(9);
        _columnsRecipe.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("measurement", new TableInfo.Column("measurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("cookTime", new TableInfo.Column("cookTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("measureConversionList", new TableInfo.Column("measureConversionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("cuisines", new TableInfo.Column("cuisines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipe = new TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe);
        final TableInfo _existingRecipe = TableInfo.read(_db, "recipe");
        if (! _infoRecipe.equals(_existingRecipe)) {
          // The message names the entity class mapped to this table and prints expected against
          // found, so a failed open can be traced to the right model.
          return new RoomOpenHelper.ValidationResult(false, "recipe(com.brabenex.recipe.model.ListRecipeData).\n"
                  + " Expected:\n" + _infoRecipe + "\n"
                  + " Found:\n" + _existingRecipe);
        }
        // 24 columns, one more than the 23 foods fields kept here, because of the four meal
        // columns; any column added to the CREATE statement must also be added here.
        final HashMap<String, TableInfo.Column> _columnsRecentFood = new HashMap<String, TableInfo.Column>(24);
        _columnsRecentFood.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("foodLabel", new TableInfo.Column("foodLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("foodLabelWithoutBrand", new TableInfo.Column("foodLabelWithoutBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("descriptor", new TableInfo.Column("descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("calories", new TableInfo.Column("calories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("measure", new TableInfo.Column("measure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("recommendationRating", new TableInfo.Column("recommendationRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("recipeLink", new TableInfo.Column("recipeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("carb", new TableInfo.Column("carb", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("fibre", new TableInfo.Column("fibre", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("glycemicIndex", new TableInfo.Column("glycemicIndex", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("aliases", new TableInfo.Column("aliases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("measureList", new TableInfo.Column("measureList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("hasRecipe", new TableInfo.Column("hasRecipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("portionControlledQuantityRecommendationRating", new TableInfo.Column("portionControlledQuantityRecommendationRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("portionControlledQuantity", new TableInfo.Column("portionControlledQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("breakfast", new TableInfo.Column("breakfast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("lunch", new TableInfo.Column("lunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("dinner", new TableInfo.Column("dinner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFood.put("snack", new TableInfo.Column("snack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFood = new TableInfo("recentFood", _columnsRecentFood, _foreignKeysRecentFood, _indicesRecentFood);
        final TableInfo _existingRecentFood = TableInfo.read(_db, "recentFood");
        if (! _infoRecentFood.equals(_existingRecentFood)) {
          return new RoomOpenHelper.ValidationResult(false, "recentFood(com.brabenex.nutrition.database.RecentFood).\n"
                  + " Expected:\n" + _infoRecentFood + "\n"
                  + " Found:\n" + _existingRecentFood);
        }
        final HashMap<String, TableInfo.Column> _columnsNutritionImpact = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1 and 2 must follow the order in PRIMARY KEY(`date`, `mealType`). Swapping
        // them would make validation fail even though the same columns are keyed.
        _columnsNutritionImpact.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionImpact.put("mealType", new TableInfo.Column("mealType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionImpact.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionImpact.put("foods", new TableInfo.Column("foods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutritionImpact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutritionImpact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNutritionImpact = new TableInfo("nutritionImpact", _columnsNutritionImpact, _foreignKeysNutritionImpact, _indicesNutritionImpact);
        final TableInfo _existingNutritionImpact = TableInfo.read(_db, "nutritionImpact");
        if (! _infoNutritionImpact.equals(_existingNutritionImpact)) {
          return new RoomOpenHelper.ValidationResult(false, "nutritionImpact(com.brabenex.nutrition.database.NutritionImpact).\n"
                  + " Expected:\n" + _infoNutritionImpact + "\n"
                  + " Found:\n" + _existingNutritionImpact);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodRemoteKey = new HashMap<String, TableInfo.Column>(3);
        // TableInfo.Column carries no collation, so this check accepts the column whether or not
        // query is declared NOCASE.
        _columnsFoodRemoteKey.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodRemoteKey.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodRemoteKey.put("foodCount", new TableInfo.Column("foodCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodRemoteKey = new TableInfo("food_remote_key", _columnsFoodRemoteKey, _foreignKeysFoodRemoteKey, _indicesFoodRemoteKey);
        final TableInfo _existingFoodRemoteKey = TableInfo.read(_db, "food_remote_key");
        if (! _infoFoodRemoteKey.equals(_existingFoodRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "food_remote_key(com.brabenex.nutrition.entity.FoodRemoteKey).\n"
                  + " Expected:\n" + _infoFoodRemoteKey + "\n"
                  + " Found:\n" + _existingFoodRemoteKey);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodRemoteKeyCrossRef = new HashMap<String, TableInfo.Column>(2);
        // foodId is key position 1 and query position 2, matching PRIMARY KEY(`foodId`, `query`)
        // in the CREATE statement.
        _columnsFoodRemoteKeyCrossRef.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodRemoteKeyCrossRef.put("query", new TableInfo.Column("query", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodRemoteKeyCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodRemoteKeyCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodRemoteKeyCrossRef = new TableInfo("food_remote_key_cross_ref", _columnsFoodRemoteKeyCrossRef, _foreignKeysFoodRemoteKeyCrossRef, _indicesFoodRemoteKeyCrossRef);
        final TableInfo _existingFoodRemoteKeyCrossRef = TableInfo.read(_db, "food_remote_key_cross_ref");
        if (! _infoFoodRemoteKeyCrossRef.equals(_existingFoodRemoteKeyCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "food_remote_key_cross_ref(com.brabenex.nutrition.entity.RemoteKeyFoodCrossRef).\n"
                  + " Expected:\n" + _infoFoodRemoteKeyCrossRef + "\n"
                  + " Found:\n" + _existingFoodRemoteKeyCrossRef);
        }
        // Reached only when all seven tables matched. A true result lets the open finish.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "007248b15c3703d8fba94321b9ab23ab", "0539b8f4fd77cdd41fd0769d0cb00723");
    // Only the context, file name and callback are passed on. Everything else comes from the
    // configuration Room was built with.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the actual SQLite helper class
    // depends on what the application supplied there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps foodsFts to its content table foods. SQLite cannot attach triggers to a virtual table,
    // so an observer of foodsFts is tracked through writes to foods instead.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("foodsFts", "foods");
    // No database views exist, so no view-to-table mapping is needed.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table an observer may name must appear here, including foodsFts; naming an unlisted
    // table in an observer makes the tracker reject it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "foods","foodsFts","recipe","recentFood","nutritionImpact","food_remote_key","food_remote_key_cross_ref");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so the
      // invalidation tracker syncs on begin and reports the cleared tables when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `foods`");
      // Deleting from foods fires the BEFORE DELETE trigger for each row. This statement then
      // empties whatever remains in the FTS index itself.
      _db.execSQL("DELETE FROM `foodsFts`");
      _db.execSQL("DELETE FROM `recipe`");
      _db.execSQL("DELETE FROM `recentFood`");
      _db.execSQL("DELETE FROM `nutritionImpact`");
      _db.execSQL("DELETE FROM `food_remote_key`");
      _db.execSQL("DELETE FROM `food_remote_key_cross_ref`");
      // Without this call, endTransaction rolls back every delete above, which is what happens if
      // any statement throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed even when a delete throws.
      super.endTransaction();
      // The checkpoint copies WAL contents back into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own transaction open,
      // endTransaction above only finished the nested one, so VACUUM is skipped and the freed
      // pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unlocked check returns quickly once the DAO exists. The re-check inside the lock handles
  // two threads that both saw null: the first builds the DAO, the second finds it set and returns
  // the same instance.
  @Override
  public FoodDao foodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          // The DAO receives this database, so it shares its connection, transactions and
          // invalidation tracker.
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }

  // Same lazy double-checked pattern as foodDao, producing one shared recipe DAO.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // Same lazy double-checked pattern, backed by the _recentFoodDao field.
  @Override
  public RecentFoodDao recentDao() {
    if (_recentFoodDao != null) {
      return _recentFoodDao;
    } else {
      synchronized(this) {
        if(_recentFoodDao == null) {
          _recentFoodDao = new RecentFoodDao_Impl(this);
        }
        return _recentFoodDao;
      }
    }
  }

  // Same lazy double-checked pattern as the other accessors. Locking on this means all four
  // accessors share one lock during first creation.
  @Override
  public NutritionImpactDao nutritionImpactDao() {
    if (_nutritionImpactDao != null) {
      return _nutritionImpactDao;
    } else {
      synchronized(this) {
        if(_nutritionImpactDao == null) {
          _nutritionImpactDao = new NutritionImpactDao_Impl(this);
        }
        return _nutritionImpactDao;
      }
    }
  }
}
