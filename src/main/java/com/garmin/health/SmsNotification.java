/*
 * An SMS notification built from a sender, a timestamp and the unread text. The constructor fills
 * the NotificationInfo fields with fixed values: one action, priority 5 and the SMS category. It
 * is parceled through CREATOR in the inherited format.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.gncs.NotificationInfo;

@Deprecated
public class SmsNotification extends NotificationInfo {
    public static final int SMS_NOTIFICATION_TYPE = 5;
    public static final Parcelable.Creator<SmsNotification> CREATOR = new Parcelable.Creator<SmsNotification>() {
        @Override
        public SmsNotification createFromParcel(Parcel in) {
            return new SmsNotification(in);
        }

        @Override
        public SmsNotification[] newArray(int size) {
            return new SmsNotification[size];
        }
    };

    public SmsNotification(String sender, String timestamp, String unreadBody) {
        // Strip spaces, colons and dashes so the timestamp holds just the numbers.
        String notificationTimestamp = TextUtils.isEmpty(timestamp) ? timestamp : timestamp.replaceAll(" ", "").replaceAll(":", "").replaceAll("-", "");

        priority = 5;
        // A null or empty timestamp is kept as is, so a null one makes shortText end in "null".
        // Otherwise sender "S" with timestamp "12 34:56" gives "S:123456".
        shortText = sender + ":" + notificationTimestamp;
        actionCount = 1;
        category = NotificationInfo.NotificationCategory.SMS;
        packageName = "com.garmin.gncs.sms";
        title = sender;
        text = "";
        subtitle = unreadBody;
        firstSeenTime = System.currentTimeMillis();
        postTime = 0L;
        maxProgress = 1;
        summary = "";
        ticker = "";
        // groupKey is the stripped timestamp alone, not the sender.
        groupKey = notificationTimestamp;
    }

    public SmsNotification(Parcel in) {
        super(in);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both this and the Parcel constructor defer entirely to NotificationInfo, so no
        // SMS-specific field is written or read.
        super.writeToParcel(dest, flags);
    }
}
