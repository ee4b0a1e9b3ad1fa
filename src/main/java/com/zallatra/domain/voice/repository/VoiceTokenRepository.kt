/*
 * Declares suspend operations for reading and storing a voice token string.
 */
package com.zallatra.domain.voice.repository

interface VoiceTokenRepository {
    suspend fun getToken(): String
    suspend fun setToken(token: String)
}
