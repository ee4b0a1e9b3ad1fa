/*
 * Supplies BluetoothEventReceiver instances to Dagger from a BluetoothEventPersistence provider
 * and a CoroutineScopeFacade provider. The factory holds both providers; get resolves them and
 * forwards the values to newInstance, which calls the receiver's constructor with the same
 * parameter order.
 */
package com.zallatra.android.platform.connectivity;

import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.connectivity.persistence.BluetoothEventPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothEventReceiver_Factory implements Factory<BluetoothEventReceiver> {
  private final Provider<BluetoothEventPersistence> bluetoothEventPersistenceProvider;

  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  public BluetoothEventReceiver_Factory(
      Provider<BluetoothEventPersistence> bluetoothEventPersistenceProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    this.bluetoothEventPersistenceProvider = bluetoothEventPersistenceProvider;
    this.scopeFacadeProvider = scopeFacadeProvider;
  }

  @Override
  public BluetoothEventReceiver get() {
    // Persistence is resolved before the scope, per Java's left-to-right argument order; each call
    // returns a new receiver, and whether the dependencies are shared across receivers is up to
    // the providers.
    return newInstance(bluetoothEventPersistenceProvider.get(), scopeFacadeProvider.get());
  }

  public static BluetoothEventReceiver_Factory create(
      Provider<BluetoothEventPersistence> bluetoothEventPersistenceProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider) {
    return new BluetoothEventReceiver_Factory(bluetoothEventPersistenceProvider, scopeFacadeProvider);
  }

  public static BluetoothEventReceiver newInstance(
      BluetoothEventPersistence bluetoothEventPersistence, CoroutineScopeFacade scopeFacade) {
    return new BluetoothEventReceiver(bluetoothEventPersistence, scopeFacade);
  }
}
