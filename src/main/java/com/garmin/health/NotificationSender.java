/*
 * Filters a batch of notifications against a settings bit mask and forwards the ones that pass, as
 * MusicControlEntity objects, to a MusicControlExtension taken from a connection for the given
 * unit id. An entry passes only when its source and category map to a settings bit that is set;
 * any other source or category is dropped. If no extension is found, nothing is sent.
 */
package com.garmin.health;

import java.util.ArrayList;

import com.garmin.android.deviceinterface.DeviceConnection;
import com.garmin.android.deviceinterface.RemoteDeviceRegistry;

/**
 * This class represents a notification sender that sends filtered notifications
 *
 */
public class NotificationSender implements NotificationHandler3 {
  @Override
  public void sendNotifications(long unitId, ArrayList<NotificationEntry> notifications, byte settings) {

    ArrayList<MusicControlEntity> filteredNotifications = new ArrayList<>();
    for (NotificationEntry notification : notifications) {
      boolean filteredOut;
      // Source 2 has two cases: category 4 is checked against the iOS missed-call bit, and every
      // other category against the iOS-all bit.
      if (notification.getSource() == 2) {
        if (notification.getCategory() == 4) {
          filteredOut = (settings & NotificationSettings.IOS_MISSED_CALL) == 0;
        } else {
          filteredOut = (settings & NotificationSettings.IOS_ALL) == 0;
        }

      } else if (notification.getSource() == 0) {
        // Source 0 passes only categories 0, 1 and 2, each checked against its own Android bit;
        // for example, category 1 with the ANDROID_MESSAGE bit clear is dropped.
        int category = notification.getCategory();
        if (category == 0) {
          filteredOut = (settings & NotificationSettings.ANDROID_INCOMING_CALL) == 0;
        } else if (category == 1) {
          filteredOut = (settings & NotificationSettings.ANDROID_MESSAGE) == 0;
        } else if (category == 2) {
          filteredOut = (settings & NotificationSettings.ANDROID_MISSED_CALL) == 0;
        } else {
          filteredOut = true;
        }
      } else {
        filteredOut = true;
      }

      if (!filteredOut) {
        String text = notification.getMessage();
        // When the message text is present it is sent as bytes in the platform default charset;
        // otherwise the raw payload is used.
        MusicControlEntity entity = new MusicControlEntity((byte) notification.getSource(),
            (byte) notification.getCategory(),
            (byte) notification.getFlags(),
            text != null ? text.getBytes() : notification.getPayload());
        filteredNotifications.add(entity);
      }

    }


    MusicControlExtension musicControl = null;
    // Prefers the first non-null connection with protocol version 1. Otherwise it uses the first
    // entry of the array when that entry is not null.
    DeviceConnection connections[] =
        RemoteDeviceRegistry.getInstance().getProxiesByUnitId(unitId);
    if (connections.length > 0) {
      for (DeviceConnection connection : connections) {
        if (connection != null && connection.getProtocolVersion() == 1) {
          musicControl = connection.getExtension(MusicControlExtension.class);
          break;
        }
      }

      // Falls back to the first connection only when no version-1 connection supplied an
      // extension.
      if (musicControl == null && connections[0] != null) {
        musicControl = connections[0].getExtension(MusicControlExtension.class);
      }

    }
    // The list can be empty here when every notification was filtered out; it is still passed on.
    if (musicControl != null) {
      musicControl.sendEntities(filteredNotifications);
    }
  }

}
