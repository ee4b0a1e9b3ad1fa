/*
 * Contract for a session URL and a new-chat-message flag, whose setter accepts null while its
 * getter never returns null.
 */
package com.zallatra.domain.app.repository

interface SessionConfigRepository {
    suspend fun setSessionUrl(url: String)
    suspend fun getSessionUrl(): String
    suspend fun setIsThereNewChatMsg(newChatMsg: Boolean?)
    suspend fun isThereNewChatMsg(): Boolean
    suspend fun clear()
}
