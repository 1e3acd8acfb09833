/*
 * Toolbar view that inflates the toolbar layout into itself, applies the toolbar colour as its
 * background and wires the back arrow and cancel button to replaceable lambda listeners. Each
 * click handler calls whatever listener is stored at click time, so a setter can be called before
 * or after construction without rewiring the views.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.extension.getDrawableCompat
import pl.weldarex.masterpass.utils.extension.setGone

internal class MCWToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both listeners default to no-ops, so clicks before a setter is called do nothing.
     */
    private var onBackButtonClickListener: () -> Unit = {}
    private var onCancelButtonClickListener: () -> Unit = {}

    fun setOnBackButtonClickListener(listener: () -> Unit) { onBackButtonClickListener = listener }

    fun setOnCancelButtonClickListener(listener: () -> Unit) { onCancelButtonClickListener = listener }

    /**
     * Inflation must come before setupButtons, because the button lookups need the inflated
     * children.
     */
    init {
        inflateLayout()
        background = context.getDrawableCompat(R.color.toolbarColor)
        setupButtons()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.toolbar, this)
    }

    private fun setupButtons() {
        // The lambda reads the property on each click, so a later setter call replaces the
        // behaviour.
        findViewById<ImageView>(R.id.toolbarBackArrowButton).setOnClickListener {
            onBackButtonClickListener()
        }

        findViewById<Button>(R.id.toolbarCancelButton).setOnClickListener {
            onCancelButtonClickListener()
        }
    }

    /**
     * Hides the arrow and its title together, so neither one is left on screen alone.
     */
    fun hideBackArrowButton() {
        findViewById<ImageView>(R.id.toolbarBackArrowButton).setGone()
        findViewById<TextView>(R.id.toolbarBackButtonTitle).setGone()
    }
}
