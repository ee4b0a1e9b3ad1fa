/*
 * Contract for a suspending action that opens a store for a given id.
 */
package com.zallatra.domain.app.services

interface AppStoreService { suspend fun openStore(id: String) }
