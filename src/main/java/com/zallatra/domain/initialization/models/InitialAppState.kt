package com.zallatra.domain.initialization.models

/**
 * A sealed class representation of the app initial states.
 */
sealed class InitialAppState
