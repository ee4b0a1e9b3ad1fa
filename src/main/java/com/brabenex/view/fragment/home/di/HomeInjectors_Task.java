/*
 * Lets dagger.android inject TaskFragment by binding a subcomponent factory into the injector map
 * under TaskFragment's class; the subcomponent installs TaskModule.
 */
package com.brabenex.view.fragment.home.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.home.task.TaskFragment;
import com.brabenex.view.fragment.home.task.di.TaskModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeInjectors_Task.TaskFragmentSubcomponent.class)
public abstract class HomeInjectors_Task {
    private HomeInjectors_Task() {
    }

    @Binds
    @IntoMap
    @ClassKey(TaskFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TaskFragmentSubcomponent.Factory builder);

    /**
     * Bindings in this subcomponent marked with the same scope are created once per subcomponent
     * instance, so separate subcomponent instances do not share them.
     */
    @NestedFragmentScope
    @Subcomponent(
            modules = {
                    TaskModule.class
            }
    )
    public interface TaskFragmentSubcomponent extends AndroidInjector<TaskFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaskFragment> {
        }
    }
}
