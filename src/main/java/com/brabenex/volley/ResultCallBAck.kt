/*
 * Callback contract that delivers a successful response as a string.
 */
package com.brabenex.volley

interface ResultCallBAck {
    fun notifySuccess(response: String)
}
