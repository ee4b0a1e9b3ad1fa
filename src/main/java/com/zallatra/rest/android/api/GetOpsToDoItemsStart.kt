/*
 * Singleton () -> String that returns fixed start text for the ops to-do fetch.
 */
package com.zallatra.rest.android.api

internal object GetOpsToDoItemsStart : Function0<String> {
    override fun invoke(): String = "get ops todo items"
}
