// Stand-in for Firebase Cloud Messaging's push message: its data and, for a notification push, the
// notification's text.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
  private final Map<String, String> data;
  private final Notification notification;

  public RemoteMessage(Map<String, String> data, Notification notification) {
    this.data = data;
    this.notification = notification;
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    return notification;
  }

  public static final class Notification {
    private final String body;

    public Notification(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
