/*
 * Watches device handshakes with one-shot timeouts keyed by MAC address string, all run on a
 * single shared Timer thread. startHandshakeTimer schedules a task that, after 30 seconds, removes
 * itself and reports onHandshakeTimeout. notifyHandshakeCompleted and notifyHandshakeEvent cancel
 * that task first and then report the completion or the event. Each report goes to the listener
 * registered for the MAC, or to the default listener when there is none, and is dropped if neither
 * exists. initTimer must run before any timer is started, and again after stopHandshakeTimers,
 * because a cancelled Timer rejects new tasks with IllegalStateException.
 */
package com.garmin.android.deviceinterface;

import android.text.TextUtils;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class HandshakeBroadcaster {
    private final static String TAG = "HandshakeBroadcaster";

    /**
     * 30000 ms, that is 30 seconds. This constant is private to this class and independent of
     * GdiConstants.HANDSHAKE_TIMEOUT_MS.
     */
    private final static int HANDSHAKE_TIMEOUT_MS = 30000;

    private final static ConcurrentHashMap<String, HandshakeListener> listenersByMac = new ConcurrentHashMap<>();
    private final static AtomicReference<HandshakeListener> defaultListener = new AtomicReference<>();

    private static Timer timer = null;

    /**
     * Holds at most one pending task per MAC, because starting a timer first cancels and replaces
     * the previous entry.
     */
    private final static ConcurrentHashMap<String, TimerTask> timeoutTasks = new ConcurrentHashMap<>();

    public interface HandshakeListener {
        void onHandshakeCompleted(final DeviceConnection proxy);

        void onHandshakeEvent(final String remoteDeviceMacAddress, final String event);

        void onHandshakeTimeout(final String remoteDeviceMacAddress);
    }

    /**
     * Notifies the listener of the given device that its handshake timed out.
     */
    private static void notifyHandshakeListener(final String remoteDeviceMacAddress) {
        if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
            throw new IllegalArgumentException("MAC address is required");
        }
        HandshakeListener listener = listenersByMac.get(remoteDeviceMacAddress);
        if (listener == null) { // try falling back to the default listener
            listener = defaultListener.get();
        }
        if (listener != null) {
            listener.onHandshakeTimeout(remoteDeviceMacAddress);
        }
    }

    public static void startHandshakeTimer(final String remoteDeviceMacAddress) {
        if (timer == null) {
            throw new IllegalStateException("Must initialize HandshakeBroadcaster before starting a timer.");
        }
        // clear out any previous, if present
        stopHandshakeTimer(remoteDeviceMacAddress);

        Log.d(TAG, "Scheduling HandshakeWatchingTask for " + remoteDeviceMacAddress);
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.w(TAG, "Handshake time's up! for " + remoteDeviceMacAddress);
                // The task removes its own entry before notifying. That way a listener that
                // restarts the timer from onHandshakeTimeout keeps the new task instead of having
                // it cancelled.
                if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
                    HandshakeBroadcaster.stopHandshakeTimer(remoteDeviceMacAddress);
                    notifyHandshakeListener(remoteDeviceMacAddress);
                } else {
                    Log.e(TAG, "Empty remote device MAC address!!! WHY?!?");
                    cancel();
                }
            }
        };
        timeoutTasks.put(remoteDeviceMacAddress, task);
        timer.schedule(task, HANDSHAKE_TIMEOUT_MS);
    }

    public static void stopHandshakeTimer(final String remoteDeviceMacAddress) {
        if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
            final TimerTask task = timeoutTasks.remove(remoteDeviceMacAddress);
            if (task != null) {
                task.cancel();
                Log.d(TAG, "stopHandshakeTimer: HandshakeWatchingTask for " + remoteDeviceMacAddress + " cancelled");
            }
        }
    }

    public static void unregisterHandshakeListener(final String remoteDeviceMacAddress) {
        listenersByMac.remove(remoteDeviceMacAddress);
    }

    /**
     * Each call replaces the Timer and starts a new thread. Tasks already on an earlier Timer keep
     * running there unless stopHandshakeTimers cancelled that Timer first.
     */
    public static void initTimer() {
        timer = new Timer("GDI_HandshakeWatcher");
    }

    public static void registerHandshakeListener(final String remoteDeviceMacAddress, final HandshakeListener listener) {
        listenersByMac.put(remoteDeviceMacAddress, listener);
    }

    public static void setDefaultHandshakeListener(final HandshakeListener listener) {
        defaultListener.set(listener);
    }

    public static void notifyHandshakeCompleted(DeviceConnection proxy) {
        if (proxy == null) {
            throw new IllegalArgumentException("Remote device proxy required");
        }
        // The proxy's description is the key for both the timer and the listener lookup. It
        // matches only when it equals the MAC string those were registered under; otherwise the
        // default listener gets the call.
        stopHandshakeTimer(proxy.getDescription());
        HandshakeListener listener = listenersByMac.get(proxy.getDescription());
        if (listener == null) { // try falling back to the default listener
            listener = defaultListener.get();
        }
        if (listener != null) {
            listener.onHandshakeCompleted(proxy);
        }
    }

    public static void stopHandshakeTimers() {
        if (timer != null) {
            // Cancelling discards every pending task and ends the timer thread. The field stays
            // set, so startHandshakeTimer passes its null check but fails on schedule until
            // initTimer is called again.
            timer.cancel();
            timer.purge();
        }
        timeoutTasks.clear();
        Log.d(TAG, "stopHandshakeTimers: HandshakeWatcher cancelled");
    }

    public static void notifyHandshakeEvent(final String remoteDeviceMacAddress, final String action) {
        if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
            throw new IllegalArgumentException("MAC address is required");
        }
        stopHandshakeTimer(remoteDeviceMacAddress);
        HandshakeListener listener = listenersByMac.get(remoteDeviceMacAddress);
        if (listener == null) { // try falling back to the default listener
            listener = defaultListener.get();
        }
        if (listener != null) {
            listener.onHandshakeEvent(remoteDeviceMacAddress, action);
        }
    }
}
