/*
 * Supplies ResponseInterceptor instances, which need no dependencies, through a single shared
 * factory object.
 */
package com.zallatra.rest.android.api.interceptor;

import dagger.internal.Factory;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  @Override
  public ResponseInterceptor get() {
    return newInstance();
  }

  public static ResponseInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseInterceptor newInstance() {
    return new ResponseInterceptor();
  }

  /**
   * This holder class is initialised on the first create() call. JVM class-initialisation rules
   * then make the INSTANCE construction lazy and once-only.
   */
  private static final class InstanceHolder {
    private static final ResponseInterceptor_Factory INSTANCE = new ResponseInterceptor_Factory();
  }
}
