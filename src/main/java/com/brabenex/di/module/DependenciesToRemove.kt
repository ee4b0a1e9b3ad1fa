/*
 * Binds three domain repository interfaces to concrete app classes, so anything asking for
 * UserRepository, RecipeRepository or FoodRepository gets these implementations without a provider
 * method body.
 */
package com.brabenex.di.module

import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.network.repos.RecipeRepo
import com.zallatra.domain.food.repository.FoodRepository
import com.zallatra.domain.food.repository.RecipeRepository
import com.zallatra.domain.user.repository.UserRepository
import dagger.Binds
import dagger.Module

/**
 * The app's older repositories standing in for the domain's repository interfaces.
 */
@Module
abstract class DependenciesToRemove {

    @Binds
    abstract fun userRepository(implementation: AccountManagementRepo): UserRepository

    @Binds
    abstract fun recipeRepository(implementation: RecipeRepo): RecipeRepository

    /**
     * The implementation is written fully qualified because the imported FoodRepository is the
     * domain interface with the same simple name.
     */
    @Binds
    abstract fun foodRepository(implementation: com.brabenex.nutrition.database.FoodRepository): FoodRepository
}
