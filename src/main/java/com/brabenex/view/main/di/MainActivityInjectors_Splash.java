/*
 * Registers injection for SplashFragment. It declares a FragmentScope subcomponent using
 * SplashModule and puts its factory into the injector map under the SplashFragment class key.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.fragment.splash.SplashFragment;
import com.brabenex.view.fragment.splash.di.SplashModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_Splash.SplashFragmentSubcomponent.class)
public abstract class MainActivityInjectors_Splash {

    private MainActivityInjectors_Splash() {
    }

    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory factory);

    /**
     * Each injection of a SplashFragment gets its own subcomponent, so FragmentScope bindings from
     * SplashModule are not shared between fragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = SplashModule.class)
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {
        }
    }
}
