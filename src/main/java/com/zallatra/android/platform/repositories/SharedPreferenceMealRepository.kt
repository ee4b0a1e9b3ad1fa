/*
 * Persists the logged meal collection as a single JSON string in its own preferences file,
 * switching to the io context and logging on each read and write. Each update overwrites the whole
 * stored list rather than appending to it.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.mealcollection.model.MealCollectionMetricsData
import com.zallatra.domain.mealcollection.repository.MealCollectionPreference
import com.zallatra.logging.TwinLogger
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPreferenceMealRepository @Inject constructor(
  context: Context,
  private val coroutineContextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), MealCollectionPreference {

  private val gson = Gson()

  private var mealCollectionLogged: String? by sharedPreferences.string(MEAL_COLLECTION_LOGGED)
  /**
   * A TypeToken keeps the List element type, so when parsing, Gson builds
   * MealCollectionMetricsData items rather than generic maps.
   */
  val type: Type = object : TypeToken<List<MealCollectionMetricsData>>() {}.type

  override suspend fun updateMealCollectionLoggedItems(mealCollectionLoggedList: List<MealCollectionMetricsData>) {
    withContext(coroutineContextFacade.io) {
      TwinLogger.i { "Updated meal collection logged" }
      this@SharedPreferenceMealRepository.mealCollectionLogged = gson.toJson(mealCollectionLoggedList, type)
    }
  }

  override suspend fun getMealCollectionLoggedItems(): MutableList<MealCollectionMetricsData> =
    withContext(coroutineContextFacade.io) {
      TwinLogger.i { "Return logged meal collection" }
      // Null or empty stored text gives a new empty list that callers can add to, so before any
      // update this returns an empty list.
      return@withContext if (mealCollectionLogged.isNullOrEmpty()) {
        mutableListOf()
      } else {
        gson.fromJson(mealCollectionLogged, type)
      }
    }

  private companion object {
    const val PREFS_NAME = "meal_pref"
    const val MEAL_COLLECTION_LOGGED = "meal_collection_logged"
  }
}
