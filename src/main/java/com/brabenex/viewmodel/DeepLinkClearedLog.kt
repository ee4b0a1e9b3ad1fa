/*
 * Returns a fixed message about clearing the linked record once a deep-link download has been
 * handled.
 */
package com.brabenex.viewmodel

internal object DeepLinkClearedLog : () -> String {
    override fun invoke(): String {
        return "Marking the linked record as Null so that next time user is downloading view model does not consider deep linking scenario"
    }
}
