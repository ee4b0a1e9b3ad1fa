package com.brabenex.di.module;

import com.brabenex.di.ReceiverScope;
import com.brabenex.receiver.DatabaseSyncReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_DatabaseSyncReceiver.DatabaseSyncReceiverSubcomponent.class
)
public abstract class ActivityBuilderModule_DatabaseSyncReceiver {
  private ActivityBuilderModule_DatabaseSyncReceiver() {}

  /**
   * The class key must be unique across the merged injector map. A second binding for
   * DatabaseSyncReceiver would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DatabaseSyncReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DatabaseSyncReceiverSubcomponent.Factory builder);

  @Subcomponent
  @ReceiverScope
  public interface DatabaseSyncReceiverSubcomponent extends AndroidInjector<DatabaseSyncReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatabaseSyncReceiver> {}
  }
}
