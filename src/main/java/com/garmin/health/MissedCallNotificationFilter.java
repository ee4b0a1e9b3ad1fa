package com.garmin.health;

import android.text.TextUtils;

import com.garmin.android.gncs.NotificationInfo;

/**
 * Marks notifications coming from the missed call notifier as missed calls.
 */

public class MissedCallNotificationFilter extends AppHandler {

  /**
   * Sets the missed call category on notifications from the missed call notifier.
   *
   * @param info      the notification that came in from the phone
   * @param isSilent  whether the notification is silent
   * @return true if the notification came from the missed call notifier
   */
  @Override
  public boolean handle(NotificationInfo info, boolean isSilent) {
    // Matches only the exact, case-sensitive id "MissedCallNotifier" and changes the category in
    // place. isSilent does not affect the result.
    boolean filtered = false;
    if (!TextUtils.isEmpty(info.conversationId) &&
      info.conversationId.equals("MissedCallNotifier")) {
      filtered = true;
      info.category = NotificationInfo.NotificationCategory.MISSED_CALL;
    }
    return filtered;
  }
}
