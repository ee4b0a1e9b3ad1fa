package com.brabenex.view.fragment.home.all.todo;

import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.LaunchBrowser;
import com.zallatra.domain.tasks.GetOpsToDoItems;
import com.zallatra.domain.tasks.SetOpsTodoComplete;
import com.zallatra.domain.user.GetUserState;
import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodoViewModel_Factory implements Factory<TodoViewModel> {
  private final Provider<GetUserState> getUserStateProvider;

  private final Provider<GetOpsToDoItems> getOpsTodoItemsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LaunchBrowser> launchBrowserProvider;

  private final Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider;

  private final Provider<Metrics> metricsProvider;

  public TodoViewModel_Factory(
      Provider<GetUserState> getUserStateProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider,
      Provider<Metrics> metricsProvider) {
    // Stored without null checks; a null provider surfaces as a NullPointerException only when get
    // runs.
    this.getUserStateProvider = getUserStateProvider;
    this.getOpsTodoItemsProvider = getOpsTodoItemsProvider;
    this.repositoryProvider = repositoryProvider;
    this.launchBrowserProvider = launchBrowserProvider;
    this.setOpsTodoCompleteProvider = setOpsTodoCompleteProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public TodoViewModel get() {
    // Each call builds a new view model and the factory keeps no reference to it. Providers are
    // queried left to right, so a failure in one stops the rest from being asked.
    return newInstance(getUserStateProvider.get(), getOpsTodoItemsProvider.get(), repositoryProvider.get(), launchBrowserProvider.get(), setOpsTodoCompleteProvider.get(), metricsProvider.get());
  }

  public static TodoViewModel_Factory create(
      Provider<GetUserState> getUserStateProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider,
      Provider<Metrics> metricsProvider) {
    return new TodoViewModel_Factory(getUserStateProvider, getOpsTodoItemsProvider, repositoryProvider, launchBrowserProvider, setOpsTodoCompleteProvider, metricsProvider);
  }

  public static TodoViewModel newInstance(GetUserState getUserState,
      GetOpsToDoItems getOpsTodoItems, ApiRepository repository, LaunchBrowser launchBrowser,
      SetOpsTodoComplete setOpsTodoComplete, Metrics metrics) {
    return new TodoViewModel(getUserState, getOpsTodoItems, repository, launchBrowser, setOpsTodoComplete, metrics);
  }
}
