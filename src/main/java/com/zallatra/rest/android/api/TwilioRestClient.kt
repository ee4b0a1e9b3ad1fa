/*
 * Wraps the token endpoint in a Flow: a channel flow runs one blocking call and sends a single
 * Outcome holding the token, the HTTP error, or a network failure.
 */
package com.zallatra.rest.android.api

import android.util.Log
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class TwilioRestClient @Inject constructor(
    private val twilioApi: TwilioApi
) {

    /**
     * Registers Twilio token and return token string
     *
     */
    suspend fun registerToken(callerId: String): Flow<Outcome<String>> {
        return channelFlow {
            // Identity is the caller id prefixed with member_, e.g. 42 becomes member_42; from is
            // always android.
            val call = twilioApi.registerToken("member_$callerId", "android");
            try {
            // execute blocks in the collector's context, since channelFlow does not switch
            // dispatcher on its own.
            val result = call.execute()
                // The error body can only be read once, so keep it for both the log and the error outcome
                val errorBody = result.errorBody()?.string()
                Log.d("TwilioRestClient", "result is successful: ${result.isSuccessful} message: ${result.message()
                    ?.ifEmpty { errorBody } ?: errorBody} code: ${result.code()}")

                if (result.isSuccessful) {
                    val token = result.body()!!.get("token").asString
                    send(Outcome.Success(token))
                } else {
                    // The error message uses the HTTP status message, falling back to the error
                    // body when that message is empty or null.
                    send(
                        Outcome.Error("${result.message()?.ifEmpty { errorBody } ?: errorBody}",
                            Failure.ServerError(result.code()))
                    )
                }
            } catch (e: IOException) {
                Log.e("TwilioRestClient", "Exception executing request, ${e.message}")
                send(Outcome.Error("Failed registering twilio token, ${e.message}", Failure.NetworkConnection()))
            }
        }
    }
}
