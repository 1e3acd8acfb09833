/*
 * Groups the five pages' texts by topic; createOnboardingModel sets their display order and
 * images.
 */
package onboarding

data class OnboardingTextResourcesList(
    val discount: OnboardingPageTextResources,
    val gadgets: OnboardingPageTextResources,
    val prints: OnboardingPageTextResources,
    val promos: OnboardingPageTextResources,
    val shipping: OnboardingPageTextResources
)
