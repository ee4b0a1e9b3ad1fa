/*
 * Receives system notification callbacks and forwards each one, in list order, to optional
 * NotificationModule objects created by reflection in onCreate. Static flags shared across the
 * process record whether the listener is running, connected or rebinding, and the static instance
 * points at the live service so that shutdown and requestServiceUnbind can reach it from outside.
 * markStarted and markStopped turn connect and disconnect events into ACCESS_ENABLED and
 * ACCESS_DISABLED broadcasts sent with a permission, while rebinding progress is announced through
 * in-process LocalBroadcastManager intents. onCreate must run before any callback, because it
 * creates the module list.
 */
package com.garmin.android.gncs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.util.ServiceUtils;
import com.garmin.health.NotificationModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class GNCSListenerService extends NotificationListenerService {

    /**
     * The START and FINISH rebinding intents go through LocalBroadcastManager only; the ACCESS
     * intents below are sent system-wide with the permission from ServiceUtils.
     */
    public static final String ACTION_START_REBINDING =
            "com.garmin.android.gncs.NOTIFICATIONS_START_REBINDING";

    public static final String ACTION_FINISH_REBINDING =
            "com.garmin.android.gncs.NOTIFICATIONS_FINISH_REBINDING";

    public static final String ACTION_ACCESS_ENABLED =
            "com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED";

    public static final String ACTION_ACCESS_DISABLED =
            "com.garmin.android.gncs.NOTIFICATION_ACCESS_DISABLED";

    private static boolean running = false;
    private static boolean rebinding = false;
    private static boolean listenerConnected = false;
    /**
     * Set by markStarted and cleared by markStopped or shutdown; it is null whenever no started
     * service is known.
     */
    private static NotificationListenerService instance;

    private List<NotificationModule> modules;

    /**
     * Guards onDestroy, which both shutdown and the system can call on the same object.
     */
    private boolean destroyed = false;

    public static void requestServiceRebind(final Context context) {

        // From Android N on, the platform's requestRebind is used; older versions disable and then
        // re-enable the component so the system binds the listener again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ServiceUtils.log("Requesting rebind of the notification service.");

            try {
                NotificationListenerService.requestRebind(
                        new ComponentName(context, GNCSListenerService.class));
            } catch (Exception e) {
                ServiceUtils.logError("Exception while trying to request rebind of notification service.", e);
            }
        } else {
            try {
                // Disable and re-enable the component so the system rebinds the listener
                context.getPackageManager().setComponentEnabledSetting(
                        new ComponentName(context, GNCSListenerService.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                // Set between the disable and enable calls; the next markStarted clears it and
                // sends ACTION_FINISH_REBINDING.
                rebinding = true;
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent(ACTION_START_REBINDING));
                context.getPackageManager().setComponentEnabledSetting(
                        new ComponentName(context, GNCSListenerService.class),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                ServiceUtils.log("Requesting rebind of the notification service.");
            } catch (Exception e) {
                ServiceUtils.log("Exception while trying to request rebind of notification service.");
            }
        }
    }

    public static boolean isRunning() {
        return running;
    }

    public static boolean isListenerConnected() {
        return listenerConnected;
    }

    public static boolean isRebinding() {
        return rebinding;
    }

    /**
     * Synchronized on this service object, which is a different lock from the class lock that the
     * static shutdown takes.
     */
    private synchronized void markStarted() {
        try {
            if (rebinding) {
                rebinding = false;
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                        new Intent(ACTION_FINISH_REBINDING));
            }

            if (!running) {
                running = true;
                // ACTION_ACCESS_ENABLED goes out only on the change from stopped to running, so a
                // repeated connect does not send it twice.
                this.sendBroadcast(new Intent(ACTION_ACCESS_ENABLED), ServiceUtils.getBroadcastPermission(this));
                ServiceUtils.log("Notification listener service started");
            }

            // Updated even when the service is already running, so the latest connected service
            // becomes the target of shutdown.
            instance = this;
        } catch (Exception e) {
            ServiceUtils.logError("Failed to initialize smart notification service", e);
        }
    }

    public static synchronized void shutdown() {
        if (running && instance != null) {
            // Calls onDestroy directly so that modules get onServiceDestroyed; the destroyed flag
            // then turns any later onDestroy from the system into a no-op. When the service is not
            // running or no instance is known, only a log line is written.
            instance.onDestroy();

            running = false;
            instance.sendBroadcast(new Intent(ACTION_ACCESS_DISABLED), ServiceUtils.getBroadcastPermission(instance));
            ServiceUtils.log("Notification listener service stopped");
            instance = null;
        }
        else {
            ServiceUtils.log("Service couldn't be shutdown.");
        }
    }

    private synchronized void markStopped() {
        // Does nothing if already stopped, so onListenerDisconnected followed by onUnbind
        // broadcasts ACCESS_DISABLED only once.
        if (running) {
            running = false;
            this.sendBroadcast(new Intent(ACTION_ACCESS_DISABLED), ServiceUtils.getBroadcastPermission(this));
            ServiceUtils.log("Notification listener service stopped");
            instance = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        ServiceUtils.log("Notification listener service onBind called");

        // Set before the version check, so newer versions report connected from bind time, ahead
        // of onListenerConnected.
        listenerConnected = true;

        // Before Lollipop onListenerConnected is not delivered, so startup and module connection
        // happen here; newer versions do them in onListenerConnected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            IBinder binder = super.onBind(intent);
            markStarted();

            for (NotificationModule module : modules) {
                module.onServiceConnected(this);
            }

            return binder;
        } else {
            return super.onBind(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        modules = new ArrayList<>();

        try {
            // Each optional module needs a public constructor that takes this service. A missing
            // class or constructor is only logged, but a class that is not a NotificationModule
            // throws ClassCastException.
            Class<?> moduleClazz = Class.forName("com.garmin.android.gncs.j");
            Constructor<?> ctor = moduleClazz.getConstructor(GNCSListenerService.class);
            modules.add((NotificationModule)ctor.newInstance(this));
            ServiceUtils.log("Enabling Smart Notifications Module");
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException |
                InvocationTargetException | InstantiationException ignored) {
            ServiceUtils.log("Not instantiating SmartNotificationsModule");
        }

        try {
            Class<?> moduleClazz = Class.forName("com.garmin.health.fc");
            Constructor<?> ctor = moduleClazz.getConstructor(GNCSListenerService.class);
            modules.add((NotificationModule)ctor.newInstance(this));
            ServiceUtils.log("Enabling Advanced Music Controls");
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException |
                InvocationTargetException| InstantiationException ignored) {
            ServiceUtils.log("Not instantiating AdvancedMusicControlModule.");
        }

        // Runs after both load attempts, so every module that loaded gets onServiceCreated in list
        // order.
        for (NotificationModule module : modules) {
            module.onServiceCreated(this);
        }
    }

    @Override
    public void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;

        for (NotificationModule module : modules) {
            module.onServiceDestroyed(this);
        }

        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        // markStarted runs before the modules hear onServiceConnected, so the running flag and
        // instance are already set when they do.
        markStarted();

        for (NotificationModule module : modules) {
            module.onServiceConnected(this);
        }

        listenerConnected = true;
    }

    @Override
    public void onListenerDisconnected() {

        // The flag is cleared before the modules are told, and markStopped comes last.
        listenerConnected = false;

        for (NotificationModule module : modules) {
            module.onServiceDisconnected(this);
        }

        ServiceUtils.log("Notification listener service onListenerDisconnected called");
        markStopped();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        for (NotificationModule module : modules) {
            module.onNotificationPosted(sbn);
        }
    }

    @Override
    public void onNotificationRankingUpdate(RankingMap rankingMap) {
        for (NotificationModule module : modules) {
            module.onNotificationRankingUpdate(rankingMap);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        for (NotificationModule module : modules) {
            module.onNotificationRemoved(sbn);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {

        ServiceUtils.log("Notification listener service onUnbind called");

        // Modules get onServiceDisconnected here only if onListenerDisconnected has not already
        // cleared the flag, so they are not told twice.
        boolean wasConnected = listenerConnected;
        listenerConnected = false;

        if (wasConnected) {
            for (NotificationModule module : modules) {
                module.onServiceDisconnected(this);
            }
        }
        
        boolean rebind = super.onUnbind(intent);

        markStopped();
        return rebind;
    }

    public static void requestServiceUnbind(final Context context) {
        ServiceUtils.log("Requesting unbind of the notification service.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later nothing happens until a started service has set instance. Older
            // versions disable the component, which stays off until requestServiceRebind enables
            // it again.
            if (instance != null) {
                try {
                    instance.requestUnbind();
                } catch (Exception e) {
                    ServiceUtils.log("Exception while trying to request rebind of notification service.");
                }
            }
        } else {
            try {
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, GNCSListenerService.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                ServiceUtils.log("Exception while trying to request rebind of notification service.");
            }
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        // This override does not call super, so modules get the two-argument callback and the
        // one-argument overload is not reached through it.
        for (NotificationModule module : modules) {
            module.onNotificationPosted(sbn, rankingMap);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        for (NotificationModule module : modules) {
            module.onNotificationRemoved(sbn, rankingMap);
        }
    }
}
