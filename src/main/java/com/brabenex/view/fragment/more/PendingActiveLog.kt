/*
 * Reports the view model's isPendingActive value, read when the message is built.
 */
package com.brabenex.view.fragment.more

internal class PendingActiveLog(private val model: MoreViewModel) : () -> String {
    override fun invoke(): String = "isPendingActive = ${model.isPendingActive.value}"
}
