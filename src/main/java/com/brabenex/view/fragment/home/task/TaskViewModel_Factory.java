/*
 * Builds TaskViewModel instances for Dagger from eighteen providers, three repositories and
 * fifteen domain objects. create wraps the providers, get resolves every one of them at call time
 * and forwards the results to newInstance, and newInstance calls the eighteen-argument constructor
 * directly. The factory keeps no built view model, so each get yields a new TaskViewModel whose
 * dependencies are whatever the providers return at that moment.
 */
package com.brabenex.view.fragment.home.task;

import com.zallatra.domain.app.battery.BatteryMonitor;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.payment.GoToPaymentPage;
import com.zallatra.domain.payment.repository.PaymentPreferences;
import com.zallatra.domain.settings.LaunchBrowser;
import com.zallatra.domain.tasks.GetCompletedTaskDates;
import com.zallatra.domain.tasks.GetMotivations;
import com.zallatra.domain.tasks.GetOpsToDoItems;
import com.zallatra.domain.tasks.GetStreaks;
import com.zallatra.domain.tasks.GoToActivityVideo;
import com.zallatra.domain.tasks.OpenActivityInstructions;
import com.zallatra.domain.tasks.SetOpsTodoComplete;
import com.zallatra.domain.tasks.UpdateCompletdTasksDate;
import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.user.GetUserState;
import com.brabenex.network.repos.ApiRepository;
import com.brabenex.network.repos.MedicineRepo;
import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  /**
   * The repository providers come first, matching the first three TaskViewModel constructor
   * parameters. Every field's place in get and newInstance follows the constructor's parameter
   * order.
   */
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<MedicineRepo> medicineRepoProvider;

  private final Provider<NutritionRepo> nutritionRepoProvider;

  private final Provider<GetUserState> getUserStateProvider;

  private final Provider<GetProfileDetails> getProfileDetailsProvider;

  private final Provider<GetMotivations> getMotivationsProvider;

  private final Provider<GetOpsToDoItems> getOpsTodoItemsProvider;

  private final Provider<LaunchBrowser> launchBrowserProvider;

  private final Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  private final Provider<GoToPaymentPage> goToPaymentPageProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<GetCompletedTaskDates> getCompletedTaskDatesProvider;

  private final Provider<UpdateCompletdTasksDate> updateCompletdTasksDateProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<GoToActivityVideo> goToActivityVideoProvider;

  private final Provider<OpenActivityInstructions> openActivityInstructionsProvider;

  private final Provider<GetStreaks> getStreaksProvider;

  /**
   * Eighteen parameters, each stored as is without null checks; a null provider only fails when
   * get calls it.
   */
  public TaskViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<MedicineRepo> medicineRepoProvider,
      Provider<NutritionRepo> nutritionRepoProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<GetMotivations> getMotivationsProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider,
      Provider<BatteryMonitor> batteryMonitorProvider,
      Provider<GoToPaymentPage> goToPaymentPageProvider, Provider<Metrics> metricsProvider,
      Provider<GetCompletedTaskDates> getCompletedTaskDatesProvider,
      Provider<UpdateCompletdTasksDate> updateCompletdTasksDateProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<GoToActivityVideo> goToActivityVideoProvider,
      Provider<OpenActivityInstructions> openActivityInstructionsProvider,
      Provider<GetStreaks> getStreaksProvider) {
    // The assignments have no side effects, so building the factory never touches a dependency.
    this.repositoryProvider = repositoryProvider;
    this.medicineRepoProvider = medicineRepoProvider;
    this.nutritionRepoProvider = nutritionRepoProvider;
    this.getUserStateProvider = getUserStateProvider;
    this.getProfileDetailsProvider = getProfileDetailsProvider;
    this.getMotivationsProvider = getMotivationsProvider;
    this.getOpsTodoItemsProvider = getOpsTodoItemsProvider;
    this.launchBrowserProvider = launchBrowserProvider;
    this.setOpsTodoCompleteProvider = setOpsTodoCompleteProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.goToPaymentPageProvider = goToPaymentPageProvider;
    this.metricsProvider = metricsProvider;
    this.getCompletedTaskDatesProvider = getCompletedTaskDatesProvider;
    this.updateCompletdTasksDateProvider = updateCompletdTasksDateProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.goToActivityVideoProvider = goToActivityVideoProvider;
    this.openActivityInstructionsProvider = openActivityInstructionsProvider;
    this.getStreaksProvider = getStreaksProvider;
  }

  @Override
  public TaskViewModel get() {
    // Evaluates the eighteen provider calls left to right in constructor order. If one throws, the
    // remaining providers are not called and no view model is created. Every call repeats all
    // eighteen lookups, so any cost inside a provider is paid each time a TaskViewModel is
    // requested.
    return newInstance(repositoryProvider.get(), medicineRepoProvider.get(), nutritionRepoProvider.get(), getUserStateProvider.get(), getProfileDetailsProvider.get(), getMotivationsProvider.get(), getOpsTodoItemsProvider.get(), launchBrowserProvider.get(), setOpsTodoCompleteProvider.get(), batteryMonitorProvider.get(), goToPaymentPageProvider.get(), metricsProvider.get(), getCompletedTaskDatesProvider.get(), updateCompletdTasksDateProvider.get(), paymentPreferencesProvider.get(), goToActivityVideoProvider.get(), openActivityInstructionsProvider.get(), getStreaksProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here, so no dependency is created until get is
   * called.
   */
  public static TaskViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<MedicineRepo> medicineRepoProvider,
      Provider<NutritionRepo> nutritionRepoProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<GetProfileDetails> getProfileDetailsProvider,
      Provider<GetMotivations> getMotivationsProvider,
      Provider<GetOpsToDoItems> getOpsTodoItemsProvider,
      Provider<LaunchBrowser> launchBrowserProvider,
      Provider<SetOpsTodoComplete> setOpsTodoCompleteProvider,
      Provider<BatteryMonitor> batteryMonitorProvider,
      Provider<GoToPaymentPage> goToPaymentPageProvider, Provider<Metrics> metricsProvider,
      Provider<GetCompletedTaskDates> getCompletedTaskDatesProvider,
      Provider<UpdateCompletdTasksDate> updateCompletdTasksDateProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<GoToActivityVideo> goToActivityVideoProvider,
      Provider<OpenActivityInstructions> openActivityInstructionsProvider,
      Provider<GetStreaks> getStreaksProvider) {
    return new TaskViewModel_Factory(repositoryProvider, medicineRepoProvider, nutritionRepoProvider, getUserStateProvider, getProfileDetailsProvider, getMotivationsProvider, getOpsTodoItemsProvider, launchBrowserProvider, setOpsTodoCompleteProvider, batteryMonitorProvider, goToPaymentPageProvider, metricsProvider, getCompletedTaskDatesProvider, updateCompletdTasksDateProvider, paymentPreferencesProvider, goToActivityVideoProvider, openActivityInstructionsProvider, getStreaksProvider);
  }

  /**
   * Takes already-resolved objects, so code that holds the dependencies can build a TaskViewModel
   * without providers. The eighteen parameter types are all distinct, so passing arguments in the
   * wrong order fails to compile rather than silently swapping them.
   */
  public static TaskViewModel newInstance(ApiRepository repository, MedicineRepo medicineRepo,
      NutritionRepo nutritionRepo, GetUserState getUserState,
      GetProfileDetails getProfileDetails, GetMotivations getMotivations,
      GetOpsToDoItems getOpsTodoItems, LaunchBrowser launchBrowser,
      SetOpsTodoComplete setOpsTodoComplete, BatteryMonitor batteryMonitor,
      GoToPaymentPage goToPaymentPage, Metrics metrics, GetCompletedTaskDates getCompletedTaskDates,
      UpdateCompletdTasksDate updateCompletdTasksDate, PaymentPreferences paymentPreferences,
      GoToActivityVideo goToActivityVideo, OpenActivityInstructions openActivityInstructions,
      GetStreaks getStreaks) {
    // A new TaskViewModel on every call, with the arguments passed through unchanged in the order
    // received.
    return new TaskViewModel(repository, medicineRepo, nutritionRepo, getUserState, getProfileDetails, getMotivations, getOpsTodoItems, launchBrowser, setOpsTodoComplete, batteryMonitor, goToPaymentPage, metrics, getCompletedTaskDates, updateCompletdTasksDate, paymentPreferences, goToActivityVideo, openActivityInstructions, getStreaks);
  }
}
