/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): sends protobuf messages to the devices and hands their answers to the registered handlers. The watch itself cannot be had, so no message reaches a device: a request is answered at once through its listener's onStatus with the request id, as a failed request is.
 */
package com.garmin.health

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class ProtobufManager {
    private val handlers = CopyOnWriteArrayList<MessageHandler>()
    private val requestManagers = CopyOnWriteArrayList<MessageHandler>()
    private val nextRequestId = AtomicInteger(1)

    fun addHandlers(handlers: List<MessageHandler>) {
        this.handlers.addAll(handlers)
    }

    fun addRequestManager(requestManager: MessageHandler) {
        requestManagers.add(requestManager)
    }

    fun sendMessage(requestId: Int, macAddress: String, message: ProtoPackage.ProtoMessage) {
        logger.debug("No device link to send message $requestId to $macAddress")
    }

    fun sendMessage(message: ProtoPackage.ProtoMessage, macAddress: String) {
        logger.debug("No device link to send a message to $macAddress")
    }

    fun sendRequest(message: ProtoPackage.ProtoMessage, macAddress: String, listener: StatusListener) {
        val requestId = nextRequestId.getAndIncrement()
        logger.debug("No device link to send request $requestId to $macAddress")
        listener.onStatus(requestId)
    }

    fun handleCancelRequest(requestId: Int) {
        logger.debug("Request $requestId cancelled")
    }

    companion object {
        private val logger = LoggerFactory2.getLogger("ProtobufManager")

        @Volatile
        private var instance: ProtobufManager? = null

        @JvmStatic
        fun getInstance(): ProtobufManager = instance ?: synchronized(this) { instance ?: ProtobufManager().also { instance = it } }

        @JvmStatic
        fun setInstance(manager: ProtobufManager) {
            instance = manager
        }
    }
}
