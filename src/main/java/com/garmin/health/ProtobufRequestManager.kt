package com.garmin.health

import android.content.Context
import ch.qos.logback.classic.Logger

/**
 * Kept for existing application code. Deprecated: access [ProtobufManager] directly.
 */
@Deprecated("Access ProtobufManager directly")
abstract class ProtobufRequestManager(private val validator: (message: ProtoPackage.ProtoMessage, capabilities: Set<Capability>) -> Boolean, private val handlers: List<MessageHandler> = listOf()) : MessageHandler {
  /**
   * Registers the handlers first, then this manager.
   */
  fun register() {
    ProtobufManager.getInstance().addHandlers(handlers)
    ProtobufManager.getInstance().addRequestManager(this)
  }

  override fun isCapable(
    proto: ProtoPackage.ProtoMessage,
    deviceId: Long,
    macAddress: String,
    capabilities: Set<Capability>
  ): Boolean {
    // deviceId and macAddress are ignored here. Capability depends only on the message and the
    // capabilities set given to the validator.
    return validator(proto, capabilities)
  }

  /**
   * Only logs a warning; apps do not need to call this.
   */
  @Deprecated(
    "Prevent app from redefining method",
  )
  /**
   * Kotlin members are final by default, so subclasses cannot replace this with their own error
   * handling.
   */
  fun handleResponseError(requestId: Int) {
    logger.warn("App does not need to call handleResponseError")
  }

  override fun dispatchMessage(
    context: Context,
    deviceId: Long,
    macAddress: String,
    requestId: Int,
    message: ProtoPackage.ProtoMessage
  ) {
    val handled: Boolean = handleMessage(context, deviceId, macAddress, requestId, message)

    // A message that handleMessage rejects cancels the request with the same requestId. Subclasses
    // only report the outcome and never cancel requests themselves.
    if (!handled) {
      ProtobufManager.getInstance().handleCancelRequest(requestId)
    }

  }

  /**
   * Returns whether the message was handled; if not, the request is cancelled.
   */
  abstract fun handleMessage(
    context: Context,
    deviceId: Long,
    macAddress: String,
    requestId: Int,
    message: ProtoPackage.ProtoMessage
  ): Boolean


  /**
   * Use this method to send a message to the device.
   *
   * @param requestId ID of the request.
   * @param macAddress Mac address of the device that the message will be sent to.
   * @param message The protobuf to be sent.
   */
  fun sendMessage(requestId: Int, macAddress: String, message: ProtoPackage.ProtoMessage) {
    ProtobufManager.setInstance(ProtobufManager.getInstance())
    ProtobufManager.getInstance().sendMessage(requestId, macAddress, message)
  }

  /**
   * Use this method to send a message to the device. Logs a warning if no mac address is known for [deviceId].
   *
   * @param requestId ID of the request.
   * @param deviceId ID of the device that the message will be sent to.
   * @param message The protobuf to be sent.
   */
  @Deprecated("Supply mac address directly")
  fun sendMessageByDeviceId(requestId: Int, deviceId: Long, message: ProtoPackage.ProtoMessage) {
    // This uses getMacAddressForDeviceId, while the other deviceId methods use
    // getMacAddressForDeviceIdAlt, so both lookups must be implemented consistently. A null result
    // sends nothing.
    val macAddress: String? = getMacAddressForDeviceId(deviceId)
    if (macAddress != null) {
      sendMessage(requestId, macAddress, message)
    } else {
      logger.warn("No mac address for $deviceId")
    }
  }

  /**
   * Resolves the mac address for [deviceId] and calls [sendRequest]; logs a warning if none is known.
   */
  @Deprecated("Supply mac address directly")
  fun sendRequestByDeviceId(proto: ProtoPackage.ProtoMessage, deviceId: Long, listener: StatusListener?) {
    val macAddress = getMacAddressForDeviceIdAlt(deviceId)
    if (macAddress != null) {
      sendRequest(proto, macAddress, listener)
    } else {
      logger.warn("No mac address for $deviceId")
    }
  }

  /**
   * Resolves the mac address for [deviceId] and calls [sendMessageNoListener]; logs a warning if none is known.
   */
  @Deprecated("Supply mac address directly")
  fun sendMessageByDeviceIdNoListener(proto: ProtoPackage.ProtoMessage, deviceId: Long) {
    val macAddr = getMacAddressForDeviceIdAlt(deviceId)
    if (macAddr != null) {
      sendMessageNoListener(proto, macAddr)
    } else {
      logger.warn("No mac address for $deviceId")
    }
  }

  /**
   * Use this method to send a request message to the device.
   *
   * To send a simple message without a listener, see [sendMessage].
   *
   * @param macAddress Mac address of the device that the message will be sent to.
   * @param message The protobuf to be sent.
   * @param listener Listener for the request; if null, a listener that only logs is used.
   * @see StatusListener
   */
  fun sendRequest(message: ProtoPackage.ProtoMessage, macAddress: String, listener: StatusListener?) {
    ProtobufManager.setInstance(ProtobufManager.getInstance())
    // A new NoOpResponseListener is created for each call when listener is null. Responses and
    // errors for that request are then logged instead of delivered.
    ProtobufManager.getInstance().sendRequest(message, macAddress, listener ?: NoOpResponseListener())
  }

  /**
   * Use this method to send a message that needs no listener.
   * @param macAddress Mac address of the device that the message will be sent to.
   * @param message The protobuf to be sent.
   */
  fun sendMessageNoListener(message: ProtoPackage.ProtoMessage, macAddress: String) {
    ProtobufManager.setInstance(ProtobufManager.getInstance())
    ProtobufManager.getInstance().sendMessage(message, macAddress)
  }

  /**
   * Only logs a warning; apps do not need to call this.
   */
  @Deprecated("Prevent app from redefining method")
  fun handleResponseMessage(requestId: Int, message: ProtoPackage.ProtoMessage) {
    logger.warn("App does not need to call handleResponseMessage")
  }

  /**
   * Only logs a warning; apps do not need to call this.
   */
  @Deprecated("Prevent app from redefining method")
  fun handleCancelRequestMessage(requestId: Int) {
    logger.warn("App does not need to call handleCancelRequestMessage")
  }

  /**
   * Override this function and translate your device ID to its mac address, or null if unknown.
   */
  @Deprecated("Use methods with mac address param")
  protected abstract fun getMacAddressForDeviceId(deviceId: Long): String?

  /**
   * Override this function and translate your device ID to its mac address, or null if unknown.
   */
  @Deprecated("Use methods with mac address param")
  protected abstract fun getMacAddressForDeviceIdAlt(deviceId: Long): String?

  protected class NoOpResponseListener : StatusListener {
    // Unheard responses are logged as warnings, while unheard errors in onStatus are logged at
    // error level.
    override fun onStatusChanged(requestId: Int, message: ProtoPackage.ProtoMessage) {
      logger.warn("App didn't listen for response from request $requestId")
    }

    override fun onStatus(requestId: Int) {
      logger.error("App didn't listen for error from request $requestId")
    }
  }

  companion object {
    @JvmStatic
    protected val TAG: String = "ProtobufRequestManager"

    /**
     * One logger is shared by every subclass instance and by NoOpResponseListener, all under the
     * tag "ProtobufRequestManager".
     */
    @JvmStatic
    protected val logger: Logger = LoggerUtil.getLogger(TAG)
  }
}
