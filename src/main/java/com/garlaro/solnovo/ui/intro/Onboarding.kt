/*
 * Builds the onboarding model from string resources: a skip button label and five pages, each with
 * a title and a description, resolved against the receiver Resources. Only the last page gets a
 * start button label; the others pass null.
 */
package com.garlaro.solnovo.ui.intro

import android.content.res.Resources
import com.garlaro.solnovo.R
import onboarding.OnboardingModel
import onboarding.OnboardingTextResourcesList
import onboarding.createOnboardingModel
import onboarding.createOnboardingPageTextResources

/**
 * Called on a Resources instance, which each page factory receives as resources = this to resolve
 * its text.
 */
internal fun Resources.onboardingModel(): OnboardingModel {
    // Pages are listed in argument order: discount, gadgets, prints, promos, shipping. A page
    // added after shipping must take over the start button text to keep it on the last page.
    return createOnboardingModel(
        skipButtonTextRes = R.string.intro_skip,
        pages = OnboardingTextResourcesList(
            createOnboardingPageTextResources(
                resources = this,
                titleRes = R.string.onboarding_discount_title,
                descriptionRes = R.string.onboarding_discount_description,
                startButtonTextRes = null,
            ),
            createOnboardingPageTextResources(
                resources = this,
                titleRes = R.string.onboarding_gadgets_title,
                descriptionRes = R.string.onboarding_gadgets_description,
                startButtonTextRes = null,
            ),
            createOnboardingPageTextResources(
                resources = this,
                titleRes = R.string.onboarding_prints_title,
                descriptionRes = R.string.onboarding_prints_description,
                startButtonTextRes = null,
            ),
            createOnboardingPageTextResources(
                resources = this,
                titleRes = R.string.onboarding_promos_title,
                descriptionRes = R.string.onboarding_promos_description,
                startButtonTextRes = null,
            ),
            createOnboardingPageTextResources(
                resources = this,
                titleRes = R.string.onboarding_shipping_title,
                descriptionRes = R.string.onboarding_shipping_description,
                startButtonTextRes = R.string.intro_start,
            ),
        )
    )
}
