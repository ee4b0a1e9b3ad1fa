/*
 * Handles the notification-service broadcasts. Control-point messages from a device go to the
 * StringCodec service. Subscribe and unsubscribe actions start or stop delivery for a unit id. A
 * device disconnect unsubscribes, except for a dual Bluetooth link on connection type 2. Enabling
 * notification access sends a reload broadcast. Every branch reads the unit id from the same
 * extra, with -1 as the default. Below API 18 (Jelly Bean MR2), every action is ignored after it
 * is logged.
 */
package com.garmin.android.gncs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garmin.android.deviceinterface.ExtendedDeviceProfile;
import com.garmin.android.util.SdkUtils;
import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.health.PhoneNumberReader;
import com.garmin.health.ServiceContainer;
import com.garmin.health.StringCodec;

public class GncsBroadcastReceiver extends BroadcastReceiver
{
    /**
     * The sender is static and created lazily on the first subscribe, so every subscription,
     * across receiver instances, passes the same stateless sender to StringCodec.
     */
    private static AncsMessageSender messageSender = null;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SdkUtils.log("Received action: " + intent.getAction());

        // API 18 is the level where the platform's notification listener service first became
        // available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            return;
        }

        if (intent.getAction().equals("com.garmin.health.sdk.ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED"))
        {
            // Only this branch catches exceptions. A failure while handling a control-point
            // message is logged and swallowed, so one bad payload doesn't escape onReceive.
            try
            {
                long unitId = intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", -1);
                byte[] message = intent.getByteArrayExtra("com.garmin.health.sdk.EXTRA_ANCS_PAYLOAD");
                ServiceContainer.resolve(StringCodec.class).handleControlPointMessage(context, message, unitId);
            }
            catch (Exception e)
            {
                SdkUtils.log("Exception handling incoming ANCS message" + e.getMessage());
            }
        }
        else if (intent.getAction().equals("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE"))
        {
            long unitId = intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", -1);
            // The flag defaults to false when the extra is absent. It is passed to subscribe
            // together with the phone number read by PhoneNumberReader.
            boolean phoneNumberUtilEnabled = intent.getBooleanExtra("com.garmin.health.sdk.EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG", false);
            
            if (messageSender == null)
            {
                messageSender = new AncsMessageSender();
            }
            
            ServiceContainer.resolve(StringCodec.class).subscribe(context, unitId, phoneNumberUtilEnabled, new PhoneNumberReader(context).getPhoneNumber(), messageSender);
        }
        else if (intent.getAction().equals("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE"))
        {
            long unitId = intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", -1);
            ServiceContainer.resolve(StringCodec.class).unsubscribe(context, unitId);
        }
        else if (intent.getAction().equals("com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED"))
        {
            // Dual Bluetooth devices disconnecting on connection type 2 stay subscribed
            DeviceProfile profile = (ExtendedDeviceProfile) intent.getParcelableExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE");
            // Checks run left to right, so a missing profile always unsubscribes. Example: a dual
            // Bluetooth profile on connection type 1 unsubscribes, and the same profile on type 2
            // stays subscribed.
            if (profile == null || !profile.isDualBluetoothConnection() || profile.getConnectionType() != 2)
            {
                long unitId = intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", -1);
                ServiceContainer.resolve(StringCodec.class).unsubscribe(context, unitId);
            }
        }
        else if (intent.getAction().equals("com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED"))
        {
            // The reload broadcast is restricted by the same permission that the registry requires
            // from senders, so only holders of that permission receive it.
            context.sendBroadcast(new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS"), SdkUtils.getBroadcastPermission(context));
        }
    }
}
