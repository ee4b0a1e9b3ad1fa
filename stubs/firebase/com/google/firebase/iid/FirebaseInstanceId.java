// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served): the id and the
// push token are made on this device and kept until deleteInstanceId().
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private String id;

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized Task<InstanceIdResult> getInstanceId() {
    if (id == null) id = UUID.randomUUID().toString();
    final String current = id;
    return Tasks.forResult(new InstanceIdResult() {
      @Override public String getId() { return current; }
      @Override public String getToken() { return "token-" + current; }
    });
  }

  public synchronized void deleteInstanceId() {
    id = null;
  }
}
