// Stand-in for the Smartlook session-recording SDK (com.smartlook.android, not served): nothing is
// recorded or sent; the calls are written to the platform log.
package com.smartlook.sdk.smartlook;

import android.util.Log;
import com.smartlook.sdk.smartlook.integrations.model.FirebaseCrashlyticsIntegration;
import org.json.JSONObject;

public final class Smartlook {
  private static final String TAG = "Smartlook";
  private static boolean recording;

  private Smartlook() {}

  public static void setup(String apiKey) {
    Log.d(TAG, "setup");
  }

  public static void enableIntegration(FirebaseCrashlyticsIntegration integration) {}

  public static void setUserIdentifier(String identifier) {
    Log.d(TAG, "user " + identifier);
  }

  public static void trackCustomEvent(String eventName, JSONObject properties) {
    if (recording) Log.d(TAG, eventName + " " + properties);
  }

  public static void startRecording() {
    recording = true;
  }

  public static void stopRecording() {
    recording = false;
  }
}
