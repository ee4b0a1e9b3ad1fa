/*
 * Stores the Retrofit response and embeds its toString form in the text; the string is only built
 * once the object is invoked.
 */
package com.zallatra.rest.android.api

import com.zallatra.domain.tasks.model.ActionModel
import retrofit2.Response

internal class GetTodoActionListErrorResponse(private val response: Response<List<ActionModel>>) : () -> Any {
    override fun invoke() = "There is an error of type $response"
}
