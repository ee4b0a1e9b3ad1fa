/*
 * Registers injection for LoginRegisterRootFragment. It declares a subcomponent using
 * LoginRegisterRootModule and adds that subcomponent's factory to the class-keyed injector map, so
 * the fragment can be injected by its class.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.FragmentScope;
import com.brabenex.view.fragment.login.LoginRegisterRootFragment;
import com.brabenex.view.fragment.login.di.LoginRegisterRootModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_LoginRegisterRoot.LoginRegisterRootFragmentSubcomponent.class)
public abstract class MainActivityInjectors_LoginRegisterRoot {

    private MainActivityInjectors_LoginRegisterRoot() {
    }

    /**
     * The class key must name the same fragment type the subcomponent injects; otherwise the
     * lookup by runtime class would reach no factory or the wrong one.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginRegisterRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginRegisterRootFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = LoginRegisterRootModule.class)
    public interface LoginRegisterRootFragmentSubcomponent extends AndroidInjector<LoginRegisterRootFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginRegisterRootFragment> {
        }
    }
}
