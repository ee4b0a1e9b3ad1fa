/*
 * Declares an injectable holder of the API service with no operations of its own.
 */
package com.brabenex.network.repos

import com.brabenex.network.ITwinApiService
import javax.inject.Inject

class NutritionServiceRepo @Inject constructor(private val apiService: ITwinApiService)
