/*
 * Implements the client side of the device service. Pairing and real-time data requests go through
 * getService() to a remote service. Answers come back through binder stub objects that re-post
 * each event to DeviceServiceBase.mainHandler, so client callbacks run on that handler's thread.
 * Two static sets, shared by every instance, hold the pairing stubs still waiting for a result and
 * the real-time listener stubs the service accepted. When the connection future given to the
 * constructor completes, disconnectAll fails each waiting pairing, tells each listener the service
 * disconnected, then empties both sets.
 */
package com.garmin.health;

import android.content.Context;
import android.os.RemoteException;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;
import com.garmin.device.realtime.listeners.IRealTimeDataListener;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.health.bluetooth.PairingFailedException;
import com.garmin.health.realtime.RealTimeDataManager;
import com.garmin.internal.util.ExecutorProvider;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceServiceImpl extends DeviceServiceBase {

    /**
     * Returns the live shared set of waiting pairing stubs itself, not a copy.
     */
    static CopyOnWriteArraySet<PairingCallbackStub> getPairingCallbacks() {
        return pairingCallbacks;
    }

    /**
     * Receives pairing events from the service and relays each one to the client's PairingCallback
     * on the main handler. Creating a stub registers it in pairingCallbacks, and it leaves the set
     * on success or on its first reported failure.
     */
    static class PairingCallbackStub extends IPairingCallback.Stub {

        private final PairingCallback callback;
        /**
         * Set by the first pairingFailed call; any later call returns without notifying, so the
         * client sees at most one failure from this stub.
         */
        private AtomicBoolean pairingFinished = new AtomicBoolean(false);

        public PairingCallbackStub(PairingCallback callback) {
            this.callback = callback;
            pairingCallbacks.add(this);
        }

        @Override
        public void pairingSucceeded(PairedDeviceInfo paired) throws RemoteException {
            DeviceServiceBase.mainHandler.post(() -> notifyPaired(paired));
            // Removal keeps disconnectAll from later failing a pairing that already succeeded.
            pairingCallbacks.remove(this);
        }

        private void notifyPaired(PairedDeviceInfo paired) {
            callback.pairingSucceeded(new PairedDevice(paired));
        }

        @Override
        public void authRequested(AuthRequestInfo authRequest) throws RemoteException {
            // Auth events leave the stub registered, so a later disconnectAll can still fail it.
            DeviceServiceBase.mainHandler.post(() -> notifyAuthRequested(authRequest));
        }

        private void notifyAuthRequested(AuthRequestInfo authRequest) {
            callback.authRequested(new DeviceServiceBase.AuthRequestAdapter(authRequest));
        }

        @Override
        public void authFailed(AuthFailureInfo authFailure) throws RemoteException {
            DeviceServiceBase.mainHandler.post(() -> notifyAuthFailed(authFailure));
        }

        private void notifyAuthFailed(AuthFailureInfo authFailure) {
            callback.authFailed(new DeviceServiceBase.AuthFailureAdapter(authFailure));
        }

        @Override
        public void authTimeout() throws RemoteException {
            DeviceServiceBase.mainHandler.post(callback::authTimeout);
        }

        @Override
        public void pairingFailed(PairingFailedException exception) throws RemoteException {
            // Only the first failure is reported
            if (!pairingFinished.compareAndSet(false, true))
                return;
            DeviceServiceBase.mainHandler.post(() -> notifyPairingFailed(exception));
            pairingCallbacks.remove(this);
        }

        private void notifyPairingFailed(PairingFailedException exception) {
            callback.pairingFailed(exception);
        }

    }

    /**
     * Wraps a client RealTimeDataListener for the service; each data update is re-posted to the
     * main handler before it reaches the listener.
     */
    private static class RealTimeDataListenerStub extends IRealTimeDataListener.Stub {

        private final RealTimeDataListener listener;
        private final long identifier;

        public RealTimeDataListenerStub(RealTimeDataListener listener) {
            this.listener = listener;

            // The creation time in nanoseconds is the value getIdentifier hands to the service for
            // this stub.
            this.identifier = System.nanoTime();
        }

        @Override
        public long getIdentifier() throws RemoteException {
            return identifier;
        }

        @Override
        public void onDataUpdate(String deviceIdentifier, RealTimeDataType dataType, RealTimeResult result) throws RemoteException {
            DeviceServiceBase.mainHandler.post(() -> notifyDataUpdate(deviceIdentifier, dataType, result));
        }

        private void notifyDataUpdate(String deviceIdentifier, RealTimeDataType dataType, RealTimeResult result) {
            listener.onDataUpdate(deviceIdentifier, dataType, result);
        }

        public void notifyDisconnected() { DeviceServiceBase.mainHandler.post(listener::onServiceDisconnected); }
    }

    /**
     * The service returns an Exception instead of throwing one, and a non-null result has its
     * cause passed to failureReporter. A RemoteException from the call goes to RemoteErrorHandler
     * instead.
     */
    private RealTimeDataManager realTimeManager = new RealTimeDataManager() {

        @Override
        public void enableRealTimeData(String ownerIdentifier, Set<RealTimeDataType> dataTypes) {
            try {
                // The set is copied into a new ArrayList because the remote method takes a list.
                Exception exception = getService().enableRealTimeData(ownerIdentifier, new ArrayList<>(dataTypes));
                if (null != exception) failureReporter.report(exception.getCause());
            } catch (RemoteException e) {
                RemoteErrorHandler.handle(e);
            }
        }

        @Override
        public void disableRealTimeData(String ownerIdentifier, Set<RealTimeDataType> dataTypes) {
            try {
                Exception exception = getService().disableRealTimeData(ownerIdentifier, new ArrayList<>(dataTypes));
                if (null != exception) failureReporter.report(exception.getCause());
            } catch (RemoteException e) {
                RemoteErrorHandler.handle(e);
            }
        }

        @Override
        public void addRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> dataTypes) {
            try {
                RealTimeDataListenerStub listenerStub = new RealTimeDataListenerStub(listener);
                Exception exception = getService().addRealTimeDataListener(listenerStub, new ArrayList<>(dataTypes));

                // Only stubs the service accepted are tracked, so a rejected listener is never
                // removed later or told of a disconnect.
                if (null == exception) {
                    realTimeListeners.add(listenerStub);
                } else
                    failureReporter.report(exception.getCause());
            } catch (RemoteException e) {
                RemoteErrorHandler.handle(e);
            }
        }

        @Override
        public void removeRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> dataTypes) {
            try {
                Exception exception = null;
                // Stubs match the client listener by reference, so every stub made for it is sent
                // to the service; removing while iterating is allowed on a copy-on-write set.
                // exception is overwritten on each match, so only the last matching call decides
                // whether a failure is reported.
                for (RealTimeDataListenerStub stub : realTimeListeners) {
                    if (stub.listener == listener) {
                        exception = getService().removeRealTimeDataListener(stub, new ArrayList<>(dataTypes));
                        if (null == exception)
                            realTimeListeners.remove(stub);
                    }
                }
                if (null != exception)
                    failureReporter.report(exception.getCause());
            } catch (RemoteException e) {
                RemoteErrorHandler.handle(e);
            }
        }
    };

    /**
     * Static, so every DeviceServiceImpl instance shares these sets; copy-on-write lets loops
     * iterate while other threads add or remove.
     */
    private static final CopyOnWriteArraySet<RealTimeDataListenerStub> realTimeListeners = new CopyOnWriteArraySet<>();
    private static final CopyOnWriteArraySet<PairingCallbackStub> pairingCallbacks = new CopyOnWriteArraySet<>();

    public DeviceServiceImpl(
            Context context, ServiceConnector connector,
            SettableFuture<Void> connectionFuture
    ) {
        super(context, connector, connectionFuture);

        // disconnectAll runs on the shared executor once connectionFuture completes, whether it
        // succeeded, failed or was cancelled.
        connectionFuture.addListener(DeviceServiceImpl::disconnectAll, ExecutorProvider.getExecutor());
    }

    /**
     * Runs the base class cleanup first, then posts a failure for each waiting pairing and a
     * disconnect notice for each listener. The loops walk snapshots of the sets, and the posted
     * tasks keep their stub references after the sets are cleared.
     */
    protected static void disconnectAll() {
        DeviceServiceBase.disconnectAll();

        for (PairingCallbackStub pairingCallback : pairingCallbacks)
            DeviceServiceBase.mainHandler.post(() -> failPairingCallback(pairingCallback));
        pairingCallbacks.clear();
        for (RealTimeDataListenerStub realTimeDataListenerStub : realTimeListeners)
            DeviceServiceBase.mainHandler.post(realTimeDataListenerStub::notifyDisconnected);
        realTimeListeners.clear();
    }

    private static void notifyPairingFailed(PairingCallback callback, Exception exception) {
        callback.pairingFailed(new PairingFailedException(exception));
    }

    /**
     * Goes through the stub's own pairingFailed, so the first-failure guard and the removal from
     * pairingCallbacks both apply; the declared RemoteException is ignored.
     */
    private static void failPairingCallback(PairingCallbackStub callback) {
        try {
            callback.pairingFailed(new PairingFailedException(8));
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void addRealTimeDataListener(RealTimeDataListener listener,
                                        Set<RealTimeDataType> dataTypes) {
        realTimeManager.addRealTimeDataListener(listener, dataTypes);
    }

    @Override
    public void disableRealTimeData(String ownerIdentifier,
                                    Set<RealTimeDataType> dataTypes) {
        realTimeManager.disableRealTimeData(ownerIdentifier, dataTypes);
    }

    @Override
    public void enableRealTimeData(String ownerIdentifier,
                                   Set<RealTimeDataType> dataTypes) {
        realTimeManager.enableRealTimeData(ownerIdentifier, dataTypes);
    }

    @Override
    public List<? extends ScannedDevice> getGcmPairedDevices()
            throws SecurityException {

        // Delegates to GarminDeviceScanner with this service's context; a SecurityException passes
        // to the caller.
        return GarminDeviceScanner.getGcmPairedDevices(context);
    }

    @Override
    public RealTimeDataManager getRealTimeDataManager() {
        return realTimeManager;
    }

    /**
     * Starts a pairing and returns a future for it. Failure reaches the callback on the main
     * handler, either when the returned future fails or straight from the catch block if starting
     * the pairing throws.
     */
    @Override
    public Future pair(final ScannedDevice scannedDevice, final PairingCallback callback) {
        final PairingCallbackStub callbackStub = new PairingCallbackStub(callback);
        try {
            // A device that is not a ScannedBleDevice fails this cast, and the ClassCastException
            // takes the catch path like a service error.
            PairingHandle pairingHandle = getService().pair(callbackStub, (ScannedBleDevice)scannedDevice);
            final DeviceServiceBase.PairingFuture pairingCall = new DeviceServiceBase.PairingFuture(pairingHandle);
            // The pairing future is a plain Future; the adapter makes it listenable by waiting on
            // it in an executor thread.
            final ListenableFuture fr = JdkFutureAdapters
                    .listenInPoolThread(pairingCall, ExecutorProvider.getExecutor());

            // Stays in the base class's pendingPairings until the adapted future completes, on
            // either branch of the callback below.
            pendingPairings.add(pairingCall);

            Futures.addCallback(fr, new FutureCallback<Void>() {
                @Override public void onSuccess(Void result) {
                    pendingPairings.remove(pairingCall);
                }

                @Override public void onFailure(Throwable t) {
                    DeviceServiceBase.mainHandler.post(() -> notifyPairingFailed(callback, t));
                    pendingPairings.remove(pairingCall);
                }

                private void notifyPairingFailed(PairingCallback callback, Throwable t) {
                    callback.pairingFailed(new PairingFailedException(t));
                }
            }, ExecutorProvider.getExecutor());
            return fr;
        }
        catch (Exception e) {
            // The stub's constructor already added it to pairingCallbacks, so it is removed here
            // or disconnectAll would fail it a second time. The caller also gets an already failed
            // future.
            DeviceServiceBase.mainHandler.post(() -> notifyPairingFailed(callback, e));
            pairingCallbacks.remove(callbackStub);

            return Futures.immediateFailedFuture(e);
        }
    }

    @Override
    public void removeRealTimeDataListener(RealTimeDataListener listener,
                                           Set<RealTimeDataType> dataTypes) {
        realTimeManager.removeRealTimeDataListener(listener, dataTypes);
    }

    public static class PairedStateAdapter extends DeviceServiceBase.PairedStateListenerWrapper {

        public PairedStateAdapter(DevicePairedStateListener l) {

            super(l);
        }
    }
}
