package com.zallatra.android.platform.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.connectivity.ConnectionMonitor
import com.zallatra.domain.connectivity.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the default network: the current state first, then each change.
 */
class AndroidConnectionMonitor @Inject constructor(
    private val context: Context,
    private val contextFacade: CoroutineScopeFacade
) : ConnectionMonitor {

    override suspend fun getConnectionState(): Flow<ConnectionState> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectionState.CONNECTED)
            }

            override fun onLost(network: Network) {
                trySend(ConnectionState.DISCONNECTED)
            }
        }
        trySend(if (manager.activeNetwork != null) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
