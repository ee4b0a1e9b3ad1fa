/*
 * Tells Dagger which Android or Firebase class to hand out when code asks for one of the domain
 * interfaces, so the domain layer depends only on those interfaces. Every entry is an abstract
 * @Binds method: its single parameter type is the class Dagger builds, and its return type is the
 * type that requests are matched on. Two entries add to a set of AppInitializer objects instead of
 * binding one type, and two classes are each exposed under more than one type. Dagger reads these
 * declarations while generating its component code and never calls them.
 */
package com.zallatra.android.platform.di

import android.content.BroadcastReceiver

import com.zallatra.android.platform.battery.AndroidBatteryOptimizationMonitor
import com.zallatra.android.platform.connectivity.AndroidConnectionMonitor
import com.zallatra.android.platform.connectivity.BluetoothEventReceiver
import com.zallatra.android.platform.firebase.FirebaseTopicSubscriber
import com.zallatra.android.platform.repositories.AndroidSoundPoolRepository
import com.zallatra.android.platform.repositories.PaymentPrefsRepository
import com.zallatra.android.platform.repositories.SharePreferenceAppConfigRepository
import com.zallatra.android.platform.repositories.SharedChatPreferences
import com.zallatra.android.platform.repositories.SharedNotificationPreferences
import com.zallatra.android.platform.repositories.SharedPreferenceAppIdentifyingRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCoachRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCompletedTaskRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCoordinatorRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCryptoRepository
import com.zallatra.android.platform.repositories.SharedPreferenceMealRepository
import com.zallatra.android.platform.repositories.SharedPreferenceRecipeRepository
import com.zallatra.android.platform.repositories.SharedPreferenceSessionRepository
import com.zallatra.android.platform.repositories.SharedPreferenceVoiceTokenRepository
import com.zallatra.android.platform.repositories.SharedPreferencesUserRepository
import com.zallatra.android.platform.repositories.SharedPrefsProgressScoresRepo
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.android.platform.sensors.SharedPrefsSensorPersistence
import com.zallatra.android.platform.service.ActivityProvider
import com.zallatra.android.platform.service.AndroidAppSettingsService
import com.zallatra.android.platform.service.AndroidCryptoService
import com.zallatra.android.platform.service.AndroidEmailService
import com.zallatra.android.platform.service.AndroidImageShareService
import com.zallatra.android.platform.service.AndroidLinkShareService
import com.zallatra.android.platform.service.AndroidOpenPlayStoreService
import com.zallatra.android.platform.service.GooglePlayStoreService
import com.zallatra.domain.app.services.AppStoreService
import com.zallatra.android.platform.service.AndroidPhoneService
import com.zallatra.android.platform.service.AndroidSettingsService
import com.zallatra.android.platform.service.AndroidWebBrowserService
import com.zallatra.android.platform.service.FirebaseIdentifyingService
import com.zallatra.domain.app.battery.BatteryMonitor
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.app.repository.ProgressScoreRepository
import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.chat.repository.ChatPreferences
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.connectivity.ConnectionMonitor
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.crypto.service.CryptoService
import com.zallatra.domain.food.repository.RecipePreferences
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository
import com.zallatra.domain.identification.services.AppIdentifyingService
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.mealcollection.repository.MealCollectionPreference
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.domain.payment.repository.PaymentPreferences
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.settings.service.EmailService
import com.zallatra.domain.settings.service.ImageShareService
import com.zallatra.domain.settings.service.LinkShareService
import com.zallatra.domain.settings.service.OpenPlayStoreService
import com.zallatra.domain.settings.service.PhoneAppSettingsService
import com.zallatra.domain.settings.service.PhoneService
import com.zallatra.domain.settings.service.PhoneSettingsService
import com.zallatra.domain.settings.service.WebBrowserService
import com.zallatra.domain.tasks.repository.CompletedTasksPreference
import com.zallatra.domain.user.repository.FirebaseTopic
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.voice.repository.SoundPoolRepository
import com.zallatra.domain.voice.repository.VoiceTokenRepository

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class PlatformModule {

    @Binds
    internal abstract fun phoneService(implementation: AndroidPhoneService): PhoneService

    @Binds
    internal abstract fun shareImageService(androidImageShareService: AndroidImageShareService): ImageShareService

    @Binds
    internal abstract fun shareLinkService(androidLinkShareService: AndroidLinkShareService): LinkShareService

    @Binds
    internal abstract fun openPlayStoreService(implementation: AndroidOpenPlayStoreService): OpenPlayStoreService

    /**
     * Bound separately from OpenPlayStoreService, so changing one of these two implementations
     * leaves callers of the other untouched.
     */
    @Binds
    internal abstract fun appStoreService(implementation: GooglePlayStoreService): AppStoreService

    @Binds
    internal abstract fun emailService(implementation: AndroidEmailService): EmailService

    @Binds
    internal abstract fun cryptoService(implementation: AndroidCryptoService): CryptoService

    @Binds
    internal abstract fun batteryMonitorService(implementation: AndroidBatteryOptimizationMonitor): BatteryMonitor

    @Binds
    internal abstract fun androidAppSettingsService(implementation: AndroidAppSettingsService): PhoneAppSettingsService

    @Binds
    internal abstract fun androidSettingsService(implementation: AndroidSettingsService): PhoneSettingsService

    @Binds
    internal abstract fun webBrowserService(implementation: AndroidWebBrowserService): WebBrowserService

    /**
     * From here on, each domain preference interface maps to one storage class; switching storage
     * for an interface means changing only the parameter type of its method.
     */
    @Binds
    internal abstract fun cryptoPrefRepository(implementation: SharedPreferenceCryptoRepository): CryptoPreferences

    /**
     * Dagger keys a binding by return type alone, so this method supplies AppIdentifyingRepository
     * whatever its name says; renaming any method here changes nothing for callers.
     */
    @Binds
    internal abstract fun notificationRepository(implementation: SharedPreferenceAppIdentifyingRepository): AppIdentifyingRepository

    @Binds
    internal abstract fun voiceTokenRepository(implementation: SharedPreferenceVoiceTokenRepository): VoiceTokenRepository

    @Binds
    internal abstract fun userPrefRepository(implementation: SharedPreferencesUserRepository): UserPreferences

    @Binds
    internal abstract fun recipePrefRepository(implementation: SharedPreferenceRecipeRepository): RecipePreferences

    @Binds
    internal abstract fun mealPrefRepository(implementation: SharedPreferenceMealRepository): MealCollectionPreference

    @Binds
    internal abstract fun coachPrefRepository(implementation: SharedPreferenceCoachRepository): CoachPreferences

    @Binds
    internal abstract fun completedTaskPrefRepository(implementation: SharedPreferenceCompletedTaskRepository): CompletedTasksPreference

    @Binds
    internal abstract fun coordinatorPrefRepository(implementation: SharedPreferenceCoordinatorRepository): CoordinatorPreferences

    /**
     * AndroidSoundPoolRepository is also added to the AppInitializer set further down, so one
     * class acts both as this repository and as a startup step; unless that class carries a scope,
     * the two requests may receive separate objects.
     */
    @Binds
    internal abstract fun soundPoolRepository(implementation: AndroidSoundPoolRepository): SoundPoolRepository

    @Binds
    internal abstract fun chatPreferenceRepo(implementation: SharedChatPreferences): ChatPreferences

    /**
     * SharedPreferenceSessionRepository is bound again below under SupportPreferences, so this one
     * class serves both interfaces.
     */
    @Binds
    internal abstract fun sessionConfigRepository(implementation: SharedPreferenceSessionRepository): SessionConfigRepository

    @Binds
    internal abstract fun appConfigRepository(implementation: SharePreferenceAppConfigRepository): AppConfigPreferenceRepository

    @Binds
    internal abstract fun progressScoreRepo(implementation: SharedPrefsProgressScoresRepo): ProgressScoreRepository

    @Binds
    @IntoSet
    internal abstract fun activityProvider(activityProvider: ActivityProvider): AppInitializer

    /**
     * Despite the parameter name, this contributes AndroidSoundPoolRepository, making it the
     * second AppInitializer entry from this module.
     */
    @Binds
    @IntoSet
    internal abstract fun soundPoolIntializer(activityProvider: AndroidSoundPoolRepository): AppInitializer

    @Binds
    internal abstract fun notificationPrefRepo(implementation: SharedNotificationPreferences): NotificationPreferences

    @Binds
    internal abstract fun fcmTopicRepo(repo: FirebaseTopicSubscriber): FirebaseTopic

    /**
     * Same implementation as SessionConfigRepository above, exposed under a second interface.
     */
    @Binds
    internal abstract fun moreSupportRepository(implementation: SharedPreferenceSessionRepository): SupportPreferences

    @Binds
    internal abstract fun sensorEvents(implementation: SharedPrefsSensorPersistence): SensorPersistence

    /**
     * Binds the plain, unqualified BroadcastReceiver type, so any injection of BroadcastReceiver
     * gets BluetoothEventReceiver; a second unqualified binding of this type would be a
     * duplicate-binding error, so another receiver would need a qualifier.
     */
    @Binds
    internal abstract fun bluetoothEventReceiver(implementation: BluetoothEventReceiver): BroadcastReceiver

    @Binds
    internal abstract fun connectionMonitor(implementation: AndroidConnectionMonitor): ConnectionMonitor

    @Binds
    internal abstract fun getPaymentPrefRepo(implementation: PaymentPrefsRepository): PaymentPreferences

    /**
     * The identification service is backed by FirebaseIdentifyingService, while the
     * AppIdentifyingRepository binding earlier uses SharedPreferenceAppIdentifyingRepository.
     */
    @Binds
    internal abstract fun appIdentifier(implementation: FirebaseIdentifyingService): AppIdentifyingService
}
