package com.solnovo.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.solnovo.ui.databinding.FragmentComposeBinding

/**
 * The content is a constructor argument, which can't be saved, so a fragment that the fragment
 * manager recreates through the no-argument constructor shows empty content.
 */
class ComposeFragment(private val view: @Composable() () -> Unit = {}) : Fragment(R.layout.fragment_compose) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The constructor parameter shadows the Fragment view, so this.view is the composable
        // lambda; the layout is expected to contain a compose view.
        FragmentComposeBinding.bind(view).compose.setContent(this.view)
    }
}
