package com.zallatra.domain.food

import com.zallatra.domain.base.Usecase

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/*
    Debounces search query to filter out unnecessary key strokes when the user is
    typing the search query
    Use case wraps a BroadcastChannel with a debounce as a flow.
    Also filters using distinct until changed.
 */
class DebounceSearchQuery @Inject constructor(
): Usecase<BroadcastChannel<String>, Flow<String>> {

    override suspend fun invoke(param: BroadcastChannel<String>): Flow<String> {
        // Emits a query only after 500 ms pass with no newer input, then drops it if it equals the
        // previous emitted query.
        return flow { emitAll(param.openSubscription()) }
            .debounce(DEBOUNCE_TIME)
            .distinctUntilChanged()
    }

}

/**
 * Defines debounce time.
 */
internal const val DEBOUNCE_TIME = 500L
