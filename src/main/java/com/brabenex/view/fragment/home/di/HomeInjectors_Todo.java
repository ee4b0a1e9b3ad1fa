package com.brabenex.view.fragment.home.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.home.all.todo.TodoFragment;
import com.brabenex.view.fragment.home.all.todo.di.TodoModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeInjectors_Todo.TodoFragmentSubcomponent.class)
public abstract class HomeInjectors_Todo {
    private HomeInjectors_Todo() {
    }

    @Binds
    @IntoMap
    @ClassKey(TodoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TodoFragmentSubcomponent.Factory builder);

    @NestedFragmentScope
    @Subcomponent(
            modules = TodoModule.class
    )
    public interface TodoFragmentSubcomponent extends AndroidInjector<TodoFragment> {
        /**
         * The empty factory inherits create(instance) from AndroidInjector.Factory, which takes
         * the fragment and returns the subcomponent that injects it. No extra methods are needed,
         * because the factory only has to match that inherited signature.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TodoFragment> {
        }
    }
}
