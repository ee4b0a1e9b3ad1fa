/*
 * Gives the stored user id as text, or the string "null" when it is absent.
 */
package com.brabenex.viewmodel

import com.brabenex.TwinApplication

internal object ClientIdLookup : () -> String {
    override fun invoke() = TwinApplication.prefs?.userDetails?.id.toString()
}
