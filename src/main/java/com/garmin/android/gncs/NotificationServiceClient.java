package com.garmin.android.gncs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Client for querying the NotificationQueryService.
 */
public class NotificationServiceClient
{
    /**
     * Null until onServiceConnected and again after onServiceDisconnected. Every use checks bound
     * first.
     */
    private RemoteService service;
    private boolean bound = false;
    private ServiceClientListener listener;

    public interface ServiceClientListener
    {
        void onConnected();
        void onServiceDisconnected();
    }

    public NotificationServiceClient()
    {
    }

    public boolean isBound()
    {
        return bound;
    }

    public boolean isListenerReady()
    {
        try
        {
            // bound is checked first, so service is not dereferenced while it is null.
            return bound && service.isRunning();
        }
        catch (RemoteException e)
        {
            return false;
        }
    }

    /**
     * The listener is kept even when context is null. bound becomes true only in
     * onServiceConnected, not when bindService returns.
     */
    public void bind(Context context, ServiceClientListener listener)
    {
        this.listener = listener;

        if (context != null)
        {
            context.bindService(new Intent(context, NotificationQueryService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * bound and service are cleared here, since the platform does not call onServiceDisconnected
     * for an explicit unbind.
     */
    public void unbind(Context context)
    {
        if (context != null)
        {
            context.unbindService(connection);
            bound = false;
            service = null;
        }
    }

    /**
     * Fetch a notification from the service.
     *
     * @param notificationId The notification ID.
     *
     * @return The notification info, or null if not bound or the remote call fails.
     */
    public NotificationInfo getNotification(long notificationId)
    {
        try
        {
            // Null both when unbound and when the remote call fails, so callers cannot tell the
            // two apart.
            return bound ? service.fetchNotification(notificationId) : null;
        }
        catch (RemoteException e)
        {
            return null;
        }
    }

    /**
     * Fetch the active notification count.
     *
     * @return The current notification count, or 0 if not bound or the remote call fails.
     */
    public int getNotificationCount()
    {
        try
        {
            // 0 here can mean not bound, a failed call, or no notifications.
            return bound ? service.getCount() : 0;
        }
        catch (RemoteException e)
        {
            return 0;
        }
    }

    private ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder)
        {
            // bound and service are set before onConnected, so the listener can query from inside
            // the callback.
            bound = true;
            service = RemoteService.Stub.asInterface(binder);

            if (listener != null)
            {
                listener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0)
        {
            bound = false;
            service = null;

            if (listener != null)
            {
                listener.onServiceDisconnected();
            }
        }
    };
}
