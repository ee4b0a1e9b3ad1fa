/*
 * Pairs a to-do type with a URL string for a video.
 */
package com.zallatra.domain.tasks.model

data class OpsTodoVideo(
    val todoType: TodoType,
    val url: String
)
