/*
 * Hosts the registration agreements layout and passes clicks on the terms-of-use checkbox's inner
 * button to one handler. That handler sets the checkbox and notifies
 * onTermsOfUseAgreementCheckedListener. The layout must be inflated in init before the listeners
 * are wired, because setupClickListener looks up views inside it.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import pl.weldarex.masterpass.R

class MCWRegistrationAgreementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op; after each click it receives the new checked state.
     */
    var onTermsOfUseAgreementCheckedListener: (Boolean) -> Unit = { }

    init {
        inflateLayout()
        setupClickListener()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.mcw_registration_agreements_view, this)
    }

    private fun setupClickListener() {
        findViewById<MCWCheckBox>(R.id.registrationTermsOfUseAgreementCheckBox).apply {
            // Clicks land on the inner mcwCheckboxButton, and the new state is the negation of the
            // checkbox's current isChecked.
            findViewById<Button>(R.id.mcwCheckboxButton).setOnClickListener {
                this@MCWRegistrationAgreementsView.findViewById<MCWCheckBox>(R.id.registrationTermsOfUseAgreementCheckBox).apply {
                    termsOfUseAgreementCheckBoxClicked(!findViewById<CheckBox>(R.id.mcwCheckbox).isChecked)
                }
            }
        }
    }

    private fun termsOfUseAgreementCheckBoxClicked(isChecked: Boolean) {
        findViewById<MCWCheckBox>(R.id.registrationTermsOfUseAgreementCheckBox).apply {
            findViewById<CheckBox>(R.id.mcwCheckbox).isChecked = isChecked
        }
        onTermsOfUseAgreementCheckedListener(isChecked)
    }

    /**
     * Returns the inner checkbox's current isChecked, so it reflects the last click.
     */
    fun getRegistrationTermsOfUseAgreementCheckBoxState() =
        findViewById<MCWCheckBox>(R.id.registrationTermsOfUseAgreementCheckBox).run {
            findViewById<CheckBox>(R.id.mcwCheckbox).isChecked
        }
}
