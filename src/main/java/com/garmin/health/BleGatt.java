/*
 * Declares the GATT operations used against a device. Reads, writes and notification changes
 * return Guava ListenableFutures, streams open over a single characteristic, and DataListener4
 * callbacks receive incoming data.
 */
package com.garmin.health;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

/**
 * Interface to provide access to GATT information and operations.
 */
public interface BleGatt {

    /**
     * Returns the address of this device.
     */
    public String getAddress();

    public ListenableFuture<Void> setNotification(UUID service, UUID characteristic, boolean enabled);

    public ListenableFuture<Void> writeCharacteristic(UUID service, UUID characteristic, byte[] data);

    public OutputStream openOutputStream(UUID service, UUID characteristic) throws IOException;

    public List<UUID> getCharacteristics(UUID service);

    public void setCallback(DataListener4 callback);

    /**
     * This and the next method take the same three values in different orders, so callers must
     * follow each signature's order.
     */
    public void addCallbackForCharacteristic(DataListener4 callback, UUID service, UUID characteristic);

    public void addCharacteristicCallback(UUID service, UUID characteristic, DataListener4 cb);

    /**
     * MultiLinkNegotiator chains on this future with a direct executor and treats the first byte
     * of the result as the page type.
     */
    public ListenableFuture<byte[]> readCharacteristic(UUID service, UUID characteristic);

    public ListenableFuture<Void> writeDescriptor(UUID service, UUID uuid, byte[] value);

    public boolean isConnected();

    public int getConnectionState();

    public InputStream openInputStream(UUID service, UUID characteristic) throws IOException;

    public List<UUID> getServices();

    public String getName();
}
