/*
 * Modifier extension that makes an element clickable but shows no ripple or other press
 * indication.
 */
package com.solnovo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.clickableNoRipple(
    onClick: () -> Unit
): Modifier {
    // remember keeps one interaction source per call site across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // then appends the click after the receiver's modifiers, keeping chain order.
    return this then Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}
