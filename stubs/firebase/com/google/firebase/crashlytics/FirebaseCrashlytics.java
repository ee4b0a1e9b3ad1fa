// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): crash
// reports are not sent anywhere; breadcrumbs and recorded exceptions go to the platform log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final String TAG = "Crashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private boolean collectionEnabled = true;
  private String userId = "";

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    if (collectionEnabled) Log.i(TAG, "[" + userId + "] " + message);
  }

  public void recordException(Throwable throwable) {
    if (collectionEnabled) Log.e(TAG, "[" + userId + "] non-fatal", throwable);
  }

  public void setUserId(String id) {
    userId = id;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
