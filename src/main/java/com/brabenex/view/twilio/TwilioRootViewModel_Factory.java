/*
 * Supplies TwilioRootViewModel through Dagger's Factory interface: create hands out one shared
 * factory, and each get call builds a new view model.
 */
package com.brabenex.view.twilio;

import dagger.internal.Factory;

public final class TwilioRootViewModel_Factory implements Factory<TwilioRootViewModel> {
  @Override
  public TwilioRootViewModel get() {
    return newInstance();
  }

  public static TwilioRootViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwilioRootViewModel newInstance() {
    return new TwilioRootViewModel();
  }

  /**
   * The holder class, and so INSTANCE, is set up by the JVM only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final TwilioRootViewModel_Factory INSTANCE = new TwilioRootViewModel_Factory();
  }
}
