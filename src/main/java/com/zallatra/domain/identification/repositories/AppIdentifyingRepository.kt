/*
 * Reads and stores the app identifier, which may be null.
 */
package com.zallatra.domain.identification.repositories

interface AppIdentifyingRepository {
    suspend fun getIdentifier(): String?
    suspend fun setIdentifier(token: String?)
}
