package com.zallatra.rest.android.model

/**
 * The JSON body the server sends with an error status: {"message": "..."}.
 */
data class ErrorData(val message: String)
