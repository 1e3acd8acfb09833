// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_activity_registration: the views that the code reaches through kotlinx.android.synthetic.main.mcw_activity_registration.*.
package kotlinx.android.synthetic.main.mcw_activity_registration

import android.app.Activity
import android.widget.TextView
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWEditText
import pl.weldarex.masterpass.ui.custom.MCWEditTextPhoneNumber
import pl.weldarex.masterpass.ui.custom.MCWOtpRegistrationView
import pl.weldarex.masterpass.ui.custom.MCWRegistrationAgreementsView
import pl.weldarex.masterpass.ui.custom.MCWToolbar

/**
 * Each accessor here looks its view up by id again on every read and caches nothing, so code that
 * reads a view many times in a row can hold it in a local. The other layouts' packages declare
 * their own Activity.toolbar over the same R.id.toolbar, so the import decides which extension a
 * screen gets.
 */
internal val Activity.toolbar: MCWToolbar get() = findViewById(R.id.toolbar)
internal val Activity.registrationDescription: TextView get() = findViewById(R.id.registrationDescription)
internal val Activity.registrationFirstNameEditText: MCWEditText get() = findViewById(R.id.registrationFirstNameEditText)
internal val Activity.registrationLastNameEditText: MCWEditText get() = findViewById(R.id.registrationLastNameEditText)
internal val Activity.registrationEmailAddressEditText: MCWEditText get() = findViewById(R.id.registrationEmailAddressEditText)
internal val Activity.registrationPhoneNumberEditText: MCWEditTextPhoneNumber get() = findViewById(R.id.registrationPhoneNumberEditText)
/**
 * The SMS code field inside this view is read and flagged only through the view's own methods. No
 * accessor here names that field's id.
 */
internal val Activity.registrationOtpView: MCWOtpRegistrationView get() = findViewById(R.id.registrationOtpView)
/**
 * This is a composite view like registrationOtpView. Its inner views are reached through its
 * class, not through this file.
 */
internal val Activity.registrationAgreementsView: MCWRegistrationAgreementsView get() = findViewById(R.id.registrationAgreementsView)
internal val Activity.registrationNextButton: MCWButton get() = findViewById(R.id.registrationNextButton)
