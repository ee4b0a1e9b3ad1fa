/*
 * Accepts only group messages, and among those rejects any whose repeatCount has bit 0x100 set;
 * every non-group notification returns false.
 */
package com.garmin.health;

import com.garmin.android.gncs.NotificationInfo;

public class NotificationFilter extends AppHandler {

    @Override
    public boolean handle(NotificationInfo notificationInfo, boolean isGroupMsg) {
        if (isGroupMsg && ((notificationInfo.repeatCount & 0x100) != 0)) {
            // Flag 0x100 suppresses the notification
            return false;
        }

        return isGroupMsg;
    }

}
