/*
 * Tells Dagger which remote implementation to supply whenever one of nine domain repository
 * interfaces is requested. Each @Binds method maps its parameter type to its return type, so
 * Dagger writes no factory for it and reuses the implementation's own binding, which must be
 * constructible, for example through an @Inject constructor as RemoteAddressCardRepository has.
 * Only these types drive resolution; the method names play no part.
 */
package com.zallatra.remote.di

import com.zallatra.domain.address.repository.AddressCardRepository
import com.zallatra.domain.app.repository.AppConfigRepository
import com.zallatra.domain.food.repository.RecipeFiltersRepository
import com.zallatra.domain.mealcollection.repository.MealCollectionRepository
import com.zallatra.domain.payment.repository.PaymentRepository
import com.zallatra.domain.scores.repository.ScoresRepository
import com.zallatra.domain.tasks.repository.TaskRepository
import com.zallatra.domain.user.repository.UserRepositoryCompat
import com.zallatra.domain.vitals.repository.VitalsRepository
import com.zallatra.remote.repositories.RemoteAddressCardRepository
import com.zallatra.remote.repositories.RemoteAppConfigRepository
import com.zallatra.remote.repositories.RemoteMealCollectionRepository
import com.zallatra.remote.repositories.RemotePaymentRepository
import com.zallatra.remote.repositories.RemoteRecipeFilterRepository
import com.zallatra.remote.repositories.RemoteScoresRepository
import com.zallatra.remote.repositories.RemoteTaskRepository
import com.zallatra.remote.repositories.RemoteUserRepositoryCompat
import com.zallatra.remote.repositories.RemoteVitalsRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteModule {

    @Binds
    internal abstract fun vitalsRepo(implementation: RemoteVitalsRepository): VitalsRepository

    @Binds
    internal abstract fun healthScoreRepo(implementation: RemoteScoresRepository): ScoresRepository

    @Binds
    internal abstract fun userRepoCompat(implementation: RemoteUserRepositoryCompat): UserRepositoryCompat

    @Binds
    internal abstract fun appConfigRepo(implementation: RemoteAppConfigRepository): AppConfigRepository

    @Binds
    internal abstract fun taskRepo(implementation: RemoteTaskRepository): TaskRepository

    @Binds
    internal abstract fun recipeFilterRepo(implementation: RemoteRecipeFilterRepository): RecipeFiltersRepository

    @Binds
    internal abstract fun mealCollectionRepo(implementation: RemoteMealCollectionRepository): MealCollectionRepository

    @Binds
    internal abstract fun addressCardRepo(implementation: RemoteAddressCardRepository): AddressCardRepository

    /**
     * Each parameter type must be a subtype of its return type, or Dagger rejects the binding at
     * compile time.
     */
    @Binds
    internal abstract fun paymentRepo(implementation: RemotePaymentRepository): PaymentRepository
}
