/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the services
 * that pairing and device syncing share. The SDK's start (GarminHealth.initialize) hands it the context.
 */
package com.garmin.health;

import android.content.Context;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PairingServices {
    private static final PairingServices INSTANCE = new PairingServices();
    private static final Delegates DELEGATES = new Delegates();
    private static final SyncManager SYNC_MANAGER = new SyncManager();
    private static final PermissionStore PERMISSION_STORE = new PermissionStore();
    private static final PermissionPolicies POLICIES = new PermissionPolicies();
    private static final Bluetooth BLUETOOTH = new Bluetooth();
    private volatile Context context;

    private PairingServices() {}

    public static PairingServices getInstance() { return INSTANCE; }

    public static void initialize(Context context) { INSTANCE.context = context.getApplicationContext(); }

    public Context getContext() { return context; }

    /** The pairing service running in the background, or null. */
    public static PairingService getActiveService() { return PairingService.getActive(); }

    public static Delegates getDelegates() { return DELEGATES; }

    public static SyncManager getSyncManager() { return SYNC_MANAGER; }

    public static PermissionStore getPermissionStore() { return PERMISSION_STORE; }

    public static PermissionPolicies getPolicies() { return POLICIES; }

    public static Bluetooth getBluetooth() { return BLUETOOTH; }

    /** Whether a watch is connected: no watch link exists here, so none is. */
    public boolean isConnected(String macAddress) { return false; }

    /** Connects to the watch of a pairing session: no watch link exists here, so nothing connects. */
    public void connect(PairingSession session) {
        LoggerFactory2.getLogger("PAIR#PairingServices").debug("No device link to connect");
    }

    /** Tells a watch how far its pairing got: no watch link exists here to tell it over. */
    public void sendMilestone(com.garmin.android.deviceinterface.Milestone milestone, String macAddress, String message) {
        LoggerFactory2.getLogger("PAIR#PairingServices").debug("No device link for milestone " + milestone + " of " + macAddress);
    }

    /** The app's pairing delegates, by unit id. */
    public static final class Delegates {
        private final Map<Long, PairingDelegate> delegates = new ConcurrentHashMap<>();

        public PairingDelegate findDelegate(long unitId) { return delegates.get(unitId); }
    }

    /** Reads of the device XML; a device whose sync is running is not read again until it ends. */
    public static final class SyncManager {
        private final Set<String> syncing = ConcurrentHashMap.newKeySet();

        public boolean isReadyForXmlRead(String macAddress) { return !syncing.contains(macAddress); }

        /** The watch itself cannot be had, so nothing is read. */
        public void retrieveGarminDeviceXml(String macAddress) {
            LoggerFactory2.getLogger("PAIR#SyncManager").debug("No device link to read the XML of " + macAddress);
        }
    }

    /**
     * The Bluetooth side of a device: whether the phone is bonded with it, and its settings that the phone
     * sends it (kept here by address, as no watch link exists to send them over).
     */
    public static final class Bluetooth {
        private final Map<String, Boolean> settings = new ConcurrentHashMap<>();

        @SuppressWarnings("MissingPermission")
        public boolean isPaired(String macAddress) {
            android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) return false;
            try {
                for (android.bluetooth.BluetoothDevice device : adapter.getBondedDevices()) {
                    if (device.getAddress().equalsIgnoreCase(macAddress)) return true;
                }
            } catch (SecurityException e) {
                return false;
            }
            return false;
        }

        public void setAutoUpload(String macAddress, boolean enabled) { settings.put(macAddress + ":autoUpload", enabled); }

        public void setWeatherConditions(String macAddress, boolean enabled) { settings.put(macAddress + ":weatherConditions", enabled); }

        public void setWeatherAlerts(String macAddress, boolean enabled) { settings.put(macAddress + ":weatherAlerts", enabled); }

        public void setLiveTrackAutoStart(String macAddress, boolean enabled) { settings.put(macAddress + ":liveTrackAutoStart", enabled); }
    }
}
