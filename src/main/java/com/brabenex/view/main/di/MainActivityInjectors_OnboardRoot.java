/*
 * Registers injection for OnboardRootFragment. It declares a FragmentScope subcomponent built from
 * OnboardRootModule and binds its factory into the map that is keyed by fragment class.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.fragment.onboard.OnboardRootFragment;
import com.brabenex.view.fragment.onboard.di.OnboardRootModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_OnboardRoot.OnboardRootFragmentSubcomponent.class)
public abstract class MainActivityInjectors_OnboardRoot {

    private MainActivityInjectors_OnboardRoot() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnboardRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardRootFragmentSubcomponent.Factory factory);

    /**
     * Any FragmentScope binding in OnboardRootModule has one instance per subcomponent, and a
     * subcomponent is created for each injection.
     */
    @FragmentScope
    @Subcomponent(modules = OnboardRootModule.class)
    public interface OnboardRootFragmentSubcomponent extends AndroidInjector<OnboardRootFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardRootFragment> {
        }
    }
}
