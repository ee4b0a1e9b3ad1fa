/*
 * Adds LogMuscleFragment to the dagger.android injector map. Its subcomponent, built from
 * LogMuscleModule, is reached through the factory bound here under the fragment's class key.
 */
package com.brabenex.view.fragment.home.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.activity.LogMuscleFragment;
import com.brabenex.view.fragment.home.task.di.LogMuscleModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeInjectors_LogMuscleFragment.LogMuscleFragmentSubcomponent.class)
public abstract class HomeInjectors_LogMuscleFragment {
    private HomeInjectors_LogMuscleFragment() {
    }

    /**
     * Binds rather than provides, so the subcomponent's own Factory becomes the map entry with no
     * extra code. A second entry with the same class key in the same map makes Dagger reject the
     * graph.
     */
    @Binds
    @IntoMap
    @ClassKey(LogMuscleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LogMuscleFragmentSubcomponent.Factory builder);

    @NestedFragmentScope
    @Subcomponent(
            modules = {
                    LogMuscleModule.class
            }
    )
    public interface LogMuscleFragmentSubcomponent extends AndroidInjector<LogMuscleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogMuscleFragment> {
        }
    }
}
