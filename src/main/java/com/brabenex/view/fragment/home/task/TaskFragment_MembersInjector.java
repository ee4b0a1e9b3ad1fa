/*
 * Fills TaskFragment's navigator and viewModel fields from two providers when injectMembers runs.
 * The static inject methods assign the fields directly, so both fields must stay non-private and
 * visible to this package. A component can also call those methods with values it has already
 * resolved.
 */
package com.brabenex.view.fragment.home.task;

import com.brabenex.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TaskViewModel> viewModelProvider;

  public TaskFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<TaskViewModel> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<Navigator> navigatorProvider,
      Provider<TaskViewModel> viewModelProvider) {
    return new TaskFragment_MembersInjector(navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The navigator is set before the view model. Each injectMembers call asks both providers
    // again and overwrites whatever the fields held.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectNavigator(TaskFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(TaskFragment instance, TaskViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
