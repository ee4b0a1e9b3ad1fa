/*
 * Sends ANCS payloads to a connected remote device. Each of the three send methods looks up the
 * device connection for the unit id through findDevice and asks that connection for its
 * AncsChannel extension. Only when the extension really is an AncsChannel does the method pass the
 * bytes on and log them. If no connection is found, or the connection has no such channel, the
 * payload is dropped without an error. The class keeps no state, so one instance can serve every
 * unit id.
 */
package com.garmin.android.gncs;

import com.garmin.android.deviceinterface.DeviceConnection;
import com.garmin.android.deviceinterface.RemoteDeviceRegistry;
import com.garmin.android.util.SdkUtils;
import com.garmin.health.AncsChannel;
import com.garmin.health.AncsPayloadSender;

public class AncsMessageSender implements AncsPayloadSender
{

    @Override
    public void sendDataSourcePayload(byte[] data, long unitId)
    {
        // A null result means the registry returned no connection for this unit id, and the
        // payload is discarded.
        DeviceConnection connection = findDevice(unitId);
        if (connection == null) 
        {
            return;
        }
        Object ext = connection.getExtension(AncsChannel.class);

        // instanceof is also false for a null extension, so a connection that doesn't expose the
        // channel receives nothing.
        if (ext instanceof AncsChannel)
        {
            AncsChannel ancsChannel = (AncsChannel) ext;
            ancsChannel.sendDataSource(data);
            SdkUtils.log("Sending data source payload (" + data.length + "): " + java.util.Arrays.toString(data));
        }
    }

    @Override
    public void sendNotificationSourcePayload(byte[] data, long unitId)
    {
        DeviceConnection connection = findDevice(unitId);
        if (connection == null) 
        {
            return;
        }
        Object ext = connection.getExtension(AncsChannel.class);

        if (ext instanceof AncsChannel)
        {
            AncsChannel ancsChannel = (AncsChannel) ext;
            ancsChannel.sendNotificationSource(data);
            SdkUtils.log("Sending notification source payload " + java.util.Arrays.toString(data) + " to " + unitId);
        }
    }

    @Override
    public void sendControlPointResponse(byte UID, long unitId)
    {
        DeviceConnection connection = findDevice(unitId);
        if (connection == null) 
        {
            return;
        }
        Object ext = connection.getExtension(AncsChannel.class);

        if (ext instanceof AncsChannel)
        {
            AncsChannel ancsChannel = (AncsChannel) ext;
            ancsChannel.sendControlPointResponse(UID);
            // The int cast logs the response byte as a signed value, so a byte of 0xFF is printed
            // as -1.
            SdkUtils.log("Sending control point response: " + ((int)UID));
        }
    }
    
    /**
     * Find the connection for this unitId. Prefers a connection with protocol version 1,
     * otherwise returns the first connection found.
     */
    private DeviceConnection findDevice(long unitId) 
    {
        // The registry can return several proxies for one unit id. The loop skips null entries
        // while it looks for one with protocol version 1.
        DeviceConnection[] devices = RemoteDeviceRegistry.getInstance().getProxiesByUnitId(unitId);
        if (devices.length > 0) 
        {
            for (DeviceConnection connection : devices) 
            {
                if (connection != null) 
                {
                    if (connection.getProtocolVersion() == 1) 
                    {
                        return connection;
                    }
                }
            }
            
            // No protocol version 1 connection, fall back to the first one
            return devices[0];
        }
        return null;
    }
}
