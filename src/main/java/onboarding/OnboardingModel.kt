/*
 * Holds the skip button's string resource id and the ordered onboarding pages.
 */
package onboarding

data class OnboardingModel(
    val skipActionText: Int,
    val pages: List<OnboardingPageModel>
)
