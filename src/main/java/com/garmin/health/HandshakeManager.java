/*
 * Answers the two handshake messages that the router delivers to this object after register. For
 * 5024 it stores the remote device info, replies with this side's info built from the profile,
 * adopts the remote packet size when the protocol version is supported, and notifies observers.
 * For 5050 it stores the remote capabilities, sends an ACK and then a config message, and notifies
 * observers from the send callback. That callback reads the device info stored by 5024.
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandshakeManager extends Observable implements ControlChannel, Identifiable {
	public final static String TAG = "com.garmin.health.x5";

	private static class Flags {
		final static byte STATE_DISABLED = 0, STATE_ENABLED = 1;
	}

    private final DeviceProfile2 deviceProfile;
	private DeviceInfoMessage2 deviceInfo;
	private final MessageRouter messageRouter;

	private DeviceCapabilities pairingInfo;
    private final Logger logger;

	public HandshakeManager(MessageRouter messageRouterService, DeviceProfile2 deviceProfile) {
		this.messageRouter = messageRouterService;
		this.deviceProfile = deviceProfile;
        this.logger = LoggerFactory.getLogger(LoggerNames.build("HandshakeManager", this,
                messageRouterService.getConnectionId()));
	}

	@Override
	public String getTag() {
		return TAG;
	}

	public DeviceCapabilities getPairingInfo() {
		return pairingInfo;
	}

	@Override
	public void register() {
		messageRouter.registerHandler(5024, this);
		messageRouter.registerHandler(5050, this);
	}

	@Override
	public void unregister() {
		// This only drops observers; the router handlers added in register stay in place.
		deleteObservers();
	}

	@Override
	public void handleMessage(final BaseMessage2 message) {
		if (message.getId() == 5024) {
            DeviceInfoMessage2 deviceInfoMsg;
            try {
                deviceInfoMsg = new DeviceInfoMessage2(message);
            } catch (IOException e) {
                logger.error("Failed to parse DeviceInfo message", e);
                return;
            }
            logger.trace("Received: " + deviceInfoMsg);

			// The device info is stored before the version check because the 5050 send callback
			// reads it; if 5050 arrives first, it is null and success or retry never notify.
			deviceInfo = deviceInfoMsg;

			int version = deviceInfoMsg.getProtocolVersion();

			// Write a device info response message
			final BaseMessage outgoingMessage = buildDeviceInfoMessage(version);

            // Only versions 100 to 199 are accepted. Outside that range the reply is still sent,
            // but with the disabled flag, and the router's packet size stays unchanged.
            if (version > 199 || version < 100) {
                logger.error("We do not support the protocol version of the remote device");
            } else {
                messageRouter.setMaxPacketSize(deviceInfoMsg.getMaxPacketSize());
            }

			messageRouter.sendMessage(outgoingMessage);
			setChanged();
			notifyObservers(deviceInfoMsg);
		} else if (message.getId() == 5050) {
			final DeviceCapabilities deviceInfoResponse = new DeviceCapabilities(new ConfigSource(message));
			pairingInfo = deviceInfoResponse;

			BitFlagSet allEnabledFeatures = new DeviceCapabilities(deviceProfile.getCapabilities(), true);
			final ConfigSource configMessage = new ConfigSource(allEnabledFeatures.toByteArray(), messageRouter.getMaxPacketSize());
			final BaseMessage ackMsg = new AckMessage(messageRouter.getMaxPacketSize());
			ackMsg.setStatus(0);

			// Send the ACK first
			messageRouter.sendMessage(ackMsg);

			// Observers always get the remote capabilities on failure, but on success or retry
			// they get them only when the stored device info passes the product and version check
			// below.
			messageRouter.sendMessageWithCallback(configMessage, new SendCallback() {
				@Override
				public void onSuccess(BaseMessage message) {
					checkDeviceAndNotify();
				}

				@Override
				public void onRetry(int retries) {
					checkDeviceAndNotify();
				}

				@Override
				public void onFailure(BaseMessage message) {
					notifyPairing();
				}

				private void notifyPairing() {
					setChanged();
					notifyObservers(deviceInfoResponse);
				}

				// Only product 2787 with software version up to 330 is notified here
				private void checkDeviceAndNotify() {
					if (deviceInfo != null && deviceInfo.getProductNumber() == 2787
							&& deviceInfo.getSoftwareVersion() <= 330) {
						notifyPairing();
					}
				}

			});

		}
	}

	/**
	 * Payload layout: 2 bytes 0x70, 2 bytes 0xFFFF, 4 bytes 0xFFFFFFFF, the low 2 bytes of the
	 * profile version (0x0123 becomes 23 01), 2 bytes 0xFFFF, three length-prefixed UTF-8 strings,
	 * then one flag byte.
	 */
	private BaseMessage buildDeviceInfoMessage(int remotePlatformVersion) {
		byte[] tempBuffer = new byte[8];
		ByteBuffer dataBuffer = ByteBuffer.wrap(tempBuffer);
		dataBuffer.order(ByteOrder.LITTLE_ENDIAN);

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Fixed little-endian header fields followed by the profile version
		dataBuffer.putInt(0, 0x70);
		// Each write takes the leading bytes of the little-endian buffer, which are the least
		// significant bytes of the value just put.
		out.write(tempBuffer, 0, 2);
		dataBuffer.putInt(0, 0xFFFF);
		out.write(tempBuffer, 0, 2);
		dataBuffer.putLong(0, 0xFFFFFFFF);
		out.write(tempBuffer, 0, 4);
		dataBuffer.putInt(0, deviceProfile.version());
		out.write(tempBuffer, 0, 2);
		dataBuffer.putInt(0, 0xFFFF);
		out.write(tempBuffer, 0, 2);

		writeString(out, deviceProfile.friendlyName());
		writeString(out, deviceProfile.manufacturer());
		writeString(out, deviceProfile.model());

        if (remotePlatformVersion <= 199 && remotePlatformVersion >= 100) {
            out.write(Flags.STATE_ENABLED);
        } else {
            out.write(Flags.STATE_DISABLED);
        }

		return new BaseMessage(5024, 0, out.toByteArray());
	}

	/**
	 * Writes a one-byte prefix, the low eight bits of the UTF-8 byte count, followed by the bytes
	 * themselves.
	 */
	private void writeString(ByteArrayOutputStream output, String data) {
		byte[] tempBuffer = data.getBytes(Charset.forName("UTF-8"));
		output.write(tempBuffer.length);
		output.write(tempBuffer, 0, tempBuffer.length);
	}
}
