/*
 * Keeps one process-wide map from MAC address string to DeviceConnection, created lazily by
 * getInstance. Proxies are added and removed by MAC, found directly by MAC or by scanning for a
 * unit ID, and getExtension forwards to the matching proxy's own getExtension. Each method that
 * takes a MAC ignores a null or empty one. Registering a MAC that is already present replaces the
 * earlier proxy.
 */
package com.garmin.android.deviceinterface;

import android.text.TextUtils;

import com.garmin.health.DeviceExtensionProvider;
import com.garmin.health.LogTagUtil;
import com.garmin.health.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

/* Singleton for keeping track of registered {@link DeviceConnection} objects */
public class RemoteDeviceRegistry implements DeviceExtensionProvider {

    private static RemoteDeviceRegistry instance;

    private final ConcurrentHashMap<String, DeviceConnection> proxiesByMac = new ConcurrentHashMap<>();
    /**
     * Initialized during construction with a tag that LogTagUtil builds from this instance, so the
     * tag is fixed once the single instance exists.
     */
    private final Logger logger = LoggerFactory2.getLogger(getTag());

    private RemoteDeviceRegistry() {}

    /**
     * synchronized so that two threads calling first at the same time cannot create two
     * registries.
     */
    public static synchronized RemoteDeviceRegistry getInstance() {
        if (instance == null) {
            instance = new RemoteDeviceRegistry();
        }
        return instance;
    }

    private String getTag() {
        return LogTagUtil.buildTag(GdiConstants.TAG_PREFIX, "GdiRegistry", this);
    }

    public DeviceConnection getProxy(String remoteDeviceMacAddress) {
        if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
            return null;
        }
        return proxiesByMac.get(remoteDeviceMacAddress);
    }

    @Override
    public <T> T getExtension(String remoteDeviceMacAddress, Class<T> extensionId) {
        if(!TextUtils.isEmpty(remoteDeviceMacAddress)) {
            DeviceConnection deviceConnection = proxiesByMac.get(remoteDeviceMacAddress);
            if(deviceConnection != null) {
                return deviceConnection.getExtension(extensionId);
            }
        }
        return null;
    }

    public void unregisterProxy(String remoteDeviceMacAddress) {
        if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
            proxiesByMac.remove(remoteDeviceMacAddress);
            logger.debug("Unregistered remote device proxy: macAddress=" + remoteDeviceMacAddress);
        }
    }

    public void registerProxy(String remoteDeviceMacAddress, DeviceConnection remoteDeviceConnection) {
        if (!TextUtils.isEmpty(remoteDeviceMacAddress) && remoteDeviceConnection != null) {
            proxiesByMac.put(remoteDeviceMacAddress, remoteDeviceConnection);
            logger.debug("Registered remote device proxy: " + remoteDeviceConnection.getClass().getSimpleName()
                    + " (hashCode=" +  remoteDeviceConnection.hashCode()
                    + ", macAddress=" + remoteDeviceMacAddress + ")");
        }
    }

    /**
     * Gets the registered device proxies with the specified unit ID.
     *
     * @param unitId remote device unit ID
     * @return Array of matching proxies (may be empty)
     */
    public DeviceConnection[] getProxiesByUnitId(long unitId) {
        List<DeviceConnection> proxyList = new ArrayList<>();

        // A linear scan over every proxy. ConcurrentHashMap iteration does not throw if proxies
        // are registered or removed during the scan, but it may or may not see those changes.
        for (DeviceConnection proxy : proxiesByMac.values()) {
            if (proxy.getUnitId() == unitId) {
                proxyList.add(proxy);
            }
        }

        return proxyList.toArray(new DeviceConnection[0]);
    }

    /**
     * Gets the MAC addresses of the registered device proxies with the specified unit ID.
     *
     * @param unitId remote device unit ID
     * @return Array of MAC addresses of matching proxies (may be empty)
     */
    public String [] getMacAddressesByUnitId(long unitId) {
        String [] unitIds = new String [0];

        DeviceConnection [] proxies = getProxiesByUnitId(unitId);

        if (proxies != null && proxies.length > 0) {
            unitIds = new String [proxies.length];
            for (int index = 0; index < proxies.length; index++) {
                // Returns each proxy's description, not the map key it was registered under. For
                // example, two proxies with unit ID 5 yield an array of length 2, and no match
                // yields an empty array rather than null.
                unitIds[index] = proxies[index].getDescription();
            }
        }

        return unitIds;
    }

    public void clearProxies() {
        // Affects only this map. Handshake listeners and timers in HandshakeBroadcaster are kept
        // separately and stay in place.
        proxiesByMac.clear();
    }
}
