/*
 * Base activity for the SDK screens that lets a whole chain of its activities close together. Each
 * child is started for a result with a "hasParent" extra. When a child calls finishAllActivities,
 * it returns FINISH_ALL_RESULT_CODE, and its parent reacts in onActivityResult by finishing too,
 * so the close moves up to the first activity. It also owns a CompositeDisposable that is cleared
 * in onDestroy, and a single loading dialog fragment that is reused.
 */
package pl.weldarex.masterpass.ui.common.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import pl.weldarex.masterpass.ui.custom.MCWLoadingDialogFragment

abstract class MCWMvvmActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes) {
    val disposables = CompositeDisposable()

    private var loadingDialogFragment: MCWLoadingDialogFragment? = null
    var hasParent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must run before the content view is set, which super.onCreate does with
        // layoutRes, so this call has to come first or the window throws.
        hideActionBar()
        super.onCreate(savedInstanceState)
        checkIntentExtras()
        setStatusBarColor()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This makes the close a cascade: a child that returned FINISH_ALL makes this activity
        // finish as well. If this activity also has a parent, it passes the same code up.
        if (requestCode == NEW_INTENT_REQUEST_CODE && resultCode == FINISH_ALL_RESULT_CODE) {
            finishAllActivities()
        }
    }

    private fun checkIntentExtras() {
        with(intent) {
            // With no extras, hasParent stays false, so this activity counts as the root of the
            // chain.
            extras?.let {
                hasParent = it.getBoolean("hasParent", false)
            }
        }
    }

    protected fun startNextActivity(intent: Intent) {
        with(intent) {
            // Marks the child so that its finishAllActivities reports back to this activity under
            // NEW_INTENT_REQUEST_CODE.
            putExtra("hasParent", true)
            startActivityForResult(this, NEW_INTENT_REQUEST_CODE)
        }
    }

    protected fun finishAllActivities() {
        // The root has no caller waiting for a result, so it only finishes and the cascade stops
        // there.
        if (hasParent) {
            setResult(FINISH_ALL_RESULT_CODE)
        }
        finish()
    }

    private fun hideActionBar() {
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        supportActionBar?.hide()
    }

    private fun setStatusBarColor() {
        // statusBarColor exists only from API 21, and the color takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.BLACK
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the current subscriptions but leaves the container usable.
        disposables.clear()
    }

    fun setLoadingDialogVisibility(isShown: Boolean) {
        // Created once and then reused for every show and hide call, so only one instance is ever
        // added or dismissed.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = MCWLoadingDialogFragment()
        }

        loadingDialogFragment?.let {
            // State loss is allowed so showing the dialog does not throw after
            // onSaveInstanceState; dismissing is skipped when the fragment was never added. A show
            // still pending (the answer came before it ran) is carried out first, so it is dismissed too.
            if (isShown) supportFragmentManager.beginTransaction().add(it, "").commitAllowingStateLoss() else {
                supportFragmentManager.executePendingTransactions()
                if (it.isAdded) it.dismiss()
            }
        }
    }

    companion object {
        const val MASTERPASS_PAYMENT_REQUEST_CODE = 7100
        const val NEW_INTENT_REQUEST_CODE = 199
        const val FINISH_ALL_RESULT_CODE = 200
    }
}
