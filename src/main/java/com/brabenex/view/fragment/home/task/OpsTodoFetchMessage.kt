/*
 * Supplies the fixed log text recorded when ops to-do items are requested.
 */
package com.brabenex.view.fragment.home.task

internal object OpsTodoFetchMessage : () -> String {
    override fun invoke(): String = "Getting getOpsTodoItems"
}
