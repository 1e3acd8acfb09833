// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_activity_add_card: the views that the code reaches through kotlinx.android.synthetic.main.mcw_activity_add_card.*.
package kotlinx.android.synthetic.main.mcw_activity_add_card

import android.app.Activity
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWEditText
import pl.weldarex.masterpass.ui.custom.MCWEditTextCreditCardNumber
import pl.weldarex.masterpass.ui.custom.MCWEditTextExpirationDate
import pl.weldarex.masterpass.ui.custom.MCWToolbar

/**
 * toolbar has the same name in every activity package here; import the one whose layout the
 * activity shows.
 */
internal val Activity.toolbar: MCWToolbar get() = findViewById(R.id.toolbar)
/**
 * Each read runs findViewById again. Before setContentView, or with another layout, the read
 * throws.
 */
internal val Activity.addCardNumberEditText: MCWEditTextCreditCardNumber get() = findViewById(R.id.addCardNumberEditText)
internal val Activity.addCardExpirationDateEditText: MCWEditTextExpirationDate get() = findViewById(R.id.addCardExpirationDateEditText)
internal val Activity.addCardCvcCvvCodeEditText: MCWEditText get() = findViewById(R.id.addCardCvcCvvCodeEditText)
internal val Activity.addCardNextButton: MCWButton get() = findViewById(R.id.addCardNextButton)
