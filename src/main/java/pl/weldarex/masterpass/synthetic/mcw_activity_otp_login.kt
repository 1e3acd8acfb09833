// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_activity_otp_login: the views that the code reaches through kotlinx.android.synthetic.main.mcw_activity_otp_login.*.
package kotlinx.android.synthetic.main.mcw_activity_otp_login

import android.app.Activity
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWButtonTransparent
import pl.weldarex.masterpass.ui.custom.MCWEditText
import pl.weldarex.masterpass.ui.custom.MCWEditTextPassword
import pl.weldarex.masterpass.ui.custom.MCWToolbar

/**
 * Same toolbar name as in the other activity layouts; the import decides which one is meant.
 */
internal val Activity.toolbar: MCWToolbar get() = findViewById(R.id.toolbar)
/**
 * Each read searches the content view again and throws if this layout is not the one shown.
 */
internal val Activity.otpLoginSmsCodeEditText: MCWEditText get() = findViewById(R.id.otpLoginSmsCodeEditText)
internal val Activity.otpLoginSendAgainButton: MCWButtonTransparent get() = findViewById(R.id.otpLoginSendAgainButton)
internal val Activity.otpLoginPasswordEditText: MCWEditTextPassword get() = findViewById(R.id.otpLoginPasswordEditText)
internal val Activity.otpLoginButton: MCWButton get() = findViewById(R.id.otpLoginButton)
