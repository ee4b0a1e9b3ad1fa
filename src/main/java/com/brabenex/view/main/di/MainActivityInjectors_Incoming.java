/*
 * Registers injection for TwilioIncomingFragment. It declares a subcomponent built from
 * TwilioIncomingModule and puts that subcomponent's factory into a map keyed by the fragment
 * class, where a dispatching Android injector finds it.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.NestedTwiceFragmentScope;
import com.brabenex.view.twilio.incoming.TwilioIncomingFragment;
import com.brabenex.view.twilio.incoming.di.TwilioIncomingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_Incoming.TwilioIncomingFragmentSubcomponent.class)
public abstract class MainActivityInjectors_Incoming {

    /**
     * The private constructor keeps this holder of declarations from being instantiated outside
     * the class.
     */
    private MainActivityInjectors_Incoming() {
    }

    /**
     * The method has no body: the map value is the Factory argument itself, and a second entry
     * under the same class key would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(TwilioIncomingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwilioIncomingFragmentSubcomponent.Factory factory);

    @NestedTwiceFragmentScope
    @Subcomponent(modules = TwilioIncomingModule.class)
    public interface TwilioIncomingFragmentSubcomponent extends AndroidInjector<TwilioIncomingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwilioIncomingFragment> {
        }
    }
}
