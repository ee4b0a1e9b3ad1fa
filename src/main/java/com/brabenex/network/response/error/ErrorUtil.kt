/*
 * Turns a thrown error into a short user-facing message: network failures map to fixed texts, and
 * an HTTP error uses the "message" field of its JSON error body, falling back to a generic text.
 */
package com.brabenex.network.response.error

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class ErrorUtil {
  companion object {

    fun getError(throwable: Throwable): String {
      // Order matters: the connect, timeout and unknown-host cases are IOException subclasses, so
      // they must come before the general IOException branch.
      return when (throwable) {
        is ConnectException, is SocketTimeoutException -> "Server is not responding"
        is  UnknownHostException -> "Network not available"
        is IOException -> "There seems to be a problem with your internet. Please check your network coverage."
        is HttpException -> getErrorMessage(throwable)
        else -> {"Error occurred please try again later"}
      }
    }

    @Suppress("NestedBlockDepth")
    private fun getErrorMessage(throwable: Throwable): String {
      try {
        val httpException = throwable as HttpException
        val errorBody = httpException.response()?.errorBody()?.string()
        val jsonObject = JSONObject(errorBody)
        // A missing "message" key throws JSONException, which ends in the generic fallback below.
        return jsonObject.getString("message")
      } catch (e: JSONException) {
        e.printStackTrace()
      } catch (e: IOException){
        e.printStackTrace()
      } catch (e: Exception){
        e.printStackTrace()
      }
      return "Error occurred please try again later"
    }
  }
}
