package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.DeviceIdentity;

import java.util.UUID;

/**
 * A bridge between the SDK library and a BLE GATT connection.
 */
@Deprecated
public interface BleGattBridge {

    /**
     * Gatt services supported by the underlying library.
     */
    enum GattServiceUuid {
        /**
         * The services the underlying library can handle. The constants hold no UUID values
         * themselves.
         */
        FITNESS_LEGACY_SERVICE_UUID,
        FITNESS_SERVICE_UUID,
        CONNECT_IQ_LEGACY_SERVICE_UUID,
        CONNECT_IQ_SERVICE_UUID,
        REAL_TIME_SERVICE_UUID
        , NFC_SERVICE_UUID;
    }

    /**
     * Sends communication to the Garmin smart device.
     */
    interface GattConnection {

        /**
         * Requests the value of the given characteristic.
         *
         * @param serviceUuid UUID of the Service which contains the Characteristic.
         * @param characteristicUuid UUID of the Characteristic that should be read.
         */
        void requestRead(UUID serviceUuid, UUID characteristicUuid);

        /**
         * Writes the given string at the given characteristic of the given service.
         */
        void writeString(UUID serviceUuid, UUID characteristicUuid, String value);

        /**
         * Set notification mode for a Characteristic.
         *
         * @param serviceUuid UUID of the Service which contains the Characteristic.
         * @param characteristicUuid UUID of the Characteristic on which notification should be enabled/disabled.
         * @param enabled True to enable notifications, otherwise disables.
         */
        void setNotify(UUID serviceUuid, UUID characteristicUuid, boolean enabled);

        /**
         * Writes the given value at the given characteristic.
         *
         * @param serviceUuid UUID of the Service which contains the Characteristic.
         * @param characteristicUuid UUID of the Characteristic to which data will be sent.
         * @param value The byte array that should be written.
         */
        void writeBytes(UUID serviceUuid, UUID characteristicUuid, byte[] value);

        /**
         * Returns the device of this connection.
         */
        DeviceIdentity getDevice();

        /**
         * Reports whether this connection is currently connected to the device.
         */
        boolean isConnected();
    }

    /**
     * Receives communication from the Garmin smart device.
     */
    interface GattCallbacks {
        /**
         * Returns the received parameters of a service discovered from the Garmin smart device.
         *
         * @param device - The device from which services are being discovered.
         * @param characteristicUuids - The characteristic UUIDs of the discovered service.
         */
        void onServicesDiscovered(DeviceIdentity device, UUID serviceUuid, UUID[] characteristicUuids);

        /**
         * Called when a CharacteristicRead request has completed.
         *
         * @param macAddress The MAC address of the device that was read from.
         * @param serviceUuid The service UUID of the characteristic that was read.
         * @param characteristicUuid The characteristic UUID that was provided in the read request.
         * @param value The value that was read from the device.
         */
        void onValueRead(String macAddress, UUID serviceUuid, UUID characteristicUuid, byte[] value);

        /**
         * Called when a value has been written to a characteristic of the Garmin smart device.
         *
         * @param macAddress The MAC address of the device that was written to.
         * @param serviceUuid The service UUID of the characteristic.
         * @param characteristicUuid The characteristic UUID.
         * @param value The value of the characteristic.
         * @param success True if the write succeeded.
         */
        void onValueWritten(String macAddress, UUID serviceUuid, UUID characteristicUuid, byte[] value, boolean success);

        /**
         * Called when a SetNotify has completed.
         *
         * @param enabled True if the descriptor was enabled.
         * @param serviceUuid The service UUID of the characteristic.
         * @param characteristicUuid The characteristic UUID.
         */
        void onSubscriptionChanged(String macAddress, UUID serviceUuid, UUID characteristicUuid, boolean enabled);

        /**
         * Called with the success/fail result of trying to enable/disable notifications.
         *
         * @param success True if the request succeeded.
         * @param serviceUuid The service UUID of the characteristic.
         * @param characteristicUuid The characteristic UUID.
         */
        void onSubscriptionResult(String macAddress, UUID serviceUuid, UUID characteristicUuid, boolean success);

        /**
         * Called when the device is disconnected
         *
         * @param macAddress The MAC address of the device that was disconnected.
         */
        void onDisconnected(String macAddress);
    }

    /**
     * Creates connection objects for communicating with a host BLE GATT connection.
     */
    interface GattFactory {
        /**
         * Creates a connection object for communicating with a host BLE GATT connection.
         *
         * @param context Context in which the connection will be made.
         * @return Returns a callback interface for the new connection.
         */
        GattCallbacks createCallbacks(Context context);

        /**
         * Creates a client for communicating with a host BLE GATT connection.
         *
         * @param serviceUuid UUID of the service that the client is accessing.
         * @param connection The connecting to be associated with the new client.
         * @param context Object used for establishing a connection.
         */
        void connectDevice(UUID serviceUuid, GattConnection connection, Object context);
    }
}
