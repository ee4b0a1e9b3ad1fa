package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains a BLE connection to a single remote device.
 * <p/>
 * {@link #connect()} may be called only once. While automatic reconnection is enabled, the
 * connection is re-established after it is lost. After {@link #close()} is called, this instance
 * is no longer usable.
 */
public final class BleConnection implements ConnectionListener {

    /**
     * Callback interface for results from {@link #connect()}.
     */
    public interface ConnectionCallback {

        /**
         * Notifies the interested party the connection has been established and passes the
         * associated Gatt handle. The notification will not occur after the caller calls
         * {@link BleConnection#close()}.
         */
        void onConnected(BleConnection bleConnection, BleGatt bleGatt);

        /**
         * Notifies the interested party that the peer device has disconnected.
         */
        void onDisconnected(BleConnection bleConnection, int connectGattError);

        /**
         * Notifies the caller of connection failure conditions.
         */
        void onFailed(BleConnection bleConnection, ConnectionFailure error);
    }

    /**
     * connect() moves NOT_STARTED to CONNECTING. onConnected moves to CONNECTED, and a disconnect
     * moves back to CONNECTING. TERMINATED is final and is set only by close().
     */
    public enum ConnectionState2 {
        NOT_STARTED,
        CONNECTING,
        CONNECTED,
        TERMINATED
    }

    /**
     * Broadcast receiver for bonding state changes and ACL_CONNECTED.
     */
    private final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        /**
         * Restarts the current attempt
         */
        private void restartAttempt() {
            // Read under lock and restarted outside it, so the attempt's own code never runs while
            // lock is held.
            final ConnectionAttempt attempt;
            synchronized (lock) {
                attempt = connectionAttempt;
            }
            if (attempt != null) {
                attempt.restart();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // These broadcasts cover every Bluetooth device, so anything not for this connection's
            // address is ignored.
            if (device == null || BleConnection.this.address.equals(device.getAddress()) == false) {
                return;
            }

            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                // A new ACL link to the device restarts the current attempt. Nothing happens when
                // there is no attempt, e.g. after close().
                restartAttempt();
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                handleBondStateChanged(intent);
            }
        }

        /**
         * Handles the BOND_STATE_CHANGED action
         * @param intent Intent holding the details of the bond state change
         */
        private void handleBondStateChanged(final Intent intent) {
            // Missing extras default to -1, which only appears as an unknown state in the log.
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, (-1));
            final int previousBondState = intent
                    .getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, (-1));

            log.trace("Bond state changed: " + bondStateName(previousBondState) + " -> "
                    + bondStateName(bondState));

            // Only the loss of an existing bond counts; every other transition is just logged.
            if (previousBondState == BluetoothDevice.BOND_BONDED
                    && bondState == BluetoothDevice.BOND_NONE) {
                //Bond was removed; disable automatic reconnection.
                setAutoReconnect(false);

                // With auto reconnect off, the next regular onDisconnected closes this object
                // instead of retrying.
                ConnectionAttempt attempt;
                synchronized (lock) {
                    attempt = connectionAttempt;
                }

                if (attempt != null) {
                    attempt.cancel();

                    // Reported only when an attempt existed, so a closed connection gets no
                    // failure.
                    notifyFailure(ConnectionFailure.SYSTEM_BONDING_LOST);
                }
            }
        }

        /**
         * Converts the bond state to a readable name
         * @param state Bond state (BluetoothDevice.BOND_*)
         * @return Bond state name
         */
        private String bondStateName(final int state) {
            switch (state) {
                case BluetoothDevice.BOND_NONE:
                    return "BOND_NONE";
                case BluetoothDevice.BOND_BONDING:
                    return "BOND_BONDING";
                case BluetoothDevice.BOND_BONDED:
                    return "BOND_BONDED";
                default:
                    return "Unknown bond state: " + state;
            }
        }
    };

    /** Maximum number of direct connection timeouts before forcing an automatic connection */
    private static final int MAX_TIMEOUT_ATTEMPTS = 3;

    private final String address;
    private final boolean useAutoConnect;
    private final Context context;
    private final CopyOnWriteArraySet<ConnectionCallback> callbacks;

    /**
     * Object to hold the connection attempt. MUST synchronize on lock for access. This is set to
     * null when closed.
     */
    private ConnectionAttempt connectionAttempt;

    /**
     * Changed only in connect() and close(), outside lock.
     */
    private boolean receiverRegistered;

    /**
     * Private monitor for state and connectionAttempt that no outside code can lock on.
     */
    private final Object lock = new byte[0];
    private ConnectionState2 state = ConnectionState2.NOT_STARTED;
    /**
     * Cleared on the first successful connect. After that, a direct attempt connects immediately
     * only when the device is already connected.
     */
    private boolean initialAttempt = true;
    /**
     * Atomic because it is read and written without holding lock.
     */
    private final AtomicBoolean autoReconnectEnabled = new AtomicBoolean();
    /**
     * Counts retries after status 133. At most one such retry happens in a row, and any other
     * disconnect resets the count.
     */
    private int reconnectCount;
    /**
     * Consecutive direct-connect GATT timeouts, reset by any other exit. Once it reaches
     * MAX_TIMEOUT_ATTEMPTS (3), the next attempt starts with directConnect false.
     */
    private int directTimeoutCount;
    private final Logger log;

    /** Constructor
     * @param context context for the connection
     * @param address address of the device to connect
     * @param useAutoConnect Whether the client is using auto connect.
     */
    public BleConnection(final Context context, final String address,
            final boolean useAutoConnect) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (TextUtils.isEmpty(address) || BluetoothAdapter.checkBluetoothAddress(address) == false) {
            throw new IllegalArgumentException("macAddress is invalid");
        }

        this.log = LoggerFactory.getLogger(LogNames.tagFor("BleConnection", this, address));

        // The application context is kept so that the receiver registration does not hold on to
        // the caller's own context.
        this.context = context.getApplicationContext();
        this.address = address;
        this.useAutoConnect = useAutoConnect;
        this.callbacks = new CopyOnWriteArraySet<>();
    }

    private boolean isLocationEnabled() {
        boolean locMode = true;
        // Before API 23 location counts as on; a missing setting counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                //noinspection deprecation
                int mode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                locMode = (mode != Settings.Secure.LOCATION_MODE_OFF);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locMode = false;
            }
        }
        return locMode;
    }

    /**
     * Whether the current connection attempt is active.
     * @return {@code true} if the BLE connection is up, {@code false} otherwise.
     */
    public boolean isConnected() {
        final ConnectionAttempt attempt;
        synchronized (lock) {
            attempt = connectionAttempt;
        }
        // The attempt is null after close(), so a closed connection is never reported as
        // connected.
        return attempt != null && attempt.isActive();
    }

    /**
     * Stops current connection attempt without terminating this object.
     */
    public void stopCurrentAttempt() {
        final ConnectionAttempt current;
        synchronized (lock) {
            current = connectionAttempt;
        }
        if (current != null) {
            current.cancel();
        }
    }

    /**
     * Closes connection and frees up any associated resources. This instance is no longer usable
     * after this method is called.
     */
    public void close() {
        final ConnectionAttempt attemptToClose;
        synchronized (lock) {
            // Repeated calls return here, so the receiver is unregistered and the attempt
            // cancelled only once.
            if (state == ConnectionState2.TERMINATED) {
                return;
            }
            state = ConnectionState2.TERMINATED;
            attemptToClose = connectionAttempt;
            // Cleared under lock so the receiver and public methods see no attempt from here on.
            // The cancel itself runs outside lock.
            connectionAttempt = null;
        }

        if (receiverRegistered) {
            context.unregisterReceiver(bondStateReceiver);
            receiverRegistered = false;
        }

        if (attemptToClose != null) {
            attemptToClose.cancel();
        }
    }

    public ConnectionState2 getState() {
        synchronized (lock) {
            return state;
        }
    }

    public String getAddress() {
        return address;
    }

    public boolean isAutoConnect() {
        return this.useAutoConnect;
    }

    /** Add a new connection callback */
    public void addCallback(final ConnectionCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /** Establishes a connection to the remote device. */
    public void connect() {
        synchronized (lock) {
            // Also throws after close(), since TERMINATED is not NOT_STARTED.
            if (state != ConnectionState2.NOT_STARTED) {
                //connect may only be called once
                throw new IllegalStateException("connect can only be called once.");
            }
            state = ConnectionState2.CONNECTING;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered before the first attempt so bond and ACL events during it are seen; close()
        // unregisters it.
        context.registerReceiver(bondStateReceiver, intentFilter);

        receiverRegistered = true;

        // The first attempt is direct, starts without delay and may scan.
        startAttempt(true, 0, true);
    }

    /**
     * Remove connection callback
     * @param callback callback to remove
     */
    public void removeCallback(final ConnectionCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Notify callbacks of a successful connection.
     * @param gatt gatt used for connection
     */
    private void notifyCallbacks(final BleGatt gatt) {
        // CopyOnWriteArraySet lets a callback add or remove callbacks while being notified. An
        // exception from one callback is logged and the rest are still called.
        for (ConnectionCallback callback : callbacks) {
            try {
                callback.onConnected(this, gatt);
            } catch (Exception e) {
                log.warn("Exception notifying callback", e);
            }
        }
    }

    /**
     * Enable and disable reconnection attempts
     * @param enable flag to enable / disable
     */
    public void setAutoReconnect(final boolean enable) {
        autoReconnectEnabled.set(enable);
    }

    @Override
    public void onConnected(final BleGatt gatt) {
        // Set before the TERMINATED check, so even a connect arriving after close() ends the
        // initial-attempt phase.
        initialAttempt = false;
        synchronized (lock) {
            // No onConnected callback is made after close().
            if (state == ConnectionState2.TERMINATED) {
                return;
            }
            state = ConnectionState2.CONNECTED;
        }

        notifyCallbacks(gatt);
    }

    @Override
    public void onDisconnected(final ConnectionAttempt.ExitCondition exit, final int bleErrorCode) {
        final ConnectionAttempt attemptToFinish;
        final boolean terminated;
        final boolean startNewAttempt;
        synchronized (lock) {
            attemptToFinish = connectionAttempt;
            terminated = state == ConnectionState2.TERMINATED;
            if (!terminated) {
                // A disconnect of a live connection always returns to CONNECTING, whether or not a
                // new attempt follows.
                state = ConnectionState2.CONNECTING;
            }
        }

        //Handle 133 reconnection
        if (!terminated
                && exit == ConnectionAttempt.ExitCondition.PREMATURE_DISCONNECT
                && bleErrorCode == 133
                && reconnectCount == 0) {
            // Status 133 gets one quick retry: after 1000 ms, not direct and without a scan. This
            // runs before the auto reconnect check, so it happens even with auto reconnect off. A
            // second 133 in a row falls through to normal handling.
            log.trace("Automatic reconnect after 133 disconnect status");
            reconnectCount = reconnectCount + 1;
            startAttempt(false, 1000, false);
            return;
        } else {
            reconnectCount = 0;
        }

        // Only a plain DISCONNECTED exit reaches onDisconnected callbacks, and it does so even
        // after close().
        if (exit == ConnectionAttempt.ExitCondition.DISCONNECTED) {
            //Notify listener of disconnected status
            notifyDisconnected(bleErrorCode);
        }

        if (terminated) {
            // The last notification has been sent; dropping the callbacks stops any later calls.
            callbacks.clear();
            return;
        }

        final ConnectionFailure failure = toFailure(exit);
        if (failure != null) {
            // The failure is reported before the reconnect decision, so callbacks see it even when
            // close() follows.
            notifyFailure(failure);
        }

        if (!autoReconnectEnabled.get()) {
            log.info("Automatic reconnection disabled; aborting reconnect.");
            // Without auto reconnect, a single lost connection ends this object for good.
            close();
            return;
        }

        if (exit == ConnectionAttempt.ExitCondition.CONNECT_GATT_TIMEOUT
                && attemptToFinish.isDirectConnect()) {
            directTimeoutCount++;
            // Worked case: direct timeouts 1 and 2 retry directly, and the 3rd starts the next
            // attempt with directConnect false. The count is not reset here, so each further
            // direct timeout also falls back.
            if (directTimeoutCount >= MAX_TIMEOUT_ATTEMPTS) {
                startNewAttempt = false;
                log.info("Too many direct connect timeouts. Forcing auto connection");
            } else {
                startNewAttempt = true;
            }
        } else {
            directTimeoutCount = 0;
            startNewAttempt = true;
        }

        // Every reconnect waits 1000 ms and may scan.
        startAttempt(startNewAttempt, 1000, true);
    }

    /**
     * Converts an {@link ConnectionAttempt.ExitCondition} to a {@link ConnectionFailure}
     * @param exit Exit condition
     * @return Corresponding connection failure or null if none
     */
    private ConnectionFailure toFailure(final ConnectionAttempt.ExitCondition exit) {
        // A null result (manual stops and a plain disconnect) reports no failure.
        switch (exit) {
            case BLUETOOTH_UNAVAILABLE:
                return ConnectionFailure.BLUETOOTH_UNAVAILABLE;
            case SCAN_FAILED:
                return ConnectionFailure.SCAN_FAILED;
            case SCAN_TIMEOUT:
                return ConnectionFailure.SCAN_TIMEOUT;
            case NULL_GATT_HANDLE:
            case CONNECT_GATT_NPE:
                return ConnectionFailure.NULL_GATT_HANDLE;
            case CONNECT_GATT_TIMEOUT:
                return ConnectionFailure.CONNECT_GATT_TIMEOUT;
            case BAD_CONNECT_STATUS:
                return ConnectionFailure.CONNECT_GATT_FAILURE;
            case CREATE_BOND_TIMEOUT:
            case CREATE_BOND_FAILURE:
            case CREATE_BOND_NOT_FINISHED:
                return ConnectionFailure.AUTHENTICATION;
            case NO_SERVICES:
            case DISCOVER_SERVICES_FAILURE:
            case BAD_DISCOVER_SERVICES_STATUS:
                return ConnectionFailure.DISCOVER_SERVICE_FAILURE;
            case DISCOVER_SERVICES_TIMEOUT:
                return ConnectionFailure.DISCOVER_SERVICE_TIMEOUT;
            case PREMATURE_DISCONNECT:
                return ConnectionFailure.PREMATURE_DISCONNECT;
            case MANUAL_TERMINATION:
            case MANUAL_SCAN_TERMINATION:
            case DISCONNECTED:
                return null;
        }

        // Reached only by an ExitCondition not listed above.
        throw new IllegalStateException("Unhandled exitCondition type: " + exit);
    }

    /**
     * Notifies disconnection to the interested party. E.g. the caller.
     */
    private void notifyDisconnected(final int bleErrorCode) {
        for (ConnectionCallback callback : callbacks) {
            try {
                callback.onDisconnected(this, bleErrorCode);
            } catch (Exception e) {
                log.warn("Exception notifying callback", e);
            }
        }
    }

    /**
     * Notifies failure to connect to the peer device. E.g. the caller.
     */
    private void notifyFailure(final ConnectionFailure error) {
        log.error("Device connection failed: {}", error.name());
        for (ConnectionCallback callback : callbacks) {
            try {
                callback.onFailed(this, error);
            } catch (Exception e) {
                log.warn("Exception notifying callback", e);
            }
        }
    }

    /**
     * Starts a new connection attempt
     * @param directConnect Whether to do a direct connection
     * @param delay delay in milliseconds
     * @param checkAlreadyConnected Whether a BLE scan may be used for this attempt.
     */
    private void startAttempt(boolean directConnect, final long delay,
            final boolean checkAlreadyConnected) {
        boolean skipScan = false;
        final BluetoothLeScanner bleScanner;
        final BluetoothAdapter bleAdapter;
        final BluetoothDevice bluetoothDevice;
        final BluetoothManager btManager = (BluetoothManager)context
                .getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager != null) {
            bleAdapter = btManager.getAdapter();
            if (bleAdapter != null) {
                bluetoothDevice = bleAdapter.getRemoteDevice(address);
                // This local state is the GATT profile state and hides the state field.
                int state = btManager
                        .getConnectionState(bluetoothDevice, BluetoothProfile.GATT);

                // When the device is already connected at the GATT level, e.g. by another app,
                // scanning is skipped and a direct attempt connects at once.
                if (state != BluetoothProfile.STATE_DISCONNECTED) {
                    //Device might be already connected
                    log.trace("Device is already connected to another app. Skip scanning");
                    skipScan = true;
                } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    //Bonded devices are not force-connected directly
                    log.trace("Device is already bonded. Don't do force direct connection would "
                            + "be more stable");
                    // Bonded devices get a non-direct attempt even when a direct one was
                    // requested.
                    directConnect = false;
                }
            } else {
                bluetoothDevice = null;
            }
        } else {
            bleAdapter = null;
            bluetoothDevice = null;
        }

        // The scanner is passed only when scanning was requested, the device is not already
        // connected and isBleScanAllowed agrees. Otherwise the attempt gets null.
        if (checkAlreadyConnected && skipScan == false && isBleScanAllowed(bluetoothDevice)
                && bleAdapter != null) {
            bleScanner = bleAdapter.getBluetoothLeScanner();
        } else {
            bleScanner = null;
        }

        final ConnectionAttempt attempt = new ConnectionAttempt(context, address, bleScanner,
                useAutoConnect, this);
        synchronized (lock) {
            // Replaces the stored attempt; this is the one that receiver events and close() act
            // on.
            connectionAttempt = attempt;
        }

        // Connects immediately only on the first attempt or when the device is already connected.
        // Otherwise only the scheduled start runs.
        if (directConnect && (initialAttempt || skipScan)) {
            attempt.connectNow();
        }

        attempt.scheduleIn(delay);
    }

    /**
     * Determines if BLE scan is allowed.
     * @param device device to scan for
     * @return True if BLE scan is allowed, false otherwise
     */
    private boolean isBleScanAllowed(final BluetoothDevice device) {
        if (!isLocationEnabled()) {
            /* Location must be enabled for BLE scanning */
            return false;
        }

        if (device != null) {
            // Bonded devices and devices of a known type are not scanned for. A null device is
            // scanned for, as long as location is on.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                return false;
            }

            if (device.getType() != BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
                //Only devices of unknown type are scanned for
                return false;
            }
        }

        return true;
    }
}
