/*
 * Adds TwilioOutgoingAcceptFragment to Dagger's map of Android injector factories, which is keyed
 * by class. The module lists the subcomponent so Dagger can build its Factory.
 * bindAndroidInjectorFactory stores that Factory under the fragment's class, so injecting the
 * fragment uses TwilioOutgoingAccepModule.
 */
package com.brabenex.view.twilio.di;

import com.brabenex.di.NestedTwiceFragmentScope;
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment;
import com.brabenex.view.twilio.outgoing.di.TwilioOutgoingAccepModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        TwilioRootInjectors_Outgoing.TwilioOutgoingAcceptFragmentSubcomponent.class
    }
)
public abstract class TwilioRootInjectors_Outgoing {
  // The private constructor blocks creating or subclassing this module.
  private TwilioRootInjectors_Outgoing() {}

  @Binds
  @IntoMap
  @ClassKey(TwilioOutgoingAcceptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwilioOutgoingAcceptFragmentSubcomponent.Factory builder);

  // Under NestedTwiceFragmentScope, scoped bindings from TwilioOutgoingAccepModule are shared
  // within one fragment injection and not across injections.
  @Subcomponent(
      modules = TwilioOutgoingAccepModule.class
  )
  @NestedTwiceFragmentScope
  public interface TwilioOutgoingAcceptFragmentSubcomponent extends AndroidInjector<TwilioOutgoingAcceptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwilioOutgoingAcceptFragment> {
    }
  }
}
