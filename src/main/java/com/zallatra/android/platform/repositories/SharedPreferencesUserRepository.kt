/*
 * Persists the current user's identity, access token, account state and a few flags in the
 * "user_info" SharedPreferences file, each field a delegated property keyed by a companion
 * constant. getUser and getUserState both read the stored state string and map it to domain types,
 * while setUserState writes the reverse mapping. Their suspend bodies run on the facade's io
 * context. upsert must have stored name, id, email and token before getUser can return a logged-in
 * or created account.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.bool
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.initialization.models.OnboardingStep
import com.zallatra.domain.initialization.models.UserDataStep
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SharedPreferencesUserRepository @Inject constructor(
  context: Context,
  private val coroutineContextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), UserPreferences {
  /**
   * The backing properties are nullable, and the methods below treat null as "never stored".
   */
  private var id by sharedPreferences.long_(key = USER_ID)
  private var regionIp by sharedPreferences.string(key = REGION_FROM_IP)
  private var email by sharedPreferences.string(key = USER_EMAIL)
  private var token by sharedPreferences.string(key = USER_SETTING_ACCESS_TOKEN)
  /**
   * Holds one of the state strings from the companion object, and null when no state is stored.
   */
  private var userState by sharedPreferences.string(key = USER_STATE_KEY)
  private var interactionTime by sharedPreferences.long_(key = LAST_TOUCH)
  private var status by sharedPreferences.string(key = USER_REGISTRATION_STATUS)
  private var name by sharedPreferences.string(key = USER_FIRST_NAME)
  private var userRegion by sharedPreferences.string(key = USER_REGION)
  private var isSuspended by sharedPreferences.bool(key = SUSPENDED)
  private var subscribedUserStatusTopic by sharedPreferences.string(key = SUBSCRIBED_USER_STATUS_TOPIC)
  private var isMetabolicIntroShown by sharedPreferences.bool(key = IS_METABOLIC_INTRO_SHOWN)

  /**
   * Credentials count only alongside a matching state. For example, "prospect" with all four
   * fields stored gives AccountCreated, but "logged_in" with email missing gives Anonymous.
   */
  override suspend fun getUser() = coroutineScope {
    withContext(coroutineContextFacade.io) {
      when (userState) {
        null -> AppUser.Anonymous
        LOGGED_IN -> {
          // Any missing credential turns the whole result into Anonymous rather than a partly
          // filled user.
          val name = name ?: return@withContext AppUser.Anonymous
          val id = id ?: return@withContext AppUser.Anonymous
          val email = email ?: return@withContext AppUser.Anonymous
          val token = token ?: return@withContext AppUser.Anonymous

          return@withContext AppUser.LoggedIn(
            id = id,
            email = email,
            accessToken = token,
            firstName = name
          )
        }

        // "pending" is accepted here, though getUserState maps it to null and setUserState never
        // writes it.
        ONBOARDING_ACTIVATE,
        REGISTRATION,
        PROSPECT,
        PENDING,
        ONBOARDING_FINISHED -> {
          val name = name ?: return@withContext AppUser.Anonymous
          val id = id ?: return@withContext AppUser.Anonymous
          val email = email ?: return@withContext AppUser.Anonymous
          val token = token ?: return@withContext AppUser.Anonymous

          return@withContext AppUser.AccountCreated(
            id = id,
            email = email,
            accessToken = token,
            firstName = name
          )
        }

        // Discharged and inactive accounts return no credentials even when they are stored.
        DISCHARGED -> return@withContext AppUser.AccountDischarged
        NOT_ACTIVE -> return@withContext AppUser.AccountInactive
        else -> return@withContext AppUser.Anonymous
      }
    }
  }

  /**
   * Returns null when no state is stored, for "pending" and for any unknown string. The suspension
   * flag counts as false until it has been set.
   */
  override suspend fun getUserState() = coroutineScope {
    withContext(coroutineContextFacade.io) {
      TwinLogger.i { "user state: $userState" }

      val returnedState = when (userState) {
        LOGGED_IN -> UserState.LoggedIn(isSuspended == true)
        REGISTRATION -> UserState.Registration(isSuspended == true)
        PROSPECT -> UserState.Prospect(isSuspended == true)
        DISCHARGED -> UserState.Discharged(isSuspended == true)
        NOT_ACTIVE -> UserState.Inactive(isSuspended == true)
        else -> {
          // Only the two onboarding strings become PendingActive. For example, "activate" with
          // suspension unset gives PendingActive(false, UserData(ACTIVATE)).
          val stp = when (userState) {
            ONBOARDING_ACTIVATE -> UserDataStep.ACTIVATE
            ONBOARDING_FINISHED -> UserDataStep.FINISHED
            else -> null
          }
          if (stp == null) null
          else UserState.PendingActive(isSuspended == true, OnboardingStep.UserData(step = stp))
        }
      }

      TwinLogger.i { "returned state: $returnedState" }
      returnedState
    }
  }

  /**
   * The inverse of getUserState. Anonymous writes null, so getUser and getUserState later read the
   * user as absent.
   */
  override suspend fun setUserState(state: UserState): Unit = coroutineScope {
    withContext(coroutineContextFacade.io) {
      TwinLogger.i { "new user state: $state" }
      userState = when (state) {
        is UserState.Anonymous -> null
        is UserState.LoggedIn -> LOGGED_IN
        is UserState.Registration -> REGISTRATION
        is UserState.Prospect -> PROSPECT
        is UserState.PendingActive -> when (state.step) {
          is OnboardingStep.UserData -> when (state.step.step) {
            // Every onboarding step other than ACTIVATE is stored as "finished", so it reads back
            // as FINISHED.
            UserDataStep.ACTIVATE -> ONBOARDING_ACTIVATE
            else -> ONBOARDING_FINISHED
          }
        }

        is UserState.Discharged -> DISCHARGED
        else -> NOT_ACTIVE
      }
      TwinLogger.i { "user state: $userState" }
    }
  }

  /**
   * A plain property: reads and writes happen on the caller's thread, not on the io context.
   */
  override var lastInteractionTime: Long?
    get() = interactionTime
    set(time) {
      interactionTime = time
    }

  /**
   * Only LoggedIn and AccountCreated write anything. Other variants leave the stored credentials
   * untouched, and no branch changes the stored state, so callers must also call setUserState.
   */
  override suspend fun upsert(user: AppUser): Unit = coroutineScope {
    withContext(coroutineContextFacade.io) {
      when (user) {
        is AppUser.LoggedIn -> {
          name = user.firstName
          id = user.id
          email = user.email
          token = user.accessToken
        }

        is AppUser.AccountCreated -> {
          name = user.firstName
          id = user.id
          email = user.email
          token = user.accessToken
        }

        else -> {}
      }
    }
  }

  /**
   * An id of 42 gives "42". With no id stored, the result is null.
   */
  override fun getUserClientId(): String? {
    return id?.toString()
  }

  override var accessToken: String?
    get() = token
    set(token) {
      this.token = token
    }

  /**
   * Reads as an empty string until a region has been stored.
   */
  override var regionFromIP: String
    get() = regionIp.orEmpty()
    set(region) {
      regionIp = region
    }

  /**
   * Declared nullable, but the getter turns a missing region into an empty string.
   */
  override var userProfileRegion: String?
    get() = userRegion.orEmpty()
    set(region) {
      userRegion = region
    }

  override fun setUserSuspendedStatus(isSuspended: Boolean) {
    this.isSuspended = isSuspended
  }

  /**
   * false when the flag has never been set.
   */
  override fun getIsUserSuspended(): Boolean {
    return isSuspended ?: false
  }

  override var userStatusTopic: String?
    get() = subscribedUserStatusTopic
    set(topic) {
      this.subscribedUserStatusTopic = topic
    }

  /**
   * Backed by the "is_metabolic_intro_shown" key and false until it has been set.
   */
  override var isMetabolicSliderShown: Boolean
    get() = this.isMetabolicIntroShown ?: false
    set(isShown) {
      this.isMetabolicIntroShown = isShown
    }

  /**
   * Unlike the other suspend methods, this runs on the caller's context rather than on io. It
   * removes every key, including the state, credentials and flags, and then sets token and status
   * again.
   */
  override suspend fun clear() {
    sharedPreferences.edit().clear().apply()
    this.token = ""
    this.status = ""
  }

  /**
   * The state strings are what USER_STATE_KEY holds on disk. Renaming one would make an already
   * stored state read as anonymous or null.
   */
  companion object {
    private const val PREFS_NAME = "user_info"
    private const val REGION_FROM_IP = "REGION_FROM_IP"
    private const val SUSPENDED = "SUSPENDED"
    private const val USER_ID = "user_id"
    private const val USER_FIRST_NAME = "user_first_name"
    private const val USER_EMAIL = "email"
    private const val USER_SETTING_ACCESS_TOKEN = "access_token"
    private const val USER_REGION = "USER_REGION"
    private const val LAST_TOUCH = "touch"
    private const val USER_REGISTRATION_STATUS = "registration_status"
    private const val USER_STATE_KEY = "loggedInFlag"
    private const val LOGGED_IN = "logged_in"
    private const val ONBOARDING_ACTIVATE = "activate"
    private const val REGISTRATION = "registration"
    private const val PROSPECT = "prospect"
    private const val PENDING = "pending"
    private const val ONBOARDING_FINISHED = "finished"
    private const val NOT_ACTIVE = "notActive"
    private const val ANONYMOUS = "anonymous"
    private const val DISCHARGED = "discharged"
    private const val SUBSCRIBED_USER_STATUS_TOPIC = "SUBSCRIBED_USER_STATUS_TOPIC"
    private const val IS_METABOLIC_INTRO_SHOWN = "is_metabolic_intro_shown"
  }
}
