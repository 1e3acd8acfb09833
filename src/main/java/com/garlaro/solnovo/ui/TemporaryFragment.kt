package com.garlaro.solnovo.ui

import androidx.fragment.app.Fragment

/**
 * Removed after being resumed for the first time.
 */
class TemporaryFragment : Fragment() {
    /**
     * Removal is committed here, so the fragment never survives past its first resume.
     */
    override fun onResume() {
        super.onResume()
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }
}
