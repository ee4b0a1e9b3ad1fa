package com.zallatra.rest.android.model

data class TodoVideo(
    val todoType: String,
    val url: String
)
