/*
 * Shows a notice that the regulations have changed and returns the user's choice to the caller as
 * a result code. Callers open it through start, which uses a fixed request code. onCreate builds
 * the view model factory before anything reads the lazy viewModel, then wires both buttons to the
 * view model and subscribes to its navigation stream. Each navigation event sets the accept or
 * cancel result and finishes the activity.
 */
package pl.weldarex.masterpass.ui.regulationschangeinfo

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWButtonTransparent
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWRegulationsChangeInfoViewModelFactory

class MCWRegulationsChangeInfoActivity : MCWMvvmActivity(R.layout.mcw_activity_regulations_change_info) {

    /**
     * Must be assigned before viewModel is first read, because the lazy getter passes it to
     * ViewModelProvider on first access.
     */
    private lateinit var viewModelFactory: MCWRegulationsChangeInfoViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWRegulationsChangeInfoViewModel::class.java)
    }

    companion object {
        /**
         * Request code given to startActivityForResult; the two codes below are the results this
         * activity sets before it finishes.
         */
        const val REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE = 1010
        const val REGULATIONS_CHANGE_ACCEPTED = 1012
        const val REGULATIONS_CHANGE_CANCELED = 1013

        fun start(activity: Activity, isNewTask: Boolean = false) {
            val intent = Intent(activity, MCWRegulationsChangeInfoActivity::class.java)
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivityForResult(intent, REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below Android O the screen is locked to portrait; on O and later no orientation is
        // requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must run before bindUi and observeViewModel, since both read viewModel and would hit the
        // uninitialized lateinit factory.
        initializeViewModelFactory()
        bindUi()
        observeViewModel()
        setupDescription()

        // onInitialized runs only while the view model reports it is not initialized, so a view
        // model kept across recreation is not set up twice.
        if(!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.provideRegulationsChangeInfoViewModelFactory(this)
    }

    private fun bindUi() {
        findViewById<MCWButton>(R.id.regulationsChangeInfoAcceptButton).setOnClickListener { viewModel.acceptButtonClicked() }
        findViewById<MCWButtonTransparent>(R.id.regulationsChangeInfoCancelButton).setOnClickListener { viewModel.cancelButtonClicked() }
    }

    private fun observeViewModel() {
        // Each emitted destination goes to navigateTo, and the subscription is added to the
        // inherited disposables.
        viewModel.navigationObs
            .subscribe(::navigateTo)
            .addTo(disposables)
    }

    private fun setupDescription() {
        var descriptionStr: String = getString(R.string.regulations_change_info_first_description)
        // The resource string is parsed as HTML in compact mode, and LinkMovementMethod makes its
        // links clickable.
        findViewById<AppCompatTextView>(R.id.regulationsChangeInfoDescription).text = HtmlCompat.fromHtml(descriptionStr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        findViewById<AppCompatTextView>(R.id.regulationsChangeInfoDescription).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun navigateTo(destination: RegulationsChangeInfoNavigation) {
        when(destination) {
            RegulationsChangeInfoNavigation.RegulationChangesCanceled -> { finishActivityWithCancel() }
            RegulationsChangeInfoNavigation.RegulationChangesAccepted -> { finishActivityWithAccept() }
        }
    }

    private fun finishActivityWithAccept() {
        setResult(REGULATIONS_CHANGE_ACCEPTED)
        finish()
    }

    private fun finishActivityWithCancel() {
        setResult(REGULATIONS_CHANGE_CANCELED)
        finish()
    }
}
