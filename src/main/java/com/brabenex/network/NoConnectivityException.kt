package com.brabenex.network

import java.io.IOException

/**
 * Thrown by ConnectivityInterceptor when the device has no network, before the request is sent.
 */
class NoConnectivityException : IOException("No internet connection")
