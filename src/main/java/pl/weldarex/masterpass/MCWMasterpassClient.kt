/*
 * Decides which payment screen opens when a payment starts, and writes merchant settings into the
 * configuration it was given. initializePayment stores the result callback, then checks the
 * pairing flag and tokens held by that configuration. A paired device with tokens is routed by
 * which card the payment data carries; anything else goes to phone number entry. Card listing is
 * handed straight to the card manager passed in.
 */
package pl.weldarex.masterpass

import android.app.Activity
import pl.weldarex.masterpass.callback.MCWCardListCallback
import pl.weldarex.masterpass.callback.MCWPaymentResultCallback
import pl.weldarex.masterpass.manager.MCWCardManager
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.sdk.MCWEnvironment
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.ui.MCWPaymentActivity
import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity
import pl.weldarex.masterpass.ui.phonenumber.MCWPhoneNumberActivity
import pl.weldarex.masterpass.utils.MCWConfiguration

internal class MCWMasterpassClient(
    private val configuration: MCWConfiguration
) {

    /**
     * Set only by initializePayment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var masterpassPaymentResultCallback: MCWPaymentResultCallback

    fun initializePayment(
        activity: Activity,
        paymentResultCallback: MCWPaymentResultCallback,
        paymentData: MCWPaymentData
    ) {
        masterpassPaymentResultCallback = paymentResultCallback

        // All three must hold: an empty access or refresh token sends the user to phone number
        // entry even when the paired flag is set.
        if (configuration.isSdkPairedWithMerchant
            && configuration.accessToken.isNotEmpty()
            && configuration.refreshToken.isNotEmpty()
        ) {
            navigateToNextActivity(activity, paymentData)
        } else {
            MCWPhoneNumberActivity.start(activity)
        }
    }

    fun getMasterpassCards(
        cardListCallback: MCWCardListCallback,
        cardManager: MCWCardManager
    ) {
        cardManager.getMasterpassCards(cardListCallback)
    }

    fun configure(
        baseApiUrl: String,
        merchantId: String,
        merchantName: String,
        environment: MCWEnvironment
    ) {
        configuration.baseApiUrl = baseApiUrl
        configuration.merchantId = merchantId
        configuration.merchantName = merchantName

        setupEnvironment(environment)
    }

    private fun setupEnvironment(environment: MCWEnvironment) {
        when (environment) {
            MCWEnvironment.TEST -> configuration.testMode = true
            MCWEnvironment.RELEASE -> configuration.testMode = false
        }
    }

    private fun navigateToNextActivity(activity: Activity, paymentData: MCWPaymentData) {
        // A masterpass card wins when both cards are set; with neither, the flow falls back to
        // phone number entry, as for an unpaired device.
        when {
            paymentData.masterpassCard != null -> {
                MCWPaymentActivity.start(activity)
            }
            paymentData.externalCard != null -> {
                navigateToAddCardActivity(activity, paymentData)
            }
            else -> {
                MCWPhoneNumberActivity.start(activity)
            }
        }
    }

    private fun navigateToAddCardActivity(activity: Activity, paymentData: MCWPaymentData) {
        // Passes the whole payment data to the add-card screen, tagged with
        // INIT_WITH_EXTERNAL_CARD_DATA as the previous step.
        val addCardData = MCWAddCardData(
            MCWFlowPreviousStep.INIT_WITH_EXTERNAL_CARD_DATA,
            paymentData
        )
        MCWAddCardActivity.start(activity, addCardData)
    }
}
