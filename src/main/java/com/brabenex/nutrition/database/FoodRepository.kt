/*
 * Keeps a local Room cache of foods in step with the remote food API and answers food search,
 * barcode lookup and recent-food requests. Search results are stored per query, page and size
 * along with a timestamp. They are fetched again only once the configured cache time has passed,
 * and the reply always comes from the database. Barcode lookups go straight to the API and turn
 * each failure into an Outcome.Error. Recent foods are pulled from the server when the stored sync
 * time is not today, written to the database, then read back with the requested meal first and
 * duplicates removed.
 */
package com.brabenex.nutrition.database

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.food.exception.FoodFailure
import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.food.model.FoodResults
import com.zallatra.domain.food.model.RecentFoodBase
import com.zallatra.logging.TwinLogger
import com.brabenex.model.FoodLogDTO
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.nutrition.entity.FoodRemoteKey
import com.brabenex.nutrition.entity.QueryFoods
import com.brabenex.nutrition.entity.RemoteKeyFoodCrossRef
import com.brabenex.preference.TwinPreference
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.tracker.EventTracker
import com.brabenex.util.castFoods
import com.brabenex.util.toRecentFoods
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FoodRepository @Inject constructor(
    val appConfigRepository: AppConfigPreferenceRepository,
    val application: Application,
    val eventTracker: EventTracker,
    val apiService: ITwinApiService,
    val preference: TwinPreference
) : com.zallatra.domain.food.repository.FoodRepository {

    /**
     * Every DAO below comes from this one database instance, so db.withTransaction also covers the
     * writes made through foodDao.
     */
    private val db = NutritionDatabase.getDatabase(application, eventTracker, false, false, false)!!
    private var foodDao: FoodDao = db.foodDao()
    private var recipeDao: RecipeDao = db.recipeDao()
    private var recentDao: RecentFoodDao = db.recentDao()
    private var nutritionImpactDao: NutritionImpactDao = db.nutritionImpactDao()

    fun getImpactScore(date: String) = nutritionImpactDao.getScoreByMealType(date)

    suspend fun updateImpactScore(nutritionImpact: NutritionImpact) {
        nutritionImpactDao.insertOrUpdate(nutritionImpact)
    }

    fun getAllRecipe(): LiveData<List<ListRecipeData>> {
        return recipeDao.getAllRecipes()
    }

    fun updateRecent(recentFood: RecentFood) {
        recentDao.insertOrUpdate(recentFood)
    }

    /**
     * The requested meal's recents come first and the other meals follow; unknown meal types use
     * the breakfast, lunch, snack, dinner order.
     */
    fun getRecentsByMealFromDb(mealType: String): List<RecentFood> {
        var ids = ArrayList<RecentFood>()
        when (mealType) {
            "BREAKFAST" -> {
                ids.addAll(recentDao.getBreakFastRecentsIds())
                ids.addAll(recentDao.getLunchRecentsIds())
                ids.addAll(recentDao.getSnackRecentsIds())
                ids.addAll(recentDao.getDinnerRecentsIds())
            }
            "LUNCH" -> {
                ids.addAll(recentDao.getLunchRecentsIds())
                ids.addAll(recentDao.getBreakFastRecentsIds())
                ids.addAll(recentDao.getSnackRecentsIds())
                ids.addAll(recentDao.getDinnerRecentsIds())
            }
            "DINNER" -> {
                ids.addAll(recentDao.getDinnerRecentsIds())
                ids.addAll(recentDao.getBreakFastRecentsIds())
                ids.addAll(recentDao.getLunchRecentsIds())
                ids.addAll(recentDao.getSnackRecentsIds())
            }
            "SNACK" -> {
                ids.addAll(recentDao.getSnackRecentsIds())
                ids.addAll(recentDao.getBreakFastRecentsIds())
                ids.addAll(recentDao.getLunchRecentsIds())
                ids.addAll(recentDao.getDinnerRecentsIds())
            }
            else -> {
                ids.addAll(recentDao.getBreakFastRecentsIds())
                ids.addAll(recentDao.getLunchRecentsIds())
                ids.addAll(recentDao.getSnackRecentsIds())
                ids.addAll(recentDao.getDinnerRecentsIds())
            }
        }
        // An empty result is returned as is, without running the duplicate filter.
        if (ids.isEmpty()) {
            return ids
        } else {
            // Keep only the first entry for each food
            val dispatchSet = HashSet<Any>()
            // HashSet.add returns false for a foodId already seen, so only the first entry for
            // each food survives. For example, if food 7 is a lunch and a dinner recent and
            // mealType is DINNER, the dinner entry is kept.
            ids = ArrayList(ids.filter { dispatchSet.add(it.foodId) })
            return ids
        }
    }

    /**
     * The sync time is saved only after insertOrUpdate returns without throwing, so a failed write
     * leaves the day unsynced.
     */
    private fun updateRecentsDb(foods: List<FoodLogDTO>, mealTypes: List<String>): Boolean {
        recentDao.insertOrUpdate(foods.toRecentFoods())
        TwinLogger.d { "Recent foods updated in db." }
        saveRecentsSyncDate(mealTypes)
        TwinLogger.d { "Recent foods sync-date is updated for $mealTypes" }
        return true
    }

    /**
     * One timestamp in wall-clock milliseconds covers all meal types together.
     */
    private fun saveRecentsSyncDate(mealTypes: List<String>) {
        preference.allRecentsSyncTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Calls API Foods Search.
     */
    private suspend fun getRemoteFoodsBySearchTerm(
        query: String,
        page: Int,
        size: Int
    ): Outcome.Success<FoodResults> {
        // A non-success status throws HttpException, which this catch does not handle, so it
        // reaches the caller. IOException is logged and then rethrown.
        try {
            val response = apiService.getFoodsBySearchTerm(query, page, size)
            if (!response.isSuccessful) throw HttpException(response)
            val totalHeader = response.headers()[TOTAL_COUNT_HEADER]
            // A missing or non-numeric header gives 0. For example, "x-total-count: 57" gives 57.
            val totalCount = totalHeader?.toIntOrNull() ?: 0
            // A null body becomes an empty list, and null elements are dropped.
            return Outcome.Success(FoodResults(response.body()?.filterNotNull() ?: emptyList(), totalCount))
        } catch (e: IOException) {
            TwinLogger.e { "Failed to search for the food: $query, page: $page, size: $size. Message: ${ErrorUtil.getError(e)}" }
            throw e
        }
    }

    /**
     * Checks whether foods should be synced, i.e. when cache time is passed
     */
    private suspend fun shouldSyncFoods(remoteKey: FoodRemoteKey?): Boolean {
        // Sync if key never inserted
        if (remoteKey == null) return true

        // Sync if cache time is passed
        val cacheTime = System.currentTimeMillis() - remoteKey.createdTime
        // The comparison is strict. With a cache time of 7200 s (7,200,000 ms), a key created 3
        // hours ago (10,800,000 ms) is synced, but one exactly 2 hours old is not.
        return cacheTime > getFoodCacheTime()
    }

    private suspend fun getFoodCacheTime(): Long {
        // The config value is in seconds. A null config or a null foodCacheTime falls back to the
        // default.
        val globalCacheTime = appConfigRepository.getAppConfigs()?.foodCacheTime ?: DEFAULT_FOODS_SYNC_TIME
        return globalCacheTime * SECONDS_TO_MS
    }

    override suspend fun getFoodsBySearchTerm(query: String, page: Int, size: Int):
            Outcome<FoodResults> {
        // Each query, page and size combination is cached separately; for example "apple", page 0,
        // size 20 gives the key "apple_0_20".
        val key = "${query}_${page}_$size"
        val remoteKey: FoodRemoteKey? = foodDao.getFoodRemoteKey(key)

        if (shouldSyncFoods(remoteKey)) {
            TwinLogger.d { "Food Search - API Search for `$query`" }
            try {
                val response = getRemoteFoodsBySearchTerm(query, page, size)
                // The remote key, the foods and their cross-refs are written in one transaction,
                // so a key is never stored without its foods.
                db.withTransaction {
                    // The key is stored even when the list is empty, but not after a failed
                    // request. The same key is then read from the database until the cache time
                    // passes.
                    foodDao.insertRemoteKeys(FoodRemoteKey(key, System.currentTimeMillis(), response.value.totalCount))
                    val foods = response.value.list.castFoods()
                    if (foods.isNotEmpty()) {
                        foodDao.insert(foods)
                        // Insert remote keys for each food
                        val remoteKeys = foods.map {
                            RemoteKeyFoodCrossRef(it.foodId, key)
                        }
                        foodDao.insertRemoteKeyCrossRefs(*remoteKeys.toTypedArray())
                    }
                }
            } catch (e: IOException) {
                // Already logged; nothing is stored, so the next search calls the API again.
            } catch (e: HttpException) {
                // The HTTP error is logged and swallowed. The database read below may then return
                // older rows cached under the same key.
                TwinLogger.e(e)
            }
        }

        // This read always runs, whatever the network outcome. If no key was ever stored, results
        // is null and the reply is an empty list with count 0.
        val results: QueryFoods? = foodDao.getFoodResults(key)
        TwinLogger.d { "Food Search - DB Search for `$query`" }
        val foods: List<FoodBase> = results?.foods ?: emptyList()
        return Outcome.Success(FoodResults(foods, results?.foodRemoteKey?.foodCount ?: 0))
    }

    override suspend fun getFoodsBySearchTermOld(query: String): Outcome<List<FoodBase>> {
        // Both patterns end with '*'. The second also drops every space, so "peanut butter" gives
        // "peanut butter*" and "peanutbutter*".
        val search = "$query*"
        val searchWithoutSpace = "${query.replace(" ", "")}*"
        return Outcome.Success(foodDao.searchByWord(search, searchWithoutSpace))
    }

    override suspend fun getFoodByUPC(upc: String): Outcome<FoodBase> {
        // The network call runs on the IO dispatcher, whatever the caller's context.
        return withContext(Dispatchers.IO) {
            TwinLogger.d { "FoodByUPC - Calling API" }
            try {
                val foodResponse = apiService.getFoodByUPC(upc)
                val body = foodResponse.body()
                if (foodResponse.isSuccessful && body != null) {
                    TwinLogger.d { "FoodByUPC - Success result" }
                    Outcome.Success(body)
                } else {
                    // Only a 404 maps to UPCNotFound. Any other failure, or a successful response
                    // with a null body, maps to ServerError with the response code. For example, a
                    // 200 with no body gives ServerError(200).
                    foodResponse.takeIf { it.code() == HttpURLConnection.HTTP_NOT_FOUND }?.let {
                        TwinLogger.d { "FoodByUPC - Failed result" }
                        Outcome.Error("Food by the request UPC not found", FoodFailure.UPCNotFound())
                    } ?: kotlin.run {
                        TwinLogger.d { "FoodByUPC - Null body - Failed result" }
                        Outcome.Error(
                            "Unknown Error",
                            Failure.ServerError(foodResponse.code())
                        )
                    }
                }
            } catch (e: UnknownHostException) {
                TwinLogger.e(e) { "FoodByUPC - No Network Exception thrown" }
                Outcome.Error("Network not available", Failure.NetworkConnection())
            } catch (e: IOException) {
                TwinLogger.e(e) { "FoodByUPC - Exception thrown" }
                Outcome.Error("Exception while calling the food by upc API", Failure.ServerError(0))
            }
        }
    }

    /**
     * Returns the list of recent food items, empty list if none.
     */
    override suspend fun getRecentFoodsByMealType(mealType: String): Outcome<List<RecentFoodBase>> {
        val mealTypes = getMealsList()
        // This is read before clearOldRecents. A sync time of 0 is not today, so the first call
        // both clears old recents and fetches from the server.
        val isRecentSyncedToday = DateUtils.isToday(preference.allRecentsSyncTime)
        if (preference.allRecentsSyncTime == 0L) {
            preference.clearOldRecents()
        }
        if (!isRecentSyncedToday) {
            try {
                TwinLogger.d { "Fetching Recent foods from Server for $mealTypes." }
                val commaSeperated = mealTypes.joinToString(",")
                // Sends "BREAKFAST,LUNCH,SNACK,DINNER", asking for up to 200 recents in one
                // request.
                val result = apiService.getRecentMealsNew(commaSeperated, RECENTS_FETCH_LIMIT)
                // On failure the sync time is left unchanged, so the next call tries the server
                // again, and the recents already in the database are still returned.
                updateRecentsDb(result, mealTypes)
            } catch (exception: IOException){
                TwinLogger.e(exception)
            } catch (exception: HttpException){
                TwinLogger.e(exception)
            }
        }
        val data = getRecentsByMealFromDb(mealType)

        // The count reported is taken after duplicate foods are removed.
        logEvents(data.size)
        return Outcome.Success(data)
    }

    private fun logEvents(recentsCount: Int) {
        val hashMap = hashMapOf("dateAndTime" to com.brabenex.util.DateUtils.getCurrentDate().toString())
        hashMap["recents_count"] = "Count: $recentsCount"
        eventTracker.trackEvent("recents_count", hashMap)
    }

    /**
     * This order sets the order of the comma-separated meal types sent to the server.
     */
    private fun getMealsList(): List<String> = listOf("BREAKFAST", "LUNCH", "SNACK", "DINNER")

    companion object {
        // The value is in seconds and is converted to milliseconds by SECONDS_TO_MS; 7200 seconds
        // is 2 hours.
        private const val DEFAULT_FOODS_SYNC_TIME = 7200L // 2 hours
        private const val SECONDS_TO_MS = 1000L
        private const val TOTAL_COUNT_HEADER = "x-total-count"
        private const val RECENTS_FETCH_LIMIT = 200
    }
}
