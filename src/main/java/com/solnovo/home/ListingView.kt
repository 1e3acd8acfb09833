/*
 * Renders one home-screen listing section from remote data: a title with an optional "show all"
 * button, then an optional description, a 4:3 hero image and a horizontal row of child items.
 * RemoteListingView picks the state, and ListingView builds the section from a PartialListing. A
 * null listing marks the loading state: the title, images and item names become skeleton
 * placeholders, and clicks do nothing. Child items load on their own, each through its own
 * RemoteData. A click on a child listing goes to handleListing. A click on a product type goes to
 * handleProductType, together with the parent listing.
 */
package com.solnovo.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.solnovo.resources.R
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import com.solnovo.product.ProductTypeId
import com.solnovo.SignalDisconnected24dp
import com.solnovo.ui.DynamicColorSurface
import com.solnovo.ui.SolnoVoTheme
import com.solnovo.ui.horizontalMargin
import com.solnovo.ui.largeSpace
import com.solnovo.ui.mediumSpace
import com.solnovo.ui.noSpace
import com.solnovo.ui.smallSpace
import com.solnovo.ui.verticalMargin

import remotedata.RemoteData
import remotedata.compose.RemoteDataView

/**
 * Entry point for one listing's remote state; callers pass what to do when a child listing or
 * product type is chosen.
 */
@Composable
fun RemoteListingView(
    data: RemoteData<ListingError, PartialListing>,
    handleListing: (ListingId) -> Unit,
    handleProductType: (PartialListingLeaf.ProductType, PartialListing) -> Unit,
) {
    // Loading shows the skeleton layout, success shows the real section, and failure renders
    // nothing, so a failed listing takes no space on screen.
    remotedata.compose.RemoteDataView(
        data,
        {},
        loading = { LoadingListingView() },
        failure = {},
        success = { listing ->
            ListingView(
                listing = listing,
                handleListing = handleListing,
                handleProductType = handleProductType,
            )
        },
    )
}

/**
 * Skeleton version of a listing section, also used by the loading preview.
 */
@Composable
internal fun LoadingListingView() {
    // A null listing makes every part below draw its placeholder form, and the no-op callbacks
    // keep taps from doing anything.
    ListingView(
        listing = null,
        handleListing = {},
        handleProductType = { _, _ -> },
    )
}

@Composable
private fun ListingView(
    listing: PartialListing?,
    handleListing: (ListingId) -> Unit,
    handleProductType: (PartialListingLeaf.ProductType, PartialListing) -> Unit,
) {
    // The listing's backgroundColor string is parsed with android.graphics.Color.parseColor;
    // without a listing or a colour, the theme background is used.
    DynamicColorSurface(
        color = listing?.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: MaterialTheme.colorScheme.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = verticalMargin),
        ) {
            Row(
                modifier = Modifier
                    .padding(start = horizontalMargin)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ListingTitleView(listing)
                // Copied into a local val so the click lambda below captures a stable, smart-cast
                // non-null id.
                val linkedListingId = listing?.linkedListingId
                if (linkedListingId != null) {
                    // The weighted spacer pushes the button to the row's end, so the button
                    // appears only when a linked listing exists.
                    Spacer(modifier = Modifier.weight(1f))
                    TextButton(onClick = { handleListing(linkedListingId) }) {
                        Text(text = stringResource(com.solnovo.home.R.string.playground_show_all_products))
                    }
                }
            }
            Spacer(modifier = Modifier.size(largeSpace))
            // Description and its trailing gap are both skipped when there is no description, so
            // no empty gap is left.
            listing?.description?.let { description ->
                Text(
                    modifier = Modifier.padding(horizontal = horizontalMargin),
                    text = description,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.size(largeSpace))
            }
            // The hero image is padded only at the start, so it runs to the right edge at a fixed
            // 4:3 ratio.
            listing?.imageUrl?.let { imageUrl ->
                EmpikImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = horizontalMargin)
                        .fillMaxWidth()
                        .aspectRatio(ratio = 4f / 3f)
                        .clip(shape = MaterialTheme.shapes.large),
                )
                Spacer(modifier = Modifier.size(largeSpace))
            }
            // While loading, listing is null and null differs from None, so the placeholder row is
            // drawn. This check also keeps None from reaching ChildrenDisplay.size(), which throws
            // for it.
            if (listing?.childrenDisplay != ChildrenDisplay.None) {
                ListingChildrenView(
                    listing = listing,
                    handleListing = handleListing,
                    handleProductType = handleProductType,
                )
            }
        }
    }
}

/**
 * Shows the listing's name as a large title, or an empty skeleton bar while loading.
 */
@Composable
private fun ListingTitleView(
    listing: PartialListing?,
) {
    // A loaded listing with a null name shows no title at all, while the loading state still shows
    // a placeholder bar at least 200dp wide.
    if (listing == null || listing.name != null) {
        Text(
            text = listing?.name ?: "",
            modifier = Modifier.widthIn(min = 200.dp).let { if (listing == null) it.skeleton() else it },
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Horizontal row of child items, each with its own loading, failure or success state.
 */
@Composable
private fun ListingChildrenView(
    listing: PartialListing?,
    handleListing: (ListingId) -> Unit,
    handleProductType: (PartialListingLeaf.ProductType, PartialListing) -> Unit,
) {
    // Listings with a background colour use the larger medium spacing inside each item.
    val spacer = if (listing.fancy()) mediumSpace else smallSpace
    // Placeholders use Small when no listing is present yet.
    val imageSize = listing?.childrenDisplay ?: ChildrenDisplay.Small
    // Start and end content padding is the horizontal margin less half the item spacing, because
    // each item adds its own smallSpace padding around its content.
    LazyRow(
        contentPadding = PaddingValues(
            horizontal = horizontalMargin - spacer / 2,
            vertical = noSpace,
        ),
        horizontalArrangement = Arrangement.spacedBy(mediumSpace),
    ) {
        // Without a listing, show five loading placeholders
        itemsIndexed(
            items = listing?.children ?: List(5) { RemoteData.Loading },
        ) { _, child ->
            remotedata.compose.RemoteDataView(
                child,
                {},
                loading = {
                    ListingItemView(
                        item = null,
                        imageSize = imageSize,
                        spacing = spacer,
                        handleListing = handleListing,
                        handleProductType = {},
                    )
                },
                failure = { ListingItemErrorView(imageSize = imageSize, spacing = spacer) },
                success = { item ->
                    ListingItemView(
                        item = item,
                        imageSize = imageSize,
                        spacing = spacer,
                        handleListing = handleListing,
                        handleProductType = { id ->
                            listing?.let { handleProductType(id, it) }
                        },
                    )
                },
            )
        }
    }
}

/**
 * Tile shown in place of a child that failed to load, sized like a normal item so the row keeps
 * its rhythm.
 */
@Composable
private fun ListingItemErrorView(
    imageSize: ChildrenDisplay,
    spacing: Dp,
) {
    // Same padding and spacing as ListingItemView, so an error tile lines up with its neighbours.
    Column(modifier = Modifier.padding(all = smallSpace)) {
        Image(
            SignalDisconnected24dp,
            contentDescription = null,
            modifier = Modifier.size(imageSize.size()),
            contentScale = ContentScale.None,
        )
        Spacer(modifier = Modifier.size(spacing))
        Text(
            text = stringResource(R.string.playground_error_loading_element),
            modifier = Modifier.width(imageSize.size().width),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Tile for one child item; a null item draws the skeleton form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListingItemView(
    item: PartialListingLeaf?,
    imageSize: ChildrenDisplay,
    spacing: Dp,
    handleListing: (ListingId) -> Unit,
    handleProductType: (PartialListingLeaf.ProductType) -> Unit,
) {
    // Taps route by item type: listings give their id, product types are passed on whole, and a
    // null (loading) item ignores the tap.
    Surface(
        onClick = {
            when (item) {
                is PartialListingLeaf.Listing -> handleListing(item.id)
                is PartialListingLeaf.ProductType -> handleProductType(item)
                null -> Unit
            }
        },
        shape = MaterialTheme.shapes.medium,
        color = Color.Unspecified,
    ) {
        Column(
            modifier = Modifier.padding(all = smallSpace),
        ) {
            // A loading item, or a loaded item without an image URL, gets a skeleton box of the
            // full image size, so tile sizes stay equal.
            item?.imageUrl().let { imageUrl ->
                if (imageUrl != null) {
                    EmpikImage(
                        model = imageUrl,
                        null,
                        modifier = Modifier
                            .size(imageSize.size())
                            .clip(shape = MaterialTheme.shapes.medium),
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(imageSize.size())
                            .skeleton(),
                    )
                }
            }
            Spacer(modifier = Modifier.size(spacing))
            // Text width is tied to the image width and capped at two lines; while loading, the
            // empty text is drawn as a skeleton bar.
            Text(
                text = item?.name() ?: "",
                modifier = Modifier
                    .width(imageSize.size().width)
                    .let { if (item == null) it.skeleton() else it },
                fontWeight = FontWeight.Bold,
                textAlign = item?.nameAlignment(),
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The label and its spacer appear only when the item has a label, and the label is cut
            // to one line.
            item?.label()?.let { label ->
                Spacer(modifier = Modifier.size(spacing))
                Text(
                    text = label,
                    modifier = Modifier.width(imageSize.size().width),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Product-type names are start-aligned; child listing names are centred.
 */
private fun PartialListingLeaf.nameAlignment(): TextAlign {
    return when (this) {
        is PartialListingLeaf.ProductType -> TextAlign.Start
        is PartialListingLeaf.Listing -> TextAlign.Center
    }
}

/**
 * A listing counts as fancy only when it has a background colour; a null listing is not fancy.
 */
private fun PartialListing?.fancy(): Boolean {
    return this?.backgroundColor != null
}

/**
 * Maps the display mode to the image box of each tile: Small is 125×125dp and Big is 225×300dp.
 */
private fun ChildrenDisplay.size(): DpSize {
    return when (this) {
        ChildrenDisplay.Small -> DpSize(width = 125.dp, height = 125.dp)
        ChildrenDisplay.Big -> DpSize(width = 225.dp, height = 300.dp)
        // None means the row is hidden; callers must check for it first, as ListingView does.
        ChildrenDisplay.None -> throw IllegalArgumentException("ImageDisplaySize.None has no size.")
    }
}

/**
 * Previews the full home screen with four sample listings, each wrapped as successful remote data.
 */
@Preview
@Composable
private fun HomePreview() {
    // Each listing is wrapped on its own, because HomeView takes a list of per-listing RemoteData
    // values inside one successful outer value.
    val listings = listOf(bestsellers, readies, photobooks, posters).map { RemoteData.success(it) }
    SolnoVoTheme {
        HomeView(
            data = RemoteData.success(listings),
            handleListing = {},
            handleProductType = { _, _ -> },
        )
    }
}

/**
 * Shows the skeleton layout without the app theme.
 */
@Preview
@Composable
private fun LoadingListingPreview() {
    LoadingListingView()
}

@Preview
@Composable
private fun BestsellersListingPreview() {
    SolnoVoTheme {
        ListingView(
            listing = bestsellers,
            handleListing = {},
            handleProductType = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun PhotobooksListingPreview() {
    SolnoVoTheme {
        ListingView(
            listing = photobooks,
            handleListing = {},
            handleProductType = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun PostersListingPreview() {
    SolnoVoTheme {
        ListingView(
            listing = posters,
            handleListing = {},
            handleProductType = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun ReadiesListingPreview() {
    SolnoVoTheme {
        ListingView(
            listing = readies,
            handleListing = {},
            handleProductType = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun ListingProductPreview() {
    SolnoVoTheme {
        // The label joins 99 entries with the default ", " separator, so the preview shows a label
        // cut to one line.
        ListingItemView(
            item = PartialListingLeaf.ProductType(ProductTypeId(-1), "", List(99) { "Label $it" }.joinToString(), "url", -1.0),
            imageSize = ChildrenDisplay.Small,
            spacing = smallSpace,
            handleListing = {},
            handleProductType = {},
        )
    }
}

@Preview
@Composable
private fun ListingItemPreview() {
    SolnoVoTheme {
        // A child-listing tile, whose name is centred, to compare with the product-type tile
        // above.
        ListingItemView(
            item = PartialListingLeaf.Listing(ListingId("id"), "name", "url"),
            imageSize = ChildrenDisplay.Small,
            spacing = smallSpace,
            handleListing = {},
            handleProductType = {},
        )
    }
}
