/*
 * A small horizontal pager built on LazyRow, where EfPagerState owns the one LazyListState that
 * both the pager and the indicator read. EfHorizontalPager gives each page the full size of the
 * row and snaps flings on that list state. currentPage is derived from the list's layout info, so
 * the indicator's filled dot follows scrolling without any state of its own. rememberPagerState
 * keeps one state across recompositions until the page count changes.
 */
package onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Page position of an EfHorizontalPager: the current page is the one that covers more than half
 * of the pager.
 */
@Stable
class EfPagerState(val pageCount: Int) {
    internal val listState = LazyListState()

    /**
     * derivedStateOf recomputes when the layout info or scroll offset it reads changes, and
     * readers recompose only when the resulting page number differs. Example: with pages 300 wide
     * and first visible index 2, an offset of 160 gives page 3 and an offset of 140 gives page 2;
     * minOf holds the answer at pageCount - 1 on the last page.
     */
    val currentPage: Int by derivedStateOf {
        val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()
        when {
            // Before anything is laid out there is no visible item, so page 0 is reported.
            first == null -> 0
            listState.firstVisibleItemScrollOffset > first.size / 2 -> minOf(first.index + 1, pageCount - 1)
            else -> first.index
        }
    }
}

/**
 * Keyed on the size only, so a new list of the same length keeps the old state and its scroll
 * position.
 */
@Composable
fun <T> rememberPagerState(pages: List<T>): EfPagerState = remember(pages.size) { EfPagerState(pages.size) }

/**
 * Shows one page at a time, full size, and snaps to a page after each swipe.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> EfHorizontalPager(
    pages: List<T>,
    state: EfPagerState,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    LazyRow(
        state = state.listState,
        flingBehavior = rememberSnapFlingBehavior(state.listState),
        modifier = modifier,
    ) {
        items(pages) { page ->
            Box(modifier = Modifier.fillParentMaxSize()) {
                content(page)
            }
        }
    }
}

/**
 * One dot per page; the current page's dot is filled with the primary colour.
 */
@Composable
fun EfHorizontalPagerIndicator(
    pagerState: EfPagerState,
    modifier: Modifier = Modifier,
) {
    Row(horizontalArrangement = Arrangement.Center, modifier = modifier) {
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.outline
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}
