/*
 * Registers a CompletedActionsFragment injector with dagger.android. The subcomponent factory is
 * bound into the map of injector factories under the fragment's class, so injecting a
 * CompletedActionsFragment goes through a subcomponent built from CompletedActionsModule.
 */
package com.brabenex.view.fragment.home.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.home.all.completed.CompletedActionsFragment;
import com.brabenex.view.fragment.home.all.completed.di.CompletedActionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeInjectors_Completed.CompletedActionsFragmentSubcomponent.class)
public abstract class HomeInjectors_Completed {
    private HomeInjectors_Completed() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompletedActionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CompletedActionsFragmentSubcomponent.Factory builder);

    /**
     * Any binding in this subcomponent marked with NestedFragmentScope is created once per
     * subcomponent instance and shared only within it.
     */
    @NestedFragmentScope
    @Subcomponent(
            modules = {
                    CompletedActionsModule.class
            }
    )
    public interface CompletedActionsFragmentSubcomponent extends AndroidInjector<CompletedActionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompletedActionsFragment> {
        }
    }
}
