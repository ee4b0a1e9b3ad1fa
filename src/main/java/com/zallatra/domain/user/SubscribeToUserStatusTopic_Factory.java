/*
 * Builds SubscribeToUserStatusTopic objects for Dagger from three providers: user preferences,
 * profile details and a Firebase topic. The constructor or create() stores the providers. Each
 * get() call then pulls one value from every provider and hands them to newInstance(), which calls
 * the constructor.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.FirebaseTopic;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToUserStatusTopic_Factory implements Factory<SubscribeToUserStatusTopic> {
  private final Provider<UserPreferences> userPrefProvider;

  private final Provider<GetProfileDetails> profileDetailsProvider;

  private final Provider<FirebaseTopic> firebaseTopicProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SubscribeToUserStatusTopic_Factory(Provider<UserPreferences> userPrefProvider,
      Provider<GetProfileDetails> profileDetailsProvider,
      Provider<FirebaseTopic> firebaseTopicProvider) {
    this.userPrefProvider = userPrefProvider;
    this.profileDetailsProvider = profileDetailsProvider;
    this.firebaseTopicProvider = firebaseTopicProvider;
  }

  @Override
  public SubscribeToUserStatusTopic get() {
    // The providers are asked in argument order on every call, because Java evaluates arguments
    // left to right. Whether repeated calls share a dependency depends on how that provider is
    // scoped.
    return newInstance(userPrefProvider.get(), profileDetailsProvider.get(), firebaseTopicProvider.get());
  }

  public static SubscribeToUserStatusTopic_Factory create(
      Provider<UserPreferences> userPrefProvider, Provider<GetProfileDetails> profileDetailsProvider,
      Provider<FirebaseTopic> firebaseTopicProvider) {
    return new SubscribeToUserStatusTopic_Factory(userPrefProvider, profileDetailsProvider, firebaseTopicProvider);
  }

  public static SubscribeToUserStatusTopic newInstance(UserPreferences userPref,
      GetProfileDetails profileDetails, FirebaseTopic firebaseTopic) {
    return new SubscribeToUserStatusTopic(userPref, profileDetails, firebaseTopic);
  }
}
