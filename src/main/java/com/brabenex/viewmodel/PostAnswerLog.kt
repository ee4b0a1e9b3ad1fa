/*
 * Fixed log text marking that answers are being posted.
 */
package com.brabenex.viewmodel

internal object PostAnswerLog : () -> String {
    override fun invoke() = "Post answers for question"
}
