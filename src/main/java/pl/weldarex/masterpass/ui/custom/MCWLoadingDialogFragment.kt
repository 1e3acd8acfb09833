/*
 * Shows a loading layout in a dialog that cannot be cancelled by the user; both the style and the
 * cancelable flag are set in onCreate, before the dialog is built.
 */
package pl.weldarex.masterpass.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import pl.weldarex.masterpass.R

class MCWLoadingDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.MCWLoadingDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.mcw_fragment_loading, container, false)
    }

}
