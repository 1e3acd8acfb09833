/*
 * Drives the payment screen. onCreate gets the view-model factory from MCWInjection, subscribes to
 * the view model's finish, loading and error streams, and then starts the view model only if it
 * was not started before. The base activity's disposables hold every subscription. Back presses go
 * to the view model instead of closing the screen directly. The start helper launches the screen
 * for a result.
 */
package pl.weldarex.masterpass.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPaymentViewModelFactory

internal class MCWPaymentActivity : MCWMvvmActivity(R.layout.mcw_activity_payment) {

    private lateinit var viewModelFactory: MCWPaymentViewModelFactory

    /**
     * Lazy, so the factory must be assigned first; reading this before initializeViewModelFactory
     * runs throws UninitializedPropertyAccessException.
     */
    private val viewModel: MCWPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWPaymentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModelFactory()
        observeViewModel()

        // ViewModelProvider returns the same view model when the activity is recreated, so this
        // check keeps the payment from starting twice.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    override fun onBackPressed() {
        // super is not called, so the screen does not close by default; the view model decides
        // what back does.
        viewModel.backButtonPressed()
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.providePaymentViewModelFactory(this)
    }

    /**
     * This must run after the factory is assigned, because the first access to viewModel creates
     * it from that factory.
     */
    private fun observeViewModel() {
        viewModel.finishSdkObs
                .subscribe { finishAllActivities() }
                .addTo(disposables)

        viewModel.showLoadingDialogObs
                .subscribe { setLoadingDialogVisibility(it) }
                .addTo(disposables)

        viewModel.showErrorDialogObs
                .subscribe { showErrorDialog(it) }
                .addTo(disposables)
    }

    companion object {

        fun start(activity: Activity) {
            // Started for a result with MASTERPASS_PAYMENT_REQUEST_CODE, which the caller matches in
            // its result callback.
            activity.startActivityForResult(Intent(activity, MCWPaymentActivity::class.java),
                    MCWMvvmActivity.MASTERPASS_PAYMENT_REQUEST_CODE
            )
        }
    }
}
