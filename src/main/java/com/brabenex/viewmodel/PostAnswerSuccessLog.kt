/*
 * Success log text for posted answers; position 3 prints as Position:3.
 */
package com.brabenex.viewmodel

internal class PostAnswerSuccessLog(private val position: Int) : () -> String {
    override fun invoke() = "Post answers for question successful, Position:$position"
}
