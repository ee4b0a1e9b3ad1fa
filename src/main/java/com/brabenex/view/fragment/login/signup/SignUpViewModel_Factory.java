/*
 * Builds SignUpViewModel instances for Dagger from twenty javax.inject Providers. The constructor,
 * or the static create, stores the providers. Each get() then pulls one value from every provider
 * and passes them in a fixed order to newInstance, which calls the SignUpViewModel constructor.
 * The factory keeps no built objects of its own, so whether two view models share a SignUpUser,
 * Metrics or preferences object depends only on how each provider was bound, not on anything here.
 */
package com.brabenex.view.fragment.login.signup;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.GetRegionFromIp;
import com.zallatra.domain.app.UpdateDeviceInfo;
import com.zallatra.domain.crypto.EncryptData;
import com.zallatra.domain.crypto.GetEncryptionCipher;
import com.zallatra.domain.crypto.repository.CryptoPreferences;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.settings.GoToMedicalConsent;
import com.zallatra.domain.settings.GoToPrivacyConsents;
import com.zallatra.domain.settings.GoToPrivacyPolicy;
import com.zallatra.domain.settings.GoToTermsOfUse;
import com.zallatra.domain.settings.GoToTwinServicePolicy;
import com.zallatra.domain.settings.TeleHealthConsent;
import com.zallatra.domain.settings.repository.SupportPreferences;
import com.zallatra.domain.user.GetUserState;
import com.zallatra.domain.user.SignUpUser;
import com.zallatra.domain.user.ValidatePassword;
import com.zallatra.domain.user.ValidatePasswordStrength;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can treat it as a Provider<SignUpViewModel>. Nothing
 * is cached, and every get() call yields a separate view model.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Each provider field is final and set once in the constructor. All are read again on every
   * get(), so one factory can serve many view model creations.
   */
  private final Provider<SignUpUser> signUpUserProvider;

  private final Provider<GetUserState> getUserStateProvider;

  private final Provider<UpdateDeviceInfo> updateDeviceInfoProvider;

  private final Provider<GetEncryptionCipher> getEncryptionCipherProvider;

  private final Provider<EncryptData> encryptDataProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CryptoPreferences> cryptoPreferencesProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<GetRegionFromIp> getRegionFromIpProvider;

  private final Provider<GoToPrivacyPolicy> goToPrivacyPolicyProvider;

  private final Provider<GoToTermsOfUse> goToTermsOfUseProvider;

  /**
   * The field name differs from its type. This provider supplies the EmailCustomerSupport value,
   * which newInstance receives as emailCustomerSupport, the twelfth constructor argument.
   */
  private final Provider<EmailCustomerSupport> contactSupportProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<TeleHealthConsent> teleHealthConsentProvider;

  private final Provider<GoToPrivacyConsents> privacyConsentsProvider;

  private final Provider<GoToTwinServicePolicy> twinServicePolicyProvider;

  private final Provider<GoToMedicalConsent> medicalConsentProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<ValidatePasswordStrength> validatePasswordStrengthProvider;

  private final Provider<SupportPreferences> supportPreferencesProvider;

  /**
   * The constructor only stores the references and checks nothing, so a null provider is not
   * noticed here and surfaces as a NullPointerException at the first get().
   */
  public SignUpViewModel_Factory(Provider<SignUpUser> signUpUserProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<UpdateDeviceInfo> updateDeviceInfoProvider,
      Provider<GetEncryptionCipher> getEncryptionCipherProvider,
      Provider<EncryptData> encryptDataProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<GoToPrivacyPolicy> goToPrivacyPolicyProvider,
      Provider<GoToTermsOfUse> goToTermsOfUseProvider,
      Provider<EmailCustomerSupport> contactSupportProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<TeleHealthConsent> teleHealthConsentProvider,
      Provider<GoToPrivacyConsents> privacyConsentsProvider,
      Provider<GoToTwinServicePolicy> twinServicePolicyProvider,
      Provider<GoToMedicalConsent> medicalConsentProvider, Provider<Metrics> metricsProvider,
      Provider<ValidatePasswordStrength> validatePasswordStrengthProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    this.signUpUserProvider = signUpUserProvider;
    this.getUserStateProvider = getUserStateProvider;
    this.updateDeviceInfoProvider = updateDeviceInfoProvider;
    this.getEncryptionCipherProvider = getEncryptionCipherProvider;
    this.encryptDataProvider = encryptDataProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.cryptoPreferencesProvider = cryptoPreferencesProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.getRegionFromIpProvider = getRegionFromIpProvider;
    this.goToPrivacyPolicyProvider = goToPrivacyPolicyProvider;
    this.goToTermsOfUseProvider = goToTermsOfUseProvider;
    this.contactSupportProvider = contactSupportProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.teleHealthConsentProvider = teleHealthConsentProvider;
    this.privacyConsentsProvider = privacyConsentsProvider;
    this.twinServicePolicyProvider = twinServicePolicyProvider;
    this.medicalConsentProvider = medicalConsentProvider;
    this.metricsProvider = metricsProvider;
    this.validatePasswordStrengthProvider = validatePasswordStrengthProvider;
    this.supportPreferencesProvider = supportPreferencesProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(signUpUserProvider.get(), getUserStateProvider.get(), updateDeviceInfoProvider.get(), getEncryptionCipherProvider.get(), encryptDataProvider.get(), userPreferencesProvider.get(), cryptoPreferencesProvider.get(), getAppConfigsProvider.get(), getRegionFromIpProvider.get(), goToPrivacyPolicyProvider.get(), goToTermsOfUseProvider.get(), contactSupportProvider.get(), validatePasswordProvider.get(), teleHealthConsentProvider.get(), privacyConsentsProvider.get(), twinServicePolicyProvider.get(), medicalConsentProvider.get(), metricsProvider.get(), validatePasswordStrengthProvider.get(), supportPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same twenty providers in the same order. It adds
   * no checks or caching.
   */
  public static SignUpViewModel_Factory create(Provider<SignUpUser> signUpUserProvider,
      Provider<GetUserState> getUserStateProvider,
      Provider<UpdateDeviceInfo> updateDeviceInfoProvider,
      Provider<GetEncryptionCipher> getEncryptionCipherProvider,
      Provider<EncryptData> encryptDataProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<CryptoPreferences> cryptoPreferencesProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetRegionFromIp> getRegionFromIpProvider,
      Provider<GoToPrivacyPolicy> goToPrivacyPolicyProvider,
      Provider<GoToTermsOfUse> goToTermsOfUseProvider,
      Provider<EmailCustomerSupport> contactSupportProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<TeleHealthConsent> teleHealthConsentProvider,
      Provider<GoToPrivacyConsents> privacyConsentsProvider,
      Provider<GoToTwinServicePolicy> twinServicePolicyProvider,
      Provider<GoToMedicalConsent> medicalConsentProvider, Provider<Metrics> metricsProvider,
      Provider<ValidatePasswordStrength> validatePasswordStrengthProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    return new SignUpViewModel_Factory(signUpUserProvider, getUserStateProvider, updateDeviceInfoProvider, getEncryptionCipherProvider, encryptDataProvider, userPreferencesProvider, cryptoPreferencesProvider, getAppConfigsProvider, getRegionFromIpProvider, goToPrivacyPolicyProvider, goToTermsOfUseProvider, contactSupportProvider, validatePasswordProvider, teleHealthConsentProvider, privacyConsentsProvider, twinServicePolicyProvider, medicalConsentProvider, metricsProvider, validatePasswordStrengthProvider, supportPreferencesProvider);
  }

  /**
   * Bypasses the providers entirely. A caller that already holds all twenty dependencies can build
   * the view model directly, and get() routes through here so that both paths construct it the
   * same way.
   */
  public static SignUpViewModel newInstance(SignUpUser signUpUser, GetUserState getUserState,
      UpdateDeviceInfo updateDeviceInfo, GetEncryptionCipher getEncryptionCipher,
      EncryptData encryptData, UserPreferences userPreferences,
      CryptoPreferences cryptoPreferences, GetAppConfigs getAppConfigs,
      GetRegionFromIp getRegionFromIp, GoToPrivacyPolicy goToPrivacyPolicy,
      GoToTermsOfUse goToTermsOfUse, EmailCustomerSupport emailCustomerSupport,
      ValidatePassword validatePassword, TeleHealthConsent teleHealthConsent,
      GoToPrivacyConsents goToPrivacyConsents, GoToTwinServicePolicy goToTwinServicePolicy,
      GoToMedicalConsent goToMedicalConsent, Metrics metrics,
      ValidatePasswordStrength validatePasswordStrength, SupportPreferences supportPreferences) {
    // The argument order must match the SignUpViewModel constructor's parameter order, because the
    // values are passed positionally.
    return new SignUpViewModel(signUpUser, getUserState, updateDeviceInfo, getEncryptionCipher, encryptData, userPreferences, cryptoPreferences, getAppConfigs, getRegionFromIp, goToPrivacyPolicy, goToTermsOfUse, emailCustomerSupport, validatePassword, teleHealthConsent, goToPrivacyConsents, goToTwinServicePolicy, goToMedicalConsent, metrics, validatePasswordStrength, supportPreferences);
  }
}
