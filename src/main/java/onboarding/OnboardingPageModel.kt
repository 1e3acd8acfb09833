/*
 * One page's data: title and optional completion-button text as resource ids, plus a styled
 * description and an image.
 */
package onboarding

import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.compose.resources.DrawableResource

data class OnboardingPageModel(
    val title: Int,
    val description: AnnotatedString,
    val image: DrawableResource,
    val completeActionText: Int?
)
