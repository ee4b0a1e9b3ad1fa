/*
 * Wraps a WeightUnitDTO under key weightUnitDTO for Gson.
 */
package com.brabenex.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.network.response.WeightUnitDTO

/**
 * No default, so callers must supply the DTO.
 */
data class WeightUnitRequest(
      @Expose
      @SerializedName("weightUnitDTO")
    var weightUnitDTO: WeightUnitDTO
)
