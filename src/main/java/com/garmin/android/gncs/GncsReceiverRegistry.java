/*
 * Keeps at most one registered GncsBroadcastReceiver in a process-wide static field.
 * registerReceiver creates and registers it with the shared filter and broadcast permission.
 * unregisterReceiver undoes this and clears the field, so a later register can run again.
 * createReceiver and createIntentFilter return a fresh receiver and filter for callers that
 * register on their own.
 */
package com.garmin.android.gncs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.garmin.android.util.SdkUtils;

/**
 * Registers the GncsBroadcastReceiver.
 */
public class GncsReceiverRegistry
{
	private static GncsBroadcastReceiver receiver;
	
	public static void registerReceiver(Context context)
	{
	    // The null check turns repeated calls into no-ops, even when a different context is
	    // passed.
	    if (receiver == null)
        {
			receiver = new GncsBroadcastReceiver();

			IntentFilter filter = createIntentFilter();
			
			// Broadcasters must hold this permission. The null scheduler runs onReceive on the
			// main thread.
			context.registerReceiver(receiver, filter, SdkUtils.getBroadcastPermission(context), null);
		}
	}

	public static void unregisterReceiver(Context context) {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			// Clearing the field is what lets a later registerReceiver create and register a new
			// receiver.
			receiver = null;
		}
	}

    public static BroadcastReceiver createReceiver()
    {
        return new GncsBroadcastReceiver();
    }

    public static IntentFilter createIntentFilter()
    {
        // The six actions that registerReceiver registers for as well.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED");
        filter.addAction("com.garmin.health.sdk.ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED");
        filter.addAction("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE");
        filter.addAction("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE");
        filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED");
        filter.addAction("com.garmin.health.sdk.ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE");

        return filter;
    }
}
