/*
 * Builds the SDK's object graph by hand. Provide functions build new objects on each call, apart
 * from the context and payment data, which are read from MCWMasterpassSdk. That context must be
 * set by initialize, and that payment data by initializePayment, before any function that reads
 * them runs. Configuration is assembled from default SharedPreferences and an encryption manager
 * built over the platform keystore. Repositories wrap services from MCWNetworkInjection, and each
 * view model factory combines the current payment data with the validation delegate, repositories
 * and payment manager its screen uses.
 */
package pl.weldarex.masterpass.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.security.KeyStore
import pl.weldarex.masterpass.MCWMasterpassClient
import pl.weldarex.masterpass.MCWMasterpassSdk
import pl.weldarex.masterpass.manager.MCWCardManager
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWAccountsRepository
import pl.weldarex.masterpass.repository.MCWAuthenticationRepository
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.repository.MCWPaymentRepository
import pl.weldarex.masterpass.repository.MCWRegistrationRepository
import pl.weldarex.masterpass.repository.MCWSessionRepository
import pl.weldarex.masterpass.repository.MCWTermsOfServiceRepository
import pl.weldarex.masterpass.utils.MCWConfiguration
import pl.weldarex.masterpass.utils.MCWEncryptionManager
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWAddCardViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWCardListViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWLoginViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWOtpLoginViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPairingViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPaymentViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPhoneNumberViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWRegistrationViewModelFactory
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWRegulationsChangeInfoViewModelFactory
import pl.weldarex.masterpass.validationdelegate.MCWAddCardValidationDelegate
import pl.weldarex.masterpass.validationdelegate.MCWCardVerificationValidationDelegate
import pl.weldarex.masterpass.validationdelegate.MCWLoginValidationDelegate
import pl.weldarex.masterpass.validationdelegate.MCWOtpLoginValidationDelegate
import pl.weldarex.masterpass.validationdelegate.MCWPhoneNumberValidationDelegate
import pl.weldarex.masterpass.validationdelegate.MCWRegistrationValidationDelegate

/**
 * Class which provides appropriate dependencies.
 */
internal object MCWInjection {

    // region Helper methods
    private fun provideApplicationContext(): Context {
        // Reads the lateinit context on MCWMasterpassSdk; any provider that reaches here before
        // initialize throws UninitializedPropertyAccessException. initialize assigns the context
        // before it asks for the client, which is why that order works.
        return MCWMasterpassSdk.context
    }

    // region Configuration
    private fun provideSharedPreferences(context: Context): SharedPreferences {
        // Uses the app's default preferences file, so every MCWConfiguration built here is given
        // the same preferences file.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Returns a new MCWConfiguration on each call, so the client, card managers and payment
     * managers each hold a separate instance over the same preferences.
     */
    fun provideConfiguration(): MCWConfiguration {
        val sharedPreferences = provideSharedPreferences(provideApplicationContext())
        val encryptionManager = provideEncryptionManager()
        return MCWConfiguration(sharedPreferences, encryptionManager)
    }

    // region EncryptionManager

    private fun provideKeystore(): KeyStore? {
        // Stays null unless getInstance succeeds; if load throws after that, the instance already
        // obtained is still returned.
        var keystore: KeyStore? = null
        try {
            keystore = KeyStore.getInstance("AndroidKeystore")
            // Loading with null passes no input stream or password, as the Android keystore
            // provider expects.
            keystore?.load(null)
        } catch (exception: Exception) {
            // Failures are only printed, so the encryption manager is built with a null keystore
            // instead of the error propagating.
            exception.printStackTrace()
        }

        return keystore
    }

    private fun provideEncryptionManager(): MCWEncryptionManager {
        val keystore = provideKeystore()
        val context = provideApplicationContext()
        // Takes the possibly null keystore and the application context, not any caller's context.
        return MCWEncryptionManager(keystore, context)
    }
    // endregion

    // region MasterpassSdk

    fun provideMasterpassClient(): MCWMasterpassClient {
        val configuration = provideConfiguration()
        // Called from MCWMasterpassSdk.initialize, so the client's configuration is created once
        // per initialize call and reused for every later configure and initializePayment.
        return MCWMasterpassClient(configuration)
    }

    // endregion

    // region Managers

    private fun providePaymentManager(context: Context): MCWPaymentManager {
        val configuration = provideConfiguration()
        val paymentRepository = providePaymentRepository(context)
        // A fresh configuration and repository per call; the add-card, card-list and payment
        // factories each get their own payment manager.
        return MCWPaymentManager(configuration, paymentRepository)
    }

    internal fun provideCardManager(context: Context): MCWCardManager {
        val configuration = provideConfiguration()
        val cardRepository = provideCardRepository(context)
        // Receives the caller's context rather than the application context, and the same context
        // also reaches the cards service.
        return MCWCardManager(context, configuration, cardRepository)
    }

    // endregion

    // region MasterpassPaymentData

    private fun provideMasterpassPaymentData(): MCWPaymentData {
        // Reads the lateinit payment data set by MCWMasterpassSdk.initializePayment; every view
        // model factory calls this, so building one before a payment has started throws
        // UninitializedPropertyAccessException. Each factory keeps the object present when it was
        // built, so a later initializePayment does not reach factories already built.
        return MCWMasterpassSdk.masterpassPaymentData
    }

    // endregion

    // region Validators

    private fun provideValidator(): MCWValidator {
        // A new validator per delegate; no validator instance is shared between screens.
        return MCWValidator()
    }

    // endregion

    // region ValidationDelegates

    private fun provideAddCardValidationDelegate(): MCWAddCardValidationDelegate {
        val validator = provideValidator()
        return MCWAddCardValidationDelegate(validator)
    }

    private fun providePhoneNumberValidationDelegate(): MCWPhoneNumberValidationDelegate {
        val validator = provideValidator()
        return MCWPhoneNumberValidationDelegate(validator)
    }

    private fun provideLoginValidationDelegate(): MCWLoginValidationDelegate {
        val validator = provideValidator()
        return MCWLoginValidationDelegate(validator)
    }

    private fun provideOtpLoginValidationDelegate(): MCWOtpLoginValidationDelegate {
        val validator = provideValidator()
        return MCWOtpLoginValidationDelegate(validator)
    }

    private fun provideRegistrationValidationDelegate(): MCWRegistrationValidationDelegate {
        val validator = provideValidator()
        return MCWRegistrationValidationDelegate(validator)
    }

    private fun provideCardVerificationValidationDelegate(): MCWCardVerificationValidationDelegate {
        val validator = provideValidator()
        return MCWCardVerificationValidationDelegate(validator)
    }

    // endregion

    // region ViewModelFactories

    fun providePhoneNumberViewModelFactory(): MCWPhoneNumberViewModelFactory {
        // Phone number screen gets the current payment data, phone validation and an accounts
        // repository, none of which needs a context.
        val paymentData = provideMasterpassPaymentData()
        val validationDelegate = providePhoneNumberValidationDelegate()
        val accountsRepository = provideAccountsRepository()
        return MCWPhoneNumberViewModelFactory(paymentData, validationDelegate, accountsRepository)
    }

    fun provideLoginViewModelFactory(): MCWLoginViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        val validationDelegate = provideLoginValidationDelegate()
        val authenticationRepository = provideAuthenticationRepository()
        return MCWLoginViewModelFactory(paymentData, validationDelegate, authenticationRepository)
    }

    fun provideOtpLoginViewModelFactory(): MCWOtpLoginViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        val validationDelegate = provideOtpLoginValidationDelegate()
        val sessionRepository = provideSessionRepository()
        return MCWOtpLoginViewModelFactory(paymentData, validationDelegate, sessionRepository)
    }

    /**
     * Pairing takes only the payment data, with no repository or validator.
     */
    fun providePairingViewModelFactory(): MCWPairingViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        return MCWPairingViewModelFactory(paymentData)
    }

    fun provideRegistrationViewModelFactory(): MCWRegistrationViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        val validationDelegate = provideRegistrationValidationDelegate()
        val registrationRepository = provideRegistrationRepository()
        return MCWRegistrationViewModelFactory(paymentData, validationDelegate, registrationRepository)
    }

    fun provideAddCardViewModelFactory(
        context: Context,
        addCardData: MCWAddCardData
    ): MCWAddCardViewModelFactory {
        // Add-card combines a card repository and a payment manager, each created from the same
        // caller context, plus the MCWAddCardData given by the caller.
        val paymentData = provideMasterpassPaymentData()
        val validationDelegate = provideAddCardValidationDelegate()
        val cardRepository = provideCardRepository(context)
        val paymentManager = providePaymentManager(context)
        return MCWAddCardViewModelFactory(paymentData, addCardData, validationDelegate, cardRepository, paymentManager)
    }

    fun provideCardListViewModelFactory(
        context: Context,
        cardListData: MCWCardListData
    ): MCWCardListViewModelFactory {
        // Card list mirrors add-card without a validation delegate.
        val paymentData = provideMasterpassPaymentData()
        val cardRepository = provideCardRepository(context)
        val paymentManager = providePaymentManager(context)
        return MCWCardListViewModelFactory(paymentData, cardListData, cardRepository, paymentManager)
    }

    fun providePaymentViewModelFactory(context: Context): MCWPaymentViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        // Payment screen needs only payment data and a payment manager, whose configuration is
        // built fresh here, separate from the client's.
        val paymentManager = providePaymentManager(context)
        return MCWPaymentViewModelFactory(paymentData, paymentManager)
    }

    fun provideRegulationsChangeInfoViewModelFactory(context: Context): MCWRegulationsChangeInfoViewModelFactory {
        val paymentData = provideMasterpassPaymentData()
        // Besides cards and payment, the terms of service service is the only one here that takes
        // a context.
        val termsOfServiceRepository = provideTermsOfServiceRepository(context)
        return MCWRegulationsChangeInfoViewModelFactory(paymentData, termsOfServiceRepository)
    }

    // endregion

    // region Repositories

    private fun provideAccountsRepository(): MCWAccountsRepository {
        // Accounts, session, authentication and registration services are obtained without a
        // context, unlike the card, payment and terms services below.
        val accountsService = MCWNetworkInjection.provideAccountService()
        return MCWAccountsRepository(accountsService)
    }

    private fun provideSessionRepository(): MCWSessionRepository {
        val sessionsService = MCWNetworkInjection.provideSessionService()
        return MCWSessionRepository(sessionsService)
    }

    private fun provideAuthenticationRepository(): MCWAuthenticationRepository {
        val authenticationService = MCWNetworkInjection.provideAuthenticationService()
        return MCWAuthenticationRepository(authenticationService)
    }

    private fun provideRegistrationRepository(): MCWRegistrationRepository {
        val registrationService = MCWNetworkInjection.provideRegistrationService()
        return MCWRegistrationRepository(registrationService)
    }

    private fun provideCardRepository(context: Context): MCWCardRepository {
        val cardService = MCWNetworkInjection.provideCardsService(context)
        return MCWCardRepository(cardService)
    }

    private fun providePaymentRepository(context: Context): MCWPaymentRepository {
        val paymentService = MCWNetworkInjection.providePaymentService(context)
        return MCWPaymentRepository(paymentService)
    }

    private fun provideTermsOfServiceRepository(context: Context): MCWTermsOfServiceRepository {
        val termsOfServiceService = MCWNetworkInjection.provideTermsOfServiceService(context)
        return MCWTermsOfServiceRepository(termsOfServiceService)
    }

    // endregion
}
