/*
 * Loads the app configuration on each getConfigs call, exposes the recipes flag through LiveData
 * and logs the outcome.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RecipeHomeViewModel @Inject constructor(
    private val getAppConfigs: GetAppConfigs
) : BaseViewModel() {
    val isRecipesEnabled = MutableLiveData<Boolean>()

    fun getConfigs() {
        TwinLogger.d { "Get app configs called" }
        launch {
            // Only the first emitted Outcome is used; first() then stops collecting, so later
            // configuration changes are not picked up.
            when (val outcome = getAppConfigs().first()) {
                is Outcome.Success -> {
                    isRecipesEnabled.value = outcome.value.isRecipesEnabled
                    TwinLogger.i { "Get app configs successful, Region:${outcome.value.region}" }
                }

                is Outcome.Error -> {
                    // On error isRecipesEnabled is left unchanged, so observers keep the previous
                    // value or get none at all.
                    TwinLogger.e { "Get app configs failed, Message:${outcome.message}" }
                }
            }
        }
    }
}
