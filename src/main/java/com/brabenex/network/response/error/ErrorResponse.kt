/*
 * Holds an error's code, message and details as three mutable strings.
 */
package com.brabenex.network.response.error

data class ErrorResponse (
    var code: String,
    var message: String,
    var details: String
)
