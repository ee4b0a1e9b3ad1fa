/*
 * Builds CompletedViewModel instances for Dagger from five providers, one per constructor
 * argument. create wraps the providers in a factory, get resolves each provider at call time and
 * hands the results to newInstance, and newInstance calls the view model constructor directly.
 * Because newInstance takes plain objects, the same construction works with or without providers.
 * The factory holds no built instance, so each get returns a new view model.
 */
package com.brabenex.view.fragment.home.all.completed;

import com.zallatra.domain.settings.LaunchBrowser;
import com.zallatra.domain.tasks.GetOpsToDoItems;
import com.zallatra.domain.tasks.SetOpsTodoComplete;
import com.zallatra.domain.user.GetUserState;
import com.brabenex.network.repos.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedViewModel_Factory implements Factory<CompletedViewModel> {
  /**
   * Stored unresolved so each get call asks the provider again; whether that yields a fresh or a
   * shared object depends on the provider's own binding.
   */
  private final Provider<GetUserState> getUserStateProvider;

  private final Provider<GetOpsToDoItems> getOpsTodoItemsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LaunchBrowser> launchBrowserProvider;

  private final Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider;

  public CompletedViewModel_Factory(
      Provider<GetUserState> getUserStateProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider) {
    // No null checks: a null provider is kept and only fails with a NullPointerException when get
    // dereferences it.
    this.getUserStateProvider = getUserStateProvider;
    this.getOpsTodoItemsProvider = getOpsTodoItemsProvider;
    this.repositoryProvider = repositoryProvider;
    this.launchBrowserProvider = launchBrowserProvider;
    this.setOpsTodoCompleteProvider = setOpsTodoCompleteProvider;
  }

  @Override
  public CompletedViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor
    // parameter order; if one throws, the later providers are not called and no view model is
    // built.
    return newInstance(getUserStateProvider.get(), getOpsTodoItemsProvider.get(), repositoryProvider.get(), launchBrowserProvider.get(), setOpsTodoCompleteProvider.get());
  }

  public static CompletedViewModel_Factory create(
      Provider<GetUserState> getUserStateProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider) {
    return new CompletedViewModel_Factory(getUserStateProvider, getOpsTodoItemsProvider, repositoryProvider, launchBrowserProvider, setOpsTodoCompleteProvider);
  }

  public static CompletedViewModel newInstance(GetUserState getUserState,
      GetOpsToDoItems getOpsTodoItems, ApiRepository repository, LaunchBrowser launchBrowser,
      SetOpsTodoComplete setOpsTodoComplete) {
    return new CompletedViewModel(getUserState, getOpsTodoItems, repository, launchBrowser, setOpsTodoComplete);
  }
}
