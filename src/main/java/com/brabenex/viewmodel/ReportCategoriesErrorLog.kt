/*
 * Builds a category fetch error message from the Retrofit response's HTTP status message.
 */
package com.brabenex.viewmodel

import retrofit2.Response

class ReportCategoriesErrorLog(private val fileCategoriesResponse: Response<HashMap<String, String>>) : Function0<String> {
    override fun invoke(): String {
        return "Error in get medical record categories ${fileCategoriesResponse.message()}"
    }
}
