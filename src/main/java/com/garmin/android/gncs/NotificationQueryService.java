/*
 * Gives other processes access to the NotificationDispatcher through a bound RemoteService binder:
 * fetch a notification by id, read the count, and ask whether the listener service is running.
 * Each call resolves the dispatcher from ServiceContainer when it runs instead of caching it.
 */
package com.garmin.android.gncs;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.garmin.health.ServiceContainer;

/**
 * Service for querying notifications. This implements a stub remote service so other processes can run queries.
 */
public class NotificationQueryService extends Service
{
    private final RemoteService.Stub binder = new RemoteService.Stub()
    {
        @Override
        public NotificationInfo fetchNotification(long notificationId) throws RemoteException
        {
            return ServiceContainer.resolve(NotificationDispatcher.class).getNotification(notificationId);
        }

        @Override
        public int getCount() throws RemoteException
        {
            return ServiceContainer.resolve(NotificationDispatcher.class).getNotificationCount();
        }

        @Override
        public boolean isRunning() throws RemoteException
        {
            // The version check is evaluated first, so GNCSListenerService.isRunning is never
            // reached below API 18, the same cutoff the receiver uses.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && GNCSListenerService.isRunning();
        }
    };

    @Override
    public IBinder onBind(Intent intent)
    {
        // Every bind returns this one binder instance.
        return binder;
    }

}
