/*
 * Supplies the fixed log text recorded when ops to-do items arrive.
 */
package com.brabenex.view.fragment.home.task

internal object OpsTodoItemsReceivedMessage : () -> String {
    override fun invoke(): String = "got ops todo items"
}
