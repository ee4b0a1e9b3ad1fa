/*
 * Supplies LoginViewModel instances to Dagger by holding one javax.inject Provider for each of the
 * view model's twenty-one dependencies. A component builds the factory through create or the
 * constructor, then calls get whenever it needs a view model. get resolves every provider in a
 * fixed order and passes the values to newInstance, which calls the LoginViewModel constructor.
 * The providers are final and set once, so the factory holds no other state and can be reused for
 * many get calls. Any dependency that is added, removed or moved must change in the same position
 * in the fields, both parameter lists, get and newInstance.
 */
package com.brabenex.view.fragment.login.login;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.GetLockoutTime;
import com.zallatra.domain.app.SetLockoutTime;
import com.zallatra.domain.app.UpdateDeviceInfo;
import com.zallatra.domain.app.persistence.InteractionEventPersistence;
import com.zallatra.domain.crypto.DecryptData;
import com.zallatra.domain.crypto.EncryptData;
import com.zallatra.domain.crypto.GetDecryptionCipher;
import com.zallatra.domain.crypto.GetEncryptionCipher;
import com.zallatra.domain.crypto.repository.CryptoPreferences;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.settings.EmailCustomerSupport;
import com.zallatra.domain.settings.repository.SupportPreferences;
import com.zallatra.domain.user.ForgotPassword;
import com.zallatra.domain.user.GetAuthorizationToken;
import com.zallatra.domain.user.GetClientInfo;
import com.zallatra.domain.user.GetUserState;
import com.zallatra.domain.user.LoginUser;
import com.zallatra.domain.user.LogoutUser;
import com.zallatra.domain.user.UpdateAuthorizationToken;
import com.zallatra.domain.user.ValidateEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory, which extends javax.inject.Provider, lets a component use
 * this object wherever a Provider of LoginViewModel is expected.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<ValidateEmail> validateEmailProvider;

    private final Provider<LoginUser> loginUserProvider;

    private final Provider<ForgotPassword> forgotPasswordProvider;

    /**
     * The cipher providers come decryption first, then encryption. The data providers just below
     * come encryption first, then decryption. Every list in this class keeps that mixed order, so
     * it has to be copied exactly when editing.
     */
    private final Provider<GetDecryptionCipher> getDecryptionCipherProvider;

    private final Provider<GetEncryptionCipher> getEncryptionCipherProvider;

    private final Provider<EncryptData> encryptDataProvider;

    private final Provider<DecryptData> decryptDataProvider;

    /**
     * The setter comes before the getter here. These are arguments eight and nine of newInstance,
     * and swapping them in one list but not the others breaks the match with the view model
     * constructor.
     */
    private final Provider<SetLockoutTime> setLockoutTimeProvider;

    private final Provider<GetLockoutTime> getLockoutTimeProvider;

    private final Provider<Metrics> metricsProvider;

    private final Provider<EmailCustomerSupport> contactSupportProvider;

    private final Provider<GetClientInfo> getClientInfoProvider;

    private final Provider<LogoutUser> logoutUserProvider;

    private final Provider<GetUserState> getUserStateProvider;

    private final Provider<UpdateDeviceInfo> updateDeviceInfoProvider;

    /**
     * The read and update token providers are arguments sixteen and seventeen. They sit next to
     * each other in every list.
     */
    private final Provider<GetAuthorizationToken> getAuthorizationTokenProvider;

    private final Provider<UpdateAuthorizationToken> updateAuthorizationTokenProvider;

    private final Provider<CryptoPreferences> cryptoPreferencesProvider;

    private final Provider<InteractionEventPersistence> interactionEventPersistenceProvider;

    private final Provider<GetAppConfigs> getAppConfigsProvider;

    private final Provider<SupportPreferences> supportPreferencesProvider;

    /**
     * Only assigns the twenty-one providers and never calls them. No dependency is resolved until
     * get runs. A null argument is not rejected here; it surfaces as a NullPointerException on the
     * first get.
     */
    public LoginViewModel_Factory(Provider<ValidateEmail> validateEmailProvider,
            Provider<LoginUser> loginUserProvider, Provider<ForgotPassword> forgotPasswordProvider,
            Provider<GetDecryptionCipher> getDecryptionCipherProvider,
            Provider<GetEncryptionCipher> getEncryptionCipherProvider, Provider<EncryptData> encryptDataProvider,
            Provider<DecryptData> decryptDataProvider, Provider<SetLockoutTime> setLockoutTimeProvider,
            Provider<GetLockoutTime> getLockoutTimeProvider, Provider<Metrics> metricsProvider,
            Provider<EmailCustomerSupport> contactSupportProvider, Provider<GetClientInfo> getClientInfoProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<GetUserState> getUserStateProvider,
            Provider<UpdateDeviceInfo> updateDeviceInfoProvider,
            Provider<GetAuthorizationToken> getAuthorizationTokenProvider,
            Provider<UpdateAuthorizationToken> updateAuthorizationTokenProvider,
            Provider<CryptoPreferences> cryptoPreferencesProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<SupportPreferences> supportPreferencesProvider) {
        this.validateEmailProvider = validateEmailProvider;
        this.loginUserProvider = loginUserProvider;
        this.forgotPasswordProvider = forgotPasswordProvider;
        this.getDecryptionCipherProvider = getDecryptionCipherProvider;
        this.getEncryptionCipherProvider = getEncryptionCipherProvider;
        this.encryptDataProvider = encryptDataProvider;
        this.decryptDataProvider = decryptDataProvider;
        this.setLockoutTimeProvider = setLockoutTimeProvider;
        this.getLockoutTimeProvider = getLockoutTimeProvider;
        this.metricsProvider = metricsProvider;
        this.contactSupportProvider = contactSupportProvider;
        this.getClientInfoProvider = getClientInfoProvider;
        this.logoutUserProvider = logoutUserProvider;
        this.getUserStateProvider = getUserStateProvider;
        this.updateDeviceInfoProvider = updateDeviceInfoProvider;
        this.getAuthorizationTokenProvider = getAuthorizationTokenProvider;
        this.updateAuthorizationTokenProvider = updateAuthorizationTokenProvider;
        this.cryptoPreferencesProvider = cryptoPreferencesProvider;
        this.interactionEventPersistenceProvider = interactionEventPersistenceProvider;
        this.getAppConfigsProvider = getAppConfigsProvider;
        this.supportPreferencesProvider = supportPreferencesProvider;
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates these arguments left to right, so validateEmailProvider is asked first
        // and supportPreferencesProvider last. If a provider throws partway, for example the tenth
        // one for metrics, the nine before it have already run and no view model is built. Each
        // successful call yields a new LoginViewModel. Whether the dependencies inside it are
        // shared with earlier view models depends on each provider's binding.
        return newInstance(validateEmailProvider.get(), loginUserProvider.get(), forgotPasswordProvider.get(), getDecryptionCipherProvider.get(), getEncryptionCipherProvider.get(), encryptDataProvider.get(), decryptDataProvider.get(), setLockoutTimeProvider.get(), getLockoutTimeProvider.get(), metricsProvider.get(), contactSupportProvider.get(), getClientInfoProvider.get(), logoutUserProvider.get(), getUserStateProvider.get(), updateDeviceInfoProvider.get(), getAuthorizationTokenProvider.get(), updateAuthorizationTokenProvider.get(), cryptoPreferencesProvider.get(), interactionEventPersistenceProvider.get(), getAppConfigsProvider.get(), supportPreferencesProvider.get());
    }

    /**
     * A static entry point that returns a new factory around the given providers. It adds nothing
     * beyond the constructor, and its parameter order must match the constructor.
     */
    public static LoginViewModel_Factory create(Provider<ValidateEmail> validateEmailProvider,
            Provider<LoginUser> loginUserProvider, Provider<ForgotPassword> forgotPasswordProvider,
            Provider<GetDecryptionCipher> getDecryptionCipherProvider,
            Provider<GetEncryptionCipher> getEncryptionCipherProvider, Provider<EncryptData> encryptDataProvider,
            Provider<DecryptData> decryptDataProvider, Provider<SetLockoutTime> setLockoutTimeProvider,
            Provider<GetLockoutTime> getLockoutTimeProvider, Provider<Metrics> metricsProvider,
            Provider<EmailCustomerSupport> contactSupportProvider, Provider<GetClientInfo> getClientInfoProvider,
            Provider<LogoutUser> logoutUserProvider, Provider<GetUserState> getUserStateProvider,
            Provider<UpdateDeviceInfo> updateDeviceInfoProvider,
            Provider<GetAuthorizationToken> getAuthorizationTokenProvider,
            Provider<UpdateAuthorizationToken> updateAuthorizationTokenProvider,
            Provider<CryptoPreferences> cryptoPreferencesProvider,
            Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
            Provider<GetAppConfigs> getAppConfigsProvider,
            Provider<SupportPreferences> supportPreferencesProvider) {
        return new LoginViewModel_Factory(validateEmailProvider, loginUserProvider, forgotPasswordProvider, getDecryptionCipherProvider, getEncryptionCipherProvider, encryptDataProvider, decryptDataProvider, setLockoutTimeProvider, getLockoutTimeProvider, metricsProvider, contactSupportProvider, getClientInfoProvider, logoutUserProvider, getUserStateProvider, updateDeviceInfoProvider, getAuthorizationTokenProvider, updateAuthorizationTokenProvider, cryptoPreferencesProvider, interactionEventPersistenceProvider, getAppConfigsProvider, supportPreferencesProvider);
    }

    /**
     * Builds a LoginViewModel straight from resolved dependencies, so a caller that already holds
     * all twenty-one objects can skip the providers. get relies on this method, so its parameter
     * order defines the order get must follow.
     */
    public static LoginViewModel newInstance(ValidateEmail validateEmail, LoginUser loginUser,
            ForgotPassword forgotPassword, GetDecryptionCipher getDecryptionCipher,
            GetEncryptionCipher getEncryptionCipher, EncryptData encryptData, DecryptData decryptData,
            SetLockoutTime setLockoutTime, GetLockoutTime getLockoutTime, Metrics metrics,
            EmailCustomerSupport contactSupport, GetClientInfo getClientInfo, LogoutUser logoutUser,
            GetUserState getUserState, UpdateDeviceInfo updateDeviceInfo,
            GetAuthorizationToken getAuthorizationToken, UpdateAuthorizationToken updateAuthorizationToken,
            CryptoPreferences cryptoPreferences, InteractionEventPersistence interactionEventPersistence,
            GetAppConfigs getAppConfigs, SupportPreferences supportPreferences) {
        return new LoginViewModel(validateEmail, loginUser, forgotPassword, getDecryptionCipher, getEncryptionCipher, encryptData, decryptData, setLockoutTime, getLockoutTime, metrics, contactSupport, getClientInfo, logoutUser, getUserState, updateDeviceInfo, getAuthorizationToken, updateAuthorizationToken, cryptoPreferences, interactionEventPersistence, getAppConfigs, supportPreferences);
    }
}
