// Stand-in for the Apptentive in-app feedback SDK (a cloud service that needs an account key): nothing is
// sent; the calls are written to the platform log.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class Apptentive {
  private static final String TAG = "Apptentive";
  private static ApptentiveConfiguration configuration;

  private Apptentive() {}

  public static void register(Application application, ApptentiveConfiguration configuration) {
    Apptentive.configuration = configuration;
    Log.d(TAG, "register");
  }

  /** Answers whether an interaction was shown: none is, here. */
  public static boolean engage(Context context, String event, Map<String, Object> customData) {
    Log.d(TAG, "engage " + event + (configuration == null ? " (not registered)" : ""));
    return false;
  }

  public static void addCustomPersonData(String key, String value) {
    Log.d(TAG, "person data " + key + "=" + value);
  }

  public static void addCustomPersonData(String key, Number value) {
    Log.d(TAG, "person data " + key + "=" + value);
  }

  public static void addCustomPersonData(String key, Boolean value) {
    Log.d(TAG, "person data " + key + "=" + value);
  }
}
