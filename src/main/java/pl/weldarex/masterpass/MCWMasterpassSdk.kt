package pl.weldarex.masterpass

import android.app.Activity
import android.content.Context
import pl.weldarex.masterpass.callback.MCWCardListCallback
import pl.weldarex.masterpass.callback.MCWPaymentResultCallback
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.model.sdk.MCWEnvironment
import pl.weldarex.masterpass.model.sdk.MCWPaymentData

/**
 * Main SDK class
 */
object MCWMasterpassSdk {

    /**
     * Set only by initialize; every provider in MCWInjection that needs a context reads this, so
     * initialize must run before configure, getMasterpassCards or initializePayment.
     */
    internal lateinit var context: Context
    internal lateinit var masterpassClient: MCWMasterpassClient
    /**
     * Overwritten by each initializePayment call; view model factories read it later, so screens
     * opened before any payment throws UninitializedPropertyAccessException.
     */
    internal lateinit var masterpassPaymentData: MCWPaymentData

    /**
     * To run properly SDK needs context to be set.
     *  @param context - application context
     */
    @JvmStatic
    fun initialize(context: Context) {
        MCWMasterpassSdk.context = context
        // Must follow the context assignment above, because building the client reads
        // MCWMasterpassSdk.context for preferences and encryption.
        masterpassClient = MCWInjection.provideMasterpassClient()
    }

    /**
     * Initializes payment in the SDK.
     *
     * @param activity - activity representation
     * @param paymentResultCallback - result of the processed payment
     * @param paymentData - data needed to process payment in SDK
     */
    @JvmStatic
    fun initializePayment(
        activity: Activity,
        paymentResultCallback: MCWPaymentResultCallback,
        paymentData: MCWPaymentData
    ) {
        // Stored before the client runs so that the screens it starts find the current payment
        // data when their factories are built.
        masterpassPaymentData = paymentData
        masterpassClient.initializePayment(activity, paymentResultCallback, paymentData)
    }

    /**
     * Gets all the cards which has been used in the Masterpass Wallet or SDK.
     *
     * @param cardListCallback - receives the list of Masterpass card details
     */
    @JvmStatic
    fun getMasterpassCards(context: Context, cardListCallback: MCWCardListCallback) {
        // A new card manager, with its own configuration and repository, is built per call rather
        // than reused.
        val cardManager = MCWInjection.provideCardManager(context)
        masterpassClient.getMasterpassCards(cardListCallback, cardManager)
    }

    /**
     * In order to work properly SDK needs to be configurated before usage.
     *
     * @param baseApiUrl - Masterpass Api url for desired environment
     * @param merchantId - Merchant ID of the application
     * @param merchantName - Merchant Name of the application
     * @param environment - type of the SDK environment
     */
    @JvmStatic
    fun configure(baseApiUrl: String, merchantId: String, merchantName: String, environment: MCWEnvironment) {
        // Writes into the client's configuration; calling it before initialize throws because
        // masterpassClient is not yet set.
        masterpassClient.configure(baseApiUrl, merchantId, merchantName, environment)
    }
}
