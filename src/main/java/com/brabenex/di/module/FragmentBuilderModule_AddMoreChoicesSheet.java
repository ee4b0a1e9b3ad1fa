/*
 * Lets dagger.android inject AddMoreChoicesSheet: the module declares a subcomponent for it and
 * binds the subcomponent's factory into the injector map under the sheet's class key.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.AddMoreChoicesSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilderModule_AddMoreChoicesSheet.AddMoreChoicesSheetSubcomponent.class
)
public abstract class FragmentBuilderModule_AddMoreChoicesSheet {
  private FragmentBuilderModule_AddMoreChoicesSheet() {}

  /**
   * The activity map pattern applies here too, and the sheet's class must match exactly for the
   * lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMoreChoicesSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMoreChoicesSheetSubcomponent.Factory factory);

  @Subcomponent
  public interface AddMoreChoicesSheetSubcomponent extends AndroidInjector<AddMoreChoicesSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddMoreChoicesSheet> {}
  }
}
