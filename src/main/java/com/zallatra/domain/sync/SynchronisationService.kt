/*
 * Declares a single suspending sync operation, gathered as a set by SynchronizeAppData.
 */
package com.zallatra.domain.sync

interface SynchronisationService {
    suspend fun sync()
}
