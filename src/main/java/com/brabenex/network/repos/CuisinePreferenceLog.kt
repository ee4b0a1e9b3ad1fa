package com.brabenex.network.repos

/**
 * Supplies a fixed log line saying that the user's preferred cuisines are being fetched.
 */
internal object CuisinePreferenceLog : () -> String {

    override fun invoke(): String = "Getting user preferred cuisines"
}
