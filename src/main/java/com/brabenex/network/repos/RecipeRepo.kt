/*
 * Serves recipe lists, details, favourites, and foods by rating or category from the API service.
 * It also implements the domain RecipeRepository by reading recipes from the local nutrition
 * database before calling the network. The database and its recipe DAO are opened once, at
 * construction.
 */
package com.brabenex.network.repos

import android.app.Application
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.model.RecipeBase
import com.zallatra.domain.food.repository.RecipeRepository
import com.zallatra.logging.TwinLogger
import com.brabenex.datamodel.FoodDTO
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.FoodRating
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.nutrition.database.RecipeDao
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.tracker.EventTracker
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody

class RecipeRepo @Inject constructor(val application: Application,
                                     val eventTracker: EventTracker,
                                     private val apiService: ITwinApiService) :
    RecipeRepository {

    /**
     * Opened during construction; the non-null assertion makes the constructor throw if
     * getDatabase returns null.
     */
    private val db: NutritionDatabase =
        NutritionDatabase.getDatabase(application, eventTracker, false, false, false)!!
    private var recipeDao: RecipeDao = db.recipeDao()

    fun getRecipieList(): Observable<List<ListRecipeData>> {
        return apiService.getRecipeList()
    }


    fun getRecipieDetail(foodId: Long): Observable<com.brabenex.recipe.model.RecipeDao> {
        return apiService.getRecipeDetail(foodId)
    }

    fun postFavourite(foodID: String, favourite: FoodRating): Observable<ResponseBody> {
        return apiService.postFavourite(foodID, favourite)

    }

    fun getFavourites(): Observable<List<ListRecipeData>> {
        return apiService.getFavoriteList()
    }

    fun getFoodsByRating(rating: Int): Observable<List<FoodDTO>> {
        return apiService.getNutritionListRating(rating)
    }

    fun getNutrition(category: String): Observable<List<FoodDTO>> {
        return apiService.getNutritionList(category)
    }

    // Serves cached recipes first; falls back to the API, and to an empty list on I/O failure.
    override suspend fun getRecipes(): Outcome<List<RecipeBase>> {
        val list = recipeDao.getRecipes()
        // A null cache and an empty cache both trigger the network call; the fetched result is
        // returned without being written back to the DAO here.
        return if (!list.isNullOrEmpty()) {
            Outcome.Success(list)
        } else {
            try {
                // Only IOException is caught, so other exceptions from the suspend call propagate
                // to the caller.
                Outcome.Success(apiService.getRecipes())
            } catch (e: IOException) {
                TwinLogger.e(e)
                // An I/O failure still yields Success with an empty list, so callers see the same
                // result as a server with no recipes.
                Outcome.Success(listOf())
            }
        }

    }

}
