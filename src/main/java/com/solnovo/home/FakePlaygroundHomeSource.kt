/*
 * Emits a scripted series of home page states that imitate a page loading section by section. The
 * flow first yields a page-level Loading, waits two seconds, then plays eight Success snapshots,
 * each held back 0.2 seconds before it reaches the collector. Every snapshot is a list of
 * per-section states, where Loading marks a section still pending.
 */
package com.solnovo.home

import com.solnovo.listing.ListingError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import remotedata.RemoteData
import kotlin.time.Duration.Companion.seconds

internal class FakePlaygroundHomeSource : PlaygroundHomeSource {
    /**
     * The outer RemoteData is the whole page and the inner ones are single sections, so a page can
     * be Success while some of its sections stay Loading.
     */
    override fun home(): Flow<RemoteData<ListingError, List<RemoteData<ListingError, PartialListing>>>> {
        // Bestsellers fills in child by child: first three Loading children, then all but the last
        // two real, then all but the last one, then complete; the final snapshot grows from four
        // sections to five.
        return flowOf(
            RemoteData.success(List(4) { RemoteData.Loading }),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.Loading,
                    RemoteData.Loading,
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.success(
                        bestsellers.copy(
                            children = List(3) { RemoteData.Loading }
                        )
                    ),
                    RemoteData.Loading,
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.success(bestsellers.copy(
                        children = bestsellers.children.dropLast(2) + List(2) { RemoteData.Loading }
                    )),
                    RemoteData.Loading,
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.success(
                        bestsellers.copy(children = bestsellers.children.dropLast(1) + listOf(RemoteData.Loading))
                    ),
                    RemoteData.Loading,
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.success(bestsellers),
                    RemoteData.Loading,
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(
                    RemoteData.success(banner),
                    RemoteData.success(bestsellers),
                    RemoteData.success(readies),
                    RemoteData.Loading
                )
            ),
            RemoteData.success(
                listOf(banner, bestsellers, readies, photobooks, posters).map { RemoteData.success(it) }
            ),
        ).onEach { delay(0.2.seconds) }.onStart {
            // Runs before the first snapshot, so collectors see page-level Loading ahead of any
            // section data.
            emit(RemoteData.Loading)
            delay(2.seconds)
        }
    }
}
