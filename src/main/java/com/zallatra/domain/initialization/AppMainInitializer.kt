/*
 * Marks the initializers that InitializeApplication runs one by one, before the others start.
 */
package com.zallatra.domain.initialization

interface AppMainInitializer: AppInitializer
