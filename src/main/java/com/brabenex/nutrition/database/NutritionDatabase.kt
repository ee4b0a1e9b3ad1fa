/*
 * Builds the Room database for foods, recipes, meal scores and recent foods, and refills it from
 * the API when it opens. getDatabase registers an open callback that may start CheckDbAsync, which
 * fetches every food and passes them to a chain of PopulateDbAsync tasks writing 1000 rows each.
 * The same callback may start updateRecipesAsync, which passes fetched recipes to updateRecipes.
 * resyncDb runs ResyncDbAsync, which empties the food table and rebuilds the instance. Database
 * writes share a lock on the NutritionDatabase class, and API subscriptions collect in one
 * CompositeDisposable.
 */
package com.brabenex.nutrition.database

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zallatra.logging.TwinLogger
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.network.ITwinApiService
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers


private const val TAG = "NutritionDatabase"

/**
 * Room generates the subclass that implements this class and each DAO getter.
 */
abstract class NutritionDatabase : RoomDatabase() {

    abstract fun foodDao(): FoodDao
    abstract fun recipeDao(): RecipeDao
    abstract fun nutritionImpactDao(): NutritionImpactDao
    abstract fun recentDao(): RecentFoodDao

    companion object {

        /**
         * The container is created on first use and kept by the companion for the life of the
         * process; each API subscription made by the sync tasks is added to it.
         */
        private val subscription = lazy {
            CompositeDisposable()
        }

        private fun getSubscription(): CompositeDisposable {
            return subscription.value
        }

        @Volatile
        private var INSTANCE: NutritionDatabase? = null

        /**
         * Builds a new database on every call, even when INSTANCE already holds one, and then
         * returns whatever INSTANCE holds. isReload and searchApiFlagEnabled decide whether
         * opening checks the food table. syncRecipes decides whether opening fetches recipes.
         * updateRecipesSyncTime runs after recipes are written.
         */
        fun getDatabase(
            context: Context,
            eventTracker: EventTracker,
            isReload : Boolean , searchApiFlagEnabled: Boolean ,
            syncRecipes: Boolean,
            updateRecipesSyncTime: (() -> Unit)? = null
        ): NutritionDatabase? {
            // This is the same lock the populate, recipe and resync tasks take, so building an
            // instance waits for any write that is in progress.
            synchronized(NutritionDatabase::class) {
                // A schema version change without a migration drops and recreates the tables, and
                // their stored rows are lost.
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    NutritionDatabase::class.java,
                    "nutrition_db"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(object : RoomDatabase.Callback() {
                        // Room opens the connection at the first query, not at build, so INSTANCE
                        // is already assigned when this runs and the let blocks see the new
                        // database.
                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                            INSTANCE?.let { database ->
                                val foodDao = database.foodDao()
                                // Foods are checked only when the search API flag is off and a
                                // reload was asked for. For example, isReload=true with
                                // searchApiFlagEnabled=false starts CheckDbAsync, while the
                                // rebuild inside ResyncDbAsync passes isReload=false and skips the
                                // check.
                                if(!searchApiFlagEnabled && isReload) {
                                    CheckDbAsync(context, db, foodDao, eventTracker).execute()
                                }
                            }
                            if(syncRecipes) {
                                INSTANCE?.let { database ->
                                    val recipesDao = database.recipeDao()

                                    // The recipe sync depends only on syncRecipes, not on the food
                                    // check, so it can run on an open that loads no foods.
                                    updateRecipesAsync(context, db, recipesDao , eventTracker , updateRecipesSyncTime).execute()
                                }
                            }

                        }
                    })
                        .build()
            }
            return INSTANCE
        }

        /**
         * Clears the reference without calling close on the Room object; the next getDatabase
         * assigns a newly built instance.
         */
        fun closeDataBase() {
            INSTANCE = null
        }

        /**
         * Builds the database with isReload true and queues ResyncDbAsync. Room opens only at the
         * first query, which is findAnyFood inside that task, so any CheckDbAsync or recipe sync
         * started by onOpen is queued behind it. AsyncTask.execute runs tasks one at a time on the
         * platform's serial executor.
         */
        fun resyncDb(
            context: Context,
            force: Boolean,
            eventTracker: EventTracker,
            enableSearchApiFlag: Boolean,
            syncRecipes: Boolean,
            updateRecipesSyncTime: () -> Unit
        ) {
            val db = getDatabase(context, eventTracker, true, enableSearchApiFlag, syncRecipes, updateRecipesSyncTime)
            db?.let {
                val dao = it.foodDao()
                ResyncDbAsync(context, dao, force, eventTracker, enableSearchApiFlag, syncRecipes, updateRecipesSyncTime).execute()
            }
        }

        /**
         * Fetches foods from the API when they are not synced for today or the food table is empty
         */
        internal class CheckDbAsync(
            val context: Context,
            val db: SupportSQLiteDatabase,
            val mDao: FoodDao,
            val eventTracker: EventTracker
        ) : AsyncTask<Void, Void, Void>() {

            override fun doInBackground(vararg params: Void?): Void? {
                // isFoodsLoaded runs first and always logs its result; findAnyFood is queried only
                // when the stored date matches today. A date synced today with an empty table
                // still fetches.
                if (!isFoodsLoaded() || mDao.findAnyFood() == null) {
                    eventTracker.trackTime("food_db_api_duration")
                    // The loading flag set here is cleared only by the fetch error handler, by a
                    // failed PopulateDbAsync, or by the task that writes the last chunk.
                    SessionStorage.isFoodsLoading.postValue(true)
                    TwinLogger.i { "FOOD DB_API_TRIGGERED" }
                    // doInBackground returns as soon as the request is subscribed. The result is
                    // delivered on the main thread, and Room rejects queries there unless allowed,
                    // so the inserts are handed to another AsyncTask.
                    getSubscription().add(
                        ITwinApiService.create().getAllFoods()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                eventTracker.trackEvent(
                                    "food_fetched_time",
                                    HashMap<String, String>().apply {
                                        this["food_fetched_time"] =
                                            "${DateUtils.getCurrentDate()} Count = ${result.size}}"
                                    })
                                eventTracker.trackTime("food_db_api_duration")
                                TwinLogger.i { "Foods fetch success" }

                                val startValue = 0
                                // The first chunk covers at most 1000 foods. For example, 2500
                                // results give 0..1000 and 400 give 0..400. An empty list gives
                                // 0..0, which still clears the table and then ends the chain at
                                // once.
                                val endValue = if (result.size < 1000) result.size else 1000
                                PopulateDbAsync(context, result, db, mDao, eventTracker, startValue, endValue).execute()
                            },
                                { error ->
                                    TwinLogger.i { "Foods fetch Error" }
                                    eventTracker.trackTime("food_db_api_duration")
                                    SessionStorage.isFoodsLoading.postValue(false)
                                }
                            )
                    )
                }
                return null
            }

            /**
             * Check if the foods are locally saved in the DB for today
             */
            private fun isFoodsLoaded(): Boolean {
                val prefs = TwinApplication.prefs
                val isFoodLoaded = (prefs?.foodDBSyncedDate == DateUtils.getCurrentDate())
                eventTracker.trackEvent("food_sync_checked",
                    HashMap<String, String>().apply {
                        this["food_sync_checked"] =
                            "${DateUtils.getCurrentDate()} FOODS LOADED = $isFoodLoaded"
                    })
                TwinLogger.i { "Foods loaded in local DB :$isFoodLoaded" }

                return isFoodLoaded
            }
        }

        /**
         * Inserts foods in chunks of 1000, starting a new task for each following chunk
         */
        private class PopulateDbAsync(
            val context: Context,
            val foodJSONList: List<Food>,
            val db: SupportSQLiteDatabase,
            val mDao: FoodDao,
            val eventTracker: EventTracker,
            val startIndex: Int,
            var endIndex: Int
        ) : AsyncTask<Void, Void, Void>() {

            /**
             * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
             * the main thread.
             */
            private var failed = false

            override fun doInBackground(vararg params: Void?): Void? {
                // The class lock keeps a getDatabase rebuild or ResyncDbAsync from running between
                // this chunk's delete and its insert.
                synchronized(NutritionDatabase::class) {
                    try {
                        // cleanup any existing data
                        if (startIndex == 0)
                            // Only the chunk that starts at index 0 clears the table, so later
                            // chunks add to the rows already written.
                            mDao.deleteAll()
                        // subList excludes its end index, so chunks 0..1000 and 1000..2000 never
                        // overlap. Foods in the list that share a foodId replace one another
                        // through REPLACE.
                        mDao.insert(foodJSONList.subList(startIndex, endIndex))

                        // Rebuild the FTS table
                        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS foodsFts USING FTS4(foodLabel, aliases, content=\"foods\")")
                        db.execSQL("INSERT INTO foodsFts(foodsFts) VALUES ('rebuild')")
                    } catch (e: Exception) {
                        // A failed chunk is logged and ends the chain in onPostExecute.
                        failed = true
                        Log.e("NutritionDatabase", "Failed to build foods database", e)
                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                if (failed) {
                    SessionStorage.isFoodsLoading.postValue(false)
                    return
                }
                // Only the task holding the final chunk records the sync date; it and a failed
                // task clear the loading flag; an empty list also ends here after one task.
                if (endIndex == foodJSONList.size) {
                    //All the values are stored now save food sync data and return
                    val prefs = TwinApplication.prefs
                    // isFoodsLoaded compares this date with today. A chain that fails before its
                    // last chunk leaves the old date, so the next check fetches again.
                    prefs?.foodDBSyncedDate = DateUtils.getCurrentDate()
                    SessionStorage.isFoodsLoading.postValue(false)
                    eventTracker.trackEvent("synced_foods",
                        HashMap<String, String>().apply {
                            this["synced_foods"] = "${DateUtils.getCurrentDate()}}"
                        })
                } else {
                    // The next end is capped at the list size. With 2500 foods, the task ending at
                    // 2000 starts 2000..2500, and that task's endIndex equals the size, which ends
                    // the chain.
                    val nextEndIndex = if (endIndex + 1000 > foodJSONList.size) foodJSONList.size else endIndex + 1000

                    //Continue storing pending values
                    PopulateDbAsync(context, foodJSONList, db, mDao, eventTracker, endIndex, nextEndIndex).execute()
                }
            }

        }

        /**
         * Async task that fetches recipes and stores them in the DB
         */
        internal class updateRecipesAsync(
            val context: Context,
            val db: SupportSQLiteDatabase,
            val dao: RecipeDao,
            val eventTracker: EventTracker,
            val updateRecipesSyncTime: (() -> Unit)? = null
        ) : AsyncTask<Void, Void, Void>() {

            /**
             * Only subscribes to the recipe request and returns; this background thread does no
             * database work itself.
             */
            override fun doInBackground(vararg params: Void?): Void? {
                eventTracker.trackTime("recipe_db_api_duration")
                getSubscription().add(
                    ITwinApiService.create().getRecipeList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            TwinLogger.i { "Recipe fetch success" }
                            eventTracker.trackEvent("recipe_db_api_duration")
                            // The write moves to another task because this callback runs on the
                            // main thread.
                            updateRecipes(result, dao , updateRecipesSyncTime ).execute()
                        },
                            { error ->
                                TwinLogger.e { "Recipe fetch error" }
                                eventTracker.trackEvent("recipe_db_api_duration")
                            }
                        )
                )
                return null
            }
        }

        private class updateRecipes(
            val result : List<ListRecipeData>? ,
            val dao : RecipeDao,
            val updateRecipesSyncTime: (() -> Unit)? = null
                    ) : AsyncTask<Void, Void, Void>(){
            override fun doInBackground(vararg params: Void?): Void? {
                synchronized(NutritionDatabase::class) {
                    // The whole list goes through insertOrUpdate under the same class lock as the
                    // food writes.
                    dao.insertOrUpdate(result!!)
                }
                // The sync-time callback runs after the write and outside the lock, still on the
                // background thread, and only when the write did not throw.
                updateRecipesSyncTime?.let { it() }
                return null
            }
        }

        /**
         * Async task to resync foods when forced or when no food is stored
         * @param force resync even when foods are already present
         */
        private class ResyncDbAsync(
            private val context: Context,
            private val mDao: FoodDao,
            private val force: Boolean = false,
            val eventTracker: EventTracker,
            val enableSearchApiFlag: Boolean,
            val syncRecipes: Boolean,
            val updateRecipesSyncTime: () -> Unit
        ) : AsyncTask<Void, Void, Void>() {

            override fun doInBackground(vararg params: Void?): Void? {
                synchronized(NutritionDatabase::class) {
                    // An empty food table triggers the same reset as force=true; with foods
                    // present and force false, the task does nothing.
                    val shouldSync = mDao.findAnyFood() == null
                    if (force || shouldSync) {
                        try {
                            // cleanup any existing data
                            mDao.deleteAll()
                            // Only INSTANCE is cleared; mDao still refers to the previous Room
                            // object.
                            closeDataBase()
                            // The new instance is built with isReload and syncRecipes false; the
                            // food check and recipe sync queued when the first instance opened
                            // refill the table that was just emptied.
                            val db = getDatabase(context, eventTracker, false, enableSearchApiFlag, false, updateRecipesSyncTime)
                            db?.let {
                                val foodDao = it.foodDao()
                                // This query makes Room open the new instance and run its onOpen
                                // callback; the row it returns is discarded.
                                foodDao.findAnyFood()
                            }
                        } catch (e: Exception) {
                            Log.e("NutritionDatabase", "Failed to resync foods", e)
                        }
                    }
                }
                return null
            }
        }
    }
}
