/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of the client of the SDK's
 * device service, which runs in the SDK's own process. That service is not here: asking for it throws
 * RemoteException, which the callers handle as a lost service.
 */
package com.garmin.health;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.listeners.IRealTimeDataListener;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.health.realtime.RealTimeDataManager;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

public abstract class DeviceServiceBase {
    protected static final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final ServiceConnector connector;
    protected final SettableFuture<Void> connectionFuture;
    protected final Set<PairingFuture> pendingPairings = new CopyOnWriteArraySet<>();
    protected final FailureReporter failureReporter = new FailureReporter();

    protected DeviceServiceBase(Context context, ServiceConnector connector, SettableFuture<Void> connectionFuture) {
        this.context = context;
        this.connector = connector;
        this.connectionFuture = connectionFuture;
    }

    /** The device service's calls, as the client makes them. */
    public interface RemoteService {
        Exception enableRealTimeData(String ownerIdentifier, List<RealTimeDataType> dataTypes) throws RemoteException;

        Exception disableRealTimeData(String ownerIdentifier, List<RealTimeDataType> dataTypes) throws RemoteException;

        Exception addRealTimeDataListener(IRealTimeDataListener listener, List<RealTimeDataType> dataTypes) throws RemoteException;

        Exception removeRealTimeDataListener(IRealTimeDataListener listener, List<RealTimeDataType> dataTypes) throws RemoteException;

        PairingHandle pair(IPairingCallback callback, ScannedBleDevice device) throws RemoteException;
    }

    protected RemoteService getService() throws RemoteException {
        throw new RemoteException("The SDK's device service is not running");
    }

    /** Drops what the base keeps of the connection to the service: it keeps nothing here. */
    protected static void disconnectAll() {}

    public abstract void addRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> dataTypes);

    public abstract void removeRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> dataTypes);

    public abstract void enableRealTimeData(String ownerIdentifier, Set<RealTimeDataType> dataTypes);

    public abstract void disableRealTimeData(String ownerIdentifier, Set<RealTimeDataType> dataTypes);

    public abstract List<? extends ScannedDevice> getGcmPairedDevices() throws SecurityException;

    public abstract RealTimeDataManager getRealTimeDataManager();

    public abstract Future pair(ScannedDevice scannedDevice, PairingCallback callback);

    /** Reports a failure of the service to the log. */
    public static class FailureReporter {
        public void report(Throwable failure) {
            LoggerFactory2.getLogger("DeviceService").error("Device service failure", failure);
        }
    }

    /** A pairing under way in the service, done when the service ends it. */
    public static class PairingFuture extends CompletableFuture<Void> {
        final PairingHandle handle;

        public PairingFuture(PairingHandle handle) { this.handle = handle; }
    }

    /** Hands the passkey of an authentication request on to the request. */
    public static class AuthRequestAdapter implements AuthCompletion {
        private final AuthRequestInfo request;

        public AuthRequestAdapter(AuthRequestInfo request) { this.request = request; }

        @Override
        public void setPasskey(int passkey) { request.passkey = passkey; }
    }

    /** A failed authentication, as the pairing callback is told of it. */
    public static class AuthFailureAdapter {
        public final AuthFailureInfo failure;

        public AuthFailureAdapter(AuthFailureInfo failure) { this.failure = failure; }
    }

    /** Hands the service's paired-state changes on to a listener. */
    public static class PairedStateListenerWrapper {
        protected final DevicePairedStateListener listener;

        public PairedStateListenerWrapper(DevicePairedStateListener listener) { this.listener = listener; }
    }
}
