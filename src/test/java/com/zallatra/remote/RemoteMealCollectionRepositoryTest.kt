/*
 * Runs one test against the local server through a repository built over TestRestClients with the
 * default password. The seed must hold exactly one collection, and its detail call must yield the
 * single meal 51. The trending call must succeed, and an id the seed lacks must come back as an
 * error outcome.
 */
package com.zallatra.remote

import android.app.Application
import com.brabenex.TwinTestRunner
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.exception.MealCollectionFailure
import com.zallatra.remote.repositories.RemoteMealCollectionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Meal collections (no screen test reaches them): the collections, one collection's
 * meals and the trending meals from stubs/backend, and an unknown collection as the code's failure.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class RemoteMealCollectionRepositoryTest {

    @Test
    fun collectionsTheirMealsAndTrendingMealsComeFromTheServer() = runBlocking {
        val repository = RemoteMealCollectionRepository(TestRestClients().twin, DefaultContextFacade())

        // single() throws, and so fails the test, unless the seeded list holds exactly one
        // collection.
        val collection = (repository.getMealCollections() as Outcome.Success).value.single()
        assertEquals("Quick breakfasts", collection.mealCollectionName)
        val meals = (repository.getMealCollectionDetail(collection.mealCollectionId!!) as Outcome.Success).value
        assertEquals(listOf(51L), meals.map { it.meal.mealId })
        assertTrue(repository.getTrendyMealCollection() is Outcome.Success)

        // TwinBackend answers an id absent from its seeded collections with 404 and this message,
        // which the outcome must carry unchanged.
        val unknown = repository.getMealCollectionDetail(999) as Outcome.Error
        assertEquals("No such meal collection", unknown.message)
        assertTrue(unknown.cause is MealCollectionFailure.GeneralMealCollectionFailure)
    }
}
