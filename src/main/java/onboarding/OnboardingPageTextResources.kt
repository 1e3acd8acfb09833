/*
 * One page's texts before an image is attached; completeText may be null.
 */
package onboarding

import androidx.compose.ui.text.AnnotatedString

data class OnboardingPageTextResources(
    val title: Int,
    val description: AnnotatedString,
    val completeText: Int?,
)
