/*
 * Builds a message about failed app config loading, reading the view model's errorMessage at
 * invoke time.
 */
package com.brabenex.view.fragment.more

internal class ErrorMessageLog(private val model: MoreViewModel): () -> String {
    override fun invoke(): String = "Getting app configs Filed, Message:${model.errorMessage}"
}
