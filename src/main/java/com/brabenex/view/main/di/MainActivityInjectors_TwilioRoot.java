/*
 * Registers injection for TwilioRootFragment. It declares a FragmentScope subcomponent built from
 * TwilioRootModule and binds the subcomponent's factory into the map that is keyed by fragment
 * class.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.twilio.TwilioRootFragment;
import com.brabenex.view.twilio.di.TwilioRootModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_TwilioRoot.TwilioRootFragmentSubcomponent.class)
public abstract class MainActivityInjectors_TwilioRoot {

    private MainActivityInjectors_TwilioRoot() {
    }

    @Binds
    @IntoMap
    @ClassKey(TwilioRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwilioRootFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TwilioRootModule.class)
    public interface TwilioRootFragmentSubcomponent extends AndroidInjector<TwilioRootFragment> {
        /**
         * An empty Factory is enough, because AndroidInjector.Factory already declares the create
         * method that receives the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwilioRootFragment> {
        }
    }

}
