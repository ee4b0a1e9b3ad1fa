/*
 * Success log text giving the number of custom choices, for example Count:0 when the list is
 * empty.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.FoodCustomChoice

internal class CustomChoicesSuccessLog(private val result: List<FoodCustomChoice>) : () -> String {
    override fun invoke() = "Getting custom choices successful, Count:${result.size}"
}
