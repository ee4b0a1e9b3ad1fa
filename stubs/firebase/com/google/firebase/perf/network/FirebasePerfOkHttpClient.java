// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf, not
// served): the call is sent as it is, without timing it.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {}

  public static void enqueue(Call call, Callback callback) {
    call.enqueue(callback);
  }
}
