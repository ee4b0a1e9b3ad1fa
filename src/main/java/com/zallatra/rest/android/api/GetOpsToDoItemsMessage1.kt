package com.zallatra.rest.android.api

/**
 * Constant lowercase text with no arguments, so the output never varies.
 */
internal object GetOpsToDoItemsMessage1 : Function0<String> {
    override fun invoke(): String = "get ops todo items"
}
