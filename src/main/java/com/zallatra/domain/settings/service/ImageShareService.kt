/*
 * Declares a suspending contract for sharing an image URI with a message.
 */
package com.zallatra.domain.settings.service

interface ImageShareService {
    suspend fun shareImage(uri: String, message: String)
}
