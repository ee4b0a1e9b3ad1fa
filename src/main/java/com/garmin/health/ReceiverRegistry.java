/*
 * Keeps a set of registrations that are switched off and on together with the host's pause and
 * resume. Each entry is either a BroadcastReceiver registered on the stored Context or a pair of
 * Action callbacks. Adding an entry registers it at once, onPause unregisters every entry,
 * onResume registers them again, and unregisterTransient removes the entries that were added as
 * transient. init creates a shared DeviceDefinitionManager instance, and getInstance returns it
 * but throws until init has run.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ReceiverRegistry {

    /**
     * Replaced on every call to init. getInstance only checks it for null.
     */
    protected static DeviceDefinitionManager instance;
    private final Context context;
    /**
     * Copy-on-write, so the loops in onPause, onResume and unregisterTransient iterate over a
     * snapshot. ReceiverEntry does not override equals, so registering the same receiver twice
     * adds two separate entries.
     */
    private final CopyOnWriteArraySet<ReceiverEntry> registrations = new CopyOnWriteArraySet<>();

    protected ReceiverRegistry(Context context) {
        this.context = context;
    }

    public static ReceiverRegistry init(Context context) {
        instance = new DeviceDefinitionManager(context);
        return instance;
    }

    public static DeviceDefinitionManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize DeviceDefinitionManager before using.");
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler scheduler) {
        ReceiverEntry receiverEntry = new ReceiverEntry(broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        registrations.add(receiverEntry);
        register(receiverEntry);
    }

    public void registerTransientReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler scheduler) {
        ReceiverEntry receiverEntry = new ReceiverEntry(broadcastReceiver, intentFilter, broadcastPermission, scheduler);
        receiverEntry.isTransient = true;
        registrations.add(receiverEntry);
        register(receiverEntry);
    }

    public void registerAction(Action onRegister, Action onUnregister) {
        ReceiverEntry receiverEntry = new ReceiverEntry(onRegister, onUnregister);
        registrations.add(receiverEntry);
        register(receiverEntry);
    }

    private void register(ReceiverEntry entry) {
        // Action entries have no registered flag, so onRegister runs on every register call,
        // including each onResume, even if onPause never ran.
        if (entry.isAction) {
            entry.onRegister.run();
        } else {
            // The registered flag keeps a receiver from being registered twice, for example when
            // onResume follows a registration that was never paused.
            if (!entry.registered) {
                context.registerReceiver(
                        entry.receiver,
                        entry.filter,
                        entry.permission,
                        entry.handler);
                entry.registered = true;
            }
        }
    }

    private void unregister(ReceiverEntry entry) {
        if (entry.isAction) {
            entry.onUnregister.run();
        } else {
            // Only receivers that are currently registered are passed to unregisterReceiver, so
            // calling onPause twice in a row touches each receiver once.
            if (entry.registered) {
                context.unregisterReceiver(
                        entry.receiver);
                entry.registered = false;
            }
        }
    }

    public synchronized void onPause() {
        for (ReceiverEntry entry : registrations) {
            unregister(entry);
        }
    }

    public synchronized void onResume() {
        for (ReceiverEntry entry : registrations) {
            register(entry);
        }
    }

    public synchronized void unregisterTransient() {
        // Entries are collected first and removed in a second pass. A transient receiver that was
        // already paused is skipped by unregister and simply dropped.
        List<ReceiverEntry> transient_entries = new ArrayList<>();
        for (ReceiverEntry entry : registrations) {
            if (entry.isTransient) {
                unregister(entry);
                transient_entries.add(entry);
            }
        }

        for (ReceiverEntry entry : transient_entries) {
            registrations.remove(entry);
        }
    }

    public interface Action {
        void run();
    }

    private static class ReceiverEntry {
        private IntentFilter filter;
        private String permission;
        private BroadcastReceiver receiver;
        private Handler handler;
        private boolean registered;
        // Entries dropped by unregisterTransient()
        private boolean isTransient;
        private boolean isAction;
        private Action onRegister;
        private Action onUnregister;

        public ReceiverEntry(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler scheduler) {
            receiver = broadcastReceiver;
            filter = intentFilter;
            permission = broadcastPermission;
            handler = scheduler;
            registered = false;
            isTransient = false;
            isAction = false;
        }

        public ReceiverEntry(Action onRegister, Action onUnregister) {
            this.onRegister = onRegister;
            this.onUnregister = onUnregister;
            registered = false;
            isTransient = false;
            isAction = true;
        }
    }
}
