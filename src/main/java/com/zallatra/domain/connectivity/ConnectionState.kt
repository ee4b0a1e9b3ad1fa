/*
 * Holds the two connection states that the connection monitor's flow emits.
 */
package com.zallatra.domain.connectivity

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
