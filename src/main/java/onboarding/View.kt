/*
 * Builds an onboarding screen as a themed column with a skip button, a horizontal pager of pages
 * and a page indicator, all driven by one pager state made from the model's pages. Each time the
 * current page changes, its index goes to handlePageDisplayed. On the last page the skip button
 * fades out and is disabled. Only the last page receives a completion callback, which shows a
 * button wired to handleCompleted. Each page stacks an image sized by its own aspect ratio, a
 * title and a description, and two previews render the whole screen and a single page.
 */
package onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

import com.solnovo.style.Dimensions
import com.solnovo.style.horizontalMargin
import com.solnovo.style.verticalMargin
import com.solnovo.theme.SolnoVoTheme

import solnovo.onboarding.generated.resources.Res
import solnovo.onboarding.generated.resources.onboarding_home

import unnamed.EfConstantHeightText

@Composable
fun OnboardingView(model: OnboardingModel,
                    handlePageDisplayed: (Int) -> Unit,
                    handleSkip: () -> Unit,
                    handleCompleted: () -> Unit,
) {
    SolnoVoTheme {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(color = MaterialTheme.colorScheme.secondaryContainer)
        ) {
            val state = rememberPagerState(model.pages)
            // Keyed on currentPage, so the effect restarts and reports the index on first
            // composition (page 0) and again on every later page change.
            LaunchedEffect(state.currentPage) {
                handlePageDisplayed(state.currentPage)
            }

            // Recomputed only when currentPage changes; with three pages, lastPage is true only at
            // index 2 (3 - 1).
            val lastPage = remember(state.currentPage) {
                state.currentPage == state.pageCount - 1
            }
            // The button is faded rather than removed, so it stays in the column and keeps its
            // space when the last page is reached.
            val alpha: Float by animateFloatAsState(
                targetValue = when (lastPage) {
                    true -> 0f
                    else -> 1f
                },
                label = "last page animation",
            )
            TextButton(
                onClick = handleSkip,
                enabled = !lastPage,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = Dimensions.horizontalMargin,
                            vertical = Dimensions.mediumSpace)
                    .alpha(alpha)
            ) {
                Text(
                    text = stringResource(model.skipActionText),
                    color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.5f)
                )
            }

            // Leftover height is shared by weight, with this spacer and the two lower spacers at 1
            // each and the pager at 50, so the pager gets 50 of 53 shares.
            Spacer(modifier = Modifier.weight(1f))

            EfHorizontalPager(
                pages = model.pages,
                state = state,
                modifier = Modifier
                    .weight(50f),
            ) {
                OnboardingPageView(
                    it,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimensions.horizontalMargin),
                    onCompleted = if (it === model.pages.last()) handleCompleted else null
                )
            }

            Spacer(modifier = Modifier.size(Dimensions.largeSpace).weight(1f))

            EfHorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Dimensions.mediumSpace),
            )

            Spacer(modifier = Modifier.size(Dimensions.verticalMargin).weight(1f))
        }
    }
}

@Composable
fun OnboardingPageView(
    page: OnboardingPageModel,
    modifier: Modifier = Modifier,
    onCompleted: (() -> Unit)?,
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        val painter = painterResource(page.image)
        // The aspect ratio comes from the painter's intrinsic size, so a 600 by 400 image gives
        // 1.5, and weight(1f) lets the image take the height the texts leave over.
        val imageModifier = Modifier
            .padding(horizontal = Dimensions.mediumSpace)
            .aspectRatio(painter.intrinsicSize.width / painter.intrinsicSize.height)
            .weight(1f)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = imageModifier
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            // A null onCompleted, which every page except the last one gets, means no button is
            // drawn. When it is set, the button overlays the bottom centre of the image at 280 dp
            // wide and is tagged for UI tests.
            onCompleted?.let {
                Button(
                    onClick = it,
                    modifier = Modifier
                        .testTag("onboarding_complete_button")
                        .align(Alignment.BottomCenter)
                        .width(280.dp)
                ) {
                    // With a null completeActionText the button is still shown, just without a
                    // label.
                    page.completeActionText?.let {
                        Text(text = stringResource(id = it))
                    }
                }
            }
        }

        Spacer(modifier = Modifier.size(Dimensions.largeSpace))

        // The title gets a fixed lines value of 2 and bottom alignment, while the description
        // below gets 3 and top alignment.
        EfConstantHeightText(
            text = AnnotatedString(text = stringResource(page.title)),
            lines = 2,
            verticalAlignment = Alignment.BottomCenter,
            horizontalAlignment = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.size(Dimensions.mediumSpace))

        EfConstantHeightText(
            text = page.description,
            lines = 3,
            verticalAlignment = Alignment.TopCenter,
            horizontalAlignment = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview
@Composable
private fun OnboardingPreview() {
    // A single page makes that page the last one, so this preview shows the skip button faded out
    // and the completion button on the page.
    OnboardingView(
        model = OnboardingModel(
            skipActionText = android.R.string.dialog_alert_title,
            pages = listOf(previewPageModel)),
        handlePageDisplayed = {},
        handleSkip = {},
        handleCompleted = {},
    )
}

@Preview
@Composable
private fun OnboardingPagePreview() {
    OnboardingPageView(
        page = previewPageModel,
        onCompleted = {},
    )
}

/**
 * The completeActionText here is null, so the completion button in the page preview has no label.
 */
private val previewPageModel = OnboardingPageModel(
    title = android.R.string.dialog_alert_title,
    description = buildAnnotatedString {
        append("Skorzystaj z rabatu na Twoje pierwsze zamówienie w aplikacji")
    },
    image = Res.drawable.onboarding_home,
    completeActionText = null,
)
