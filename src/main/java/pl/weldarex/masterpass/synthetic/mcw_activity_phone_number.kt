// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_activity_phone_number: the views that the code reaches through kotlinx.android.synthetic.main.mcw_activity_phone_number.*.
package kotlinx.android.synthetic.main.mcw_activity_phone_number

import android.app.Activity
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWEditTextPhoneNumber
import pl.weldarex.masterpass.ui.custom.MCWToolbar

/**
 * Each read searches the content view again; use these only after setContentView with this layout.
 */
internal val Activity.toolbar: MCWToolbar get() = findViewById(R.id.toolbar)
internal val Activity.phoneNumberEditText: MCWEditTextPhoneNumber get() = findViewById(R.id.phoneNumberEditText)
internal val Activity.phoneNumberLoginButton: MCWButton get() = findViewById(R.id.phoneNumberLoginButton)
