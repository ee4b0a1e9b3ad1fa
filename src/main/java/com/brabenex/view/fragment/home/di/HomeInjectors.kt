/*
 * Declares Dagger Android subcomponents for the fragments nested in the home screen. Each abstract
 * method produces a subcomponent that injects one fragment type, with that fragment's own module
 * installed. NestedFragmentScope is applied, so scoped bindings are shared within one injection of
 * that fragment. These subcomponents take effect only because HomeModule includes this module,
 * which attaches them to whatever component installs HomeModule.
 */
package com.brabenex.view.fragment.home.di

import com.brabenex.di.NestedFragmentScope
import com.brabenex.view.fragment.activity.LogMuscleFragment
import com.brabenex.view.fragment.home.all.completed.CompletedActionsFragment
import com.brabenex.view.fragment.home.all.completed.di.CompletedActionsModule
import com.brabenex.view.fragment.home.all.todo.TodoFragment
import com.brabenex.view.fragment.home.all.todo.di.TodoModule
import com.brabenex.view.fragment.home.task.TaskFragment
import com.brabenex.view.fragment.home.task.di.LogMuscleModule
import com.brabenex.view.fragment.home.task.di.TaskModule
import com.brabenex.view.fragment.home.uploadgreet.UploadGreetingFragment
import com.brabenex.view.fragment.home.uploadgreet.di.UploadGreetingModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeInjectors {

    @ContributesAndroidInjector(modules = [UploadGreetingModule::class])
    @NestedFragmentScope
    abstract fun uploadGreet(): UploadGreetingFragment

    @ContributesAndroidInjector(modules = [CompletedActionsModule::class])
    @NestedFragmentScope
    abstract fun completed(): CompletedActionsFragment

    @ContributesAndroidInjector(modules = [TodoModule::class])
    @NestedFragmentScope
    abstract fun todo(): TodoFragment

    @ContributesAndroidInjector(modules = [TaskModule::class])
    @NestedFragmentScope
    abstract fun task(): TaskFragment

    /**
     * LogMuscleFragment comes from the activity package, yet it is injected here with a module
     * from the task package.
     */
    @ContributesAndroidInjector(modules = [LogMuscleModule::class])
    @NestedFragmentScope
    abstract fun logMuscleFragment(): LogMuscleFragment

}
