/*
 * Builds the onboarding screen's data and shows it. Each page keeps its title and button text as
 * string resource ids, while its description is resolved straight away into an AnnotatedString.
 * createOnboardingModel pairs each page's texts with a fixed image to form an OnboardingModel.
 * installOnboarding passes that model and the caller's callbacks to OnboardingView inside a
 * ComposeView.
 */
package onboarding

import android.app.Activity
import android.content.res.Resources
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat
import androidx.core.text.getSpans
import solnovo.onboarding.generated.resources.Res
import solnovo.onboarding.generated.resources.onboarding_gadgets
import solnovo.onboarding.generated.resources.onboarding_home
import solnovo.onboarding.generated.resources.onboarding_prints
import solnovo.onboarding.generated.resources.onboarding_promos
import solnovo.onboarding.generated.resources.onboarding_shipping
import org.jetbrains.compose.resources.DrawableResource

fun Activity.installOnboarding(
    model: OnboardingModel,
    handlePageDisplayed: (Int) -> Unit,
    handleSkip: () -> Unit,
    handleCompleted: () -> Unit
) {
    // The ComposeView uses this activity as its context, and setContentView replaces the
    // activity's whole content view with it.
    ComposeView(this).run {
        setContent { OnboardingView(model, handlePageDisplayed, handleSkip, handleCompleted) }
        setContentView(this)
    }
}

fun Spanned.toAnnotatedString() = buildAnnotatedString {
    append(this@toAnnotatedString.toString())

    // Only StyleSpan is read, so other span types are dropped. Span offsets carry over unchanged
    // because the appended text is identical.
    val spans = getSpans<StyleSpan>(0, length)
    spans.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // Only a style exactly equal to BOLD becomes bold. Italic and bold-italic spans get an
        // empty SpanStyle.
        val spanStyle = when (span.style) {
            android.graphics.Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            else -> SpanStyle()
        }
        addStyle(spanStyle, start, end)
    }
}

/**
 * A null startButtonTextRes passes through as a null completeText.
 */
fun createOnboardingPageTextResources(
    resources: Resources,
    titleRes: Int,
    descriptionRes: Int,
    startButtonTextRes: Int?
): OnboardingPageTextResources =
    OnboardingPageTextResources(titleRes, resources.annotatedStringResource(descriptionRes), startButtonTextRes)

fun createOnboardingModel(
    skipButtonTextRes: Int,
    pages: OnboardingTextResourcesList
): OnboardingModel = OnboardingModel(
    skipButtonTextRes,
    listOf(
        pages.discount + Res.drawable.onboarding_home,
        pages.gadgets + Res.drawable.onboarding_gadgets,
        pages.prints + Res.drawable.onboarding_prints,
        pages.promos + Res.drawable.onboarding_promos,
        pages.shipping + Res.drawable.onboarding_shipping
    )
)

private operator fun OnboardingPageTextResources.plus(image: DrawableResource) =
    OnboardingPageModel(title, description, image, completeText)

// Resources without styling spans are parsed as HTML instead
private fun Resources.annotatedStringResource(id: Int): AnnotatedString {
    val text = getText(id)
    // For example, a plain resource "<b>50%</b> off" is parsed into "50% off" with a bold span
    // over 0..3.
    return ((text as? Spanned) ?: HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
        .toAnnotatedString()
}
