/*
 * Supplies FirebaseTopicSubscriber instances to Dagger; the subscriber takes no dependencies, so
 * one stateless factory object serves every caller of create.
 */
package com.zallatra.android.platform.firebase;

import dagger.internal.Factory;

public final class FirebaseTopicSubscriber_Factory implements Factory<FirebaseTopicSubscriber> {
  @Override
  public FirebaseTopicSubscriber get() {
    return newInstance();
  }

  public static FirebaseTopicSubscriber_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTopicSubscriber newInstance() {
    return new FirebaseTopicSubscriber();
  }

  /**
   * Initialized by the JVM once, on the first create call; only the factory is shared, since each
   * get still builds a new subscriber.
   */
  private static final class InstanceHolder {
    private static final FirebaseTopicSubscriber_Factory INSTANCE = new FirebaseTopicSubscriber_Factory();
  }
}
