/*
 * Supplies InMemoryVoiceEventPersistence objects through Dagger's Factory interface. All callers
 * share one factory object, but each get call constructs a separate store, so this factory shares
 * no state between them.
 */
package com.zallatra.domain.voice.persistence;

import dagger.internal.Factory;

public final class InMemoryVoiceEventPersistence_Factory implements Factory<InMemoryVoiceEventPersistence> {
  @Override
  public InMemoryVoiceEventPersistence get() {
    return newInstance();
  }

  public static InMemoryVoiceEventPersistence_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryVoiceEventPersistence newInstance() {
    return new InMemoryVoiceEventPersistence();
  }

  /**
   * JVM class initialization creates INSTANCE lazily, on the first create call, and exactly once.
   */
  private static final class InstanceHolder {
    private static final InMemoryVoiceEventPersistence_Factory INSTANCE = new InMemoryVoiceEventPersistence_Factory();
  }
}
