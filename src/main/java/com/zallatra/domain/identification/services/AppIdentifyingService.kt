/*
 * Provides a non-null app identifier and clears the current one.
 */
package com.zallatra.domain.identification.services

interface AppIdentifyingService {
    suspend fun getIdentifier(): String
    suspend fun clearIdentifier()
}
