/*
 * Shows the merchant pairing screen. It is started for a result, wires the pair and skip buttons
 * to MCWPairingViewModel, and renders the merchant name the view model emits into the description
 * and button text. Subscriptions are set up before the view model is initialized so that its
 * one-shot name emission is caught. After recreation the name is restored from the saved bundle
 * instead, because the view model does not emit it again. Either button ends in a NavigateBack
 * event that closes the activity with result FINISH_PAIRING_ACTIVITY.
 */
package pl.weldarex.masterpass.ui.pairing

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWButtonTransparent
import pl.weldarex.masterpass.utils.extension.toSpannablePairingDescription
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPairingViewModelFactory

class MCWPairingActivity: MCWMvvmActivity(R.layout.mcw_pairing) {

    companion object {
        /**
         * The caller sees 1001 as the requestCode in onActivityResult and 1002 as the resultCode,
         * since finishActivity sets 1002 for both pair and skip.
         */
        const val PAIRING_ACTIVITY_REQUEST_CODE = 1001
        const val FINISH_PAIRING_ACTIVITY = 1002
        private const val MERCHANT_NAME_KEY = "merchant_name"

        fun start(activity: Activity) {
            val intent = Intent(activity, MCWPairingActivity::class.java)
            activity.startActivityForResult(intent, PAIRING_ACTIVITY_REQUEST_CODE)
        }
    }

    private lateinit var viewModelFactory: MCWPairingViewModelFactory
    private var shownMerchantName: String? = null
    /**
     * Lazy because viewModelFactory is only assigned in onCreate; touching viewModel before
     * initializeViewModelFactory runs would throw on the uninitialized lateinit.
     */
    private val viewModel: MCWPairingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MCWPairingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        initializeViewModelFactory()
        bindUi()
        observeViewModel()

        // The initialized flag comes from the base view model, which survives recreation. Calling
        // onInitialized again would add duplicate click subscriptions, so a restored screen reuses
        // the saved merchant name instead.
        if(!viewModel.isViewModelInitialized)
            viewModel.onInitialized()
        else
            savedInstanceState?.getString(MERCHANT_NAME_KEY)?.let { restored ->
                shownMerchantName = restored
                setupDescription(restored)
                setupButton(restored)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved until the name has been emitted, so a rotation before that restores no
        // text.
        shownMerchantName?.let { outState.putString(MERCHANT_NAME_KEY, it) }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.providePairingViewModelFactory()
    }

    private fun bindUi() {
        findViewById<MCWButton>(R.id.pairingButton).setOnClickListener {
            viewModel.pairButtonClicked()
        }

        findViewById<MCWButtonTransparent>(R.id.pairingSkipButton).setOnClickListener {
            viewModel.skipButtonClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.navigationObs
            .subscribe { destination ->
                navigateTo(destination)
            }
            .addTo(disposables)

        viewModel.merchantNameObs
            .subscribe {  merchantName ->
                shownMerchantName = merchantName
                setupDescription(merchantName)
                setupButton(merchantName)
            }
            .addTo(disposables)
    }

    private fun setupDescription(merchantName: String) {
        // The period is appended only in the format argument, while the spannable helper gets the
        // bare name; for example, "Shop" yields "Shop." in the text.
        val descriptionText = getString(R.string.pairing_description, "$merchantName.")
        val descriptionView = findViewById<AppCompatTextView>(R.id.pairingDescription)
        descriptionView.text = descriptionText.toSpannablePairingDescription(this, merchantName)
    }

    private fun setupButton(merchantName: String) {
        val button = findViewById<MCWButton>(R.id.pairingButton)
        val buttonText = getString(R.string.pairing_button_text, merchantName)
        button.text = buttonText
    }

    private fun navigateTo (destination: PairingNavigation) {
        when(destination) {
            PairingNavigation.NavigateBack -> finishActivity()
        }
    }

    private fun finishActivity() {
        setResult(FINISH_PAIRING_ACTIVITY)
        finish()
    }

}
