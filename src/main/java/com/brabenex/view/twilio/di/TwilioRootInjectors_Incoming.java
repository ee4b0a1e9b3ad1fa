/*
 * Adds TwilioIncomingFragment to Dagger's map of Android injector factories, which is keyed by
 * class. Listing the subcomponent on the module lets Dagger provide its Factory.
 * bindAndroidInjectorFactory then stores that Factory in the map under the fragment's class, so
 * injecting the fragment goes through TwilioIncomingModule.
 */
package com.brabenex.view.twilio.di;

import com.brabenex.di.NestedTwiceFragmentScope;
import com.brabenex.view.twilio.incoming.TwilioIncomingFragment;
import com.brabenex.view.twilio.incoming.di.TwilioIncomingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        TwilioRootInjectors_Incoming.TwilioIncomingFragmentSubcomponent.class
    }
)
public abstract class TwilioRootInjectors_Incoming {
  // The private constructor stops anyone from creating or subclassing this module.
  private TwilioRootInjectors_Incoming() {}

  @Binds
  @IntoMap
  @ClassKey(TwilioIncomingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwilioIncomingFragmentSubcomponent.Factory builder);

  // Under NestedTwiceFragmentScope, a scoped binding gives one object per subcomponent instance,
  // that is, per fragment injection.
  @Subcomponent(modules = TwilioIncomingModule.class)
  @NestedTwiceFragmentScope
  public interface TwilioIncomingFragmentSubcomponent extends AndroidInjector<TwilioIncomingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwilioIncomingFragment> {
    }
  }
}
