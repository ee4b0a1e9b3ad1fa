/*
 * Contract for one startup step that InitializeApplication runs during app launch.
 */
package com.zallatra.domain.initialization

interface AppInitializer {
    suspend fun initialize()
}
