/*
 * Defines five fixed PartialListing values for the home screen, each built once when first
 * accessed. Each value pairs a list of RemoteData-wrapped leaves with a ChildrenDisplay mode.
 * Together they cover the shapes a consumer must handle. One entry has only an image and no
 * children. Some sections have a linkedListingId and some do not; some carry a description and a
 * backgroundColor and some do not. Leaves are ProductType or Listing, and one children list ends
 * in a Loading state. Nothing here is mutable, because every field is a val and listOf returns a
 * read-only list.
 */
package com.solnovo.home

import com.solnovo.listing.ListingId
import com.solnovo.product.ProductTypeId
import remotedata.RemoteData

// Placeholder listings for the home screen
val banner = PartialListing(
    ListingId("fake banner"),
    linkedListingId = null,
    name = null,
    description = null,
    imageUrl = "https://s3-alpha-sig.figma.com/img/2336/05c8/473a492e09439483b1e1ff524a8bdc08?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
    backgroundColor = null,
    children = listOf(),
    childrenDisplay = ChildrenDisplay.None
)

/**
 * A section with a name and a linkedListingId but no description, image or background colour. All
 * three leaves share ProductTypeId(-1) and -1.0, so any code that keys or deduplicates items by
 * productTypeId would treat them as one item. Their string arguments are passed by position after
 * the named productTypeId, so their order must follow ProductType's parameter order.
 */
val bestsellers = PartialListing(
    id = ListingId("fake bestsellers"),
    name = "Bestsellery",
    linkedListingId = ListingId("fake bestsellers linked listing id"),
    description = null,
    imageUrl = null,
    backgroundColor = null,
    children = listOf(
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Plakat, Couple – miłość, 20x30 cm",
                "od 26,90 zł",
                "",
                -1.0,
            )
        ),
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Obraz, Wspólne wspomnienia",
                "od 39,90 zł",
                "",
                -1.0,
            )
        ),
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Magnes, Wakacje nad morzem",
                "od 26,90 zł",
                "",
                -1.0,
            )
        ),
    ),
    childrenDisplay = ChildrenDisplay.Small
)

/**
 * The only section rendered with ChildrenDisplay.Big. Its children mix two successful Listing
 * leaves with a trailing RemoteData.Loading. Any code iterating children must therefore handle
 * non-success entries alongside loaded ones rather than assume every element holds a leaf.
 * backgroundColor is a hex string and is parsed by whoever renders it.
 */
val photobooks = PartialListing(
    id = ListingId("fake photobooks"),
    name = "Rodzaje fotoksiążek",
    linkedListingId = null,
    description = null,
    imageUrl = null,
    backgroundColor = "#FAF6F3",
    children = listOf(
        RemoteData.success(
            PartialListingLeaf.Listing(
                ListingId("fake hardcover photobook"),
                "Fotoksiążka Twarda",
                "https://s3-alpha-sig.figma.com/img/d75c/8dd4/624c1f13fbdc4c922de90318c5b976f1?Expires=1723420800&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"
            )
        ),
        RemoteData.success(
            PartialListingLeaf.Listing(
                ListingId("fake softcover photobook"),
                "Fotoksiążka Miękka",
                "https://s3-alpha-sig.figma.com/img/535b/d8f3/18fd2bf25ceae53fbcc4000f16c59818?Expires=1723420800&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"
            )
        ),
        RemoteData.Loading
    ),
    childrenDisplay = ChildrenDisplay.Big
)

/**
 * Sets every nullable field of PartialListing, so it exercises the fullest layout: name,
 * linkedListingId, description, a section image, a background colour and three ProductType leaves
 * that each carry their own image URL. Its section imageUrl is the same string used by banner and
 * readies.
 */
val posters = PartialListing(
    id = ListingId("fake nautical posters"),
    name = "Plakaty w stylu morskim",
    linkedListingId = ListingId("fake posters linked listing id"),
    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris scelerisque orci suscipit elit euismod, in fermentum justo porttitor.",
    imageUrl = "https://s3-alpha-sig.figma.com/img/2336/05c8/473a492e09439483b1e1ff524a8bdc08?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
    backgroundColor = "#3B7988",
    children = listOf(
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Plakat, Bałtyk, 20x30 cm",
                "od 29,90 zł",
                "https://s3-alpha-sig.figma.com/img/f5f2/8574/2eb499af13e2da9cf5fc76af38a571ad?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
                -1.0,
            )
        ),
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Plakat, La Mer, 50x70 cm",
                "od 39,90 zł",
                "https://s3-alpha-sig.figma.com/img/829a/2e3e/0043551546718921ce6ab6899892c75b?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
                -1.0,
            )
        ),
        RemoteData.success(
            PartialListingLeaf.ProductType(
                productTypeId = ProductTypeId(-1),
                "Plakat, Łódki, 70x100 cm",
                "od 109,90 zł",
                "https://s3-alpha-sig.figma.com/img/a2a8/75b6/1be90be89bfcb857c1417d848e78a4a3?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
                -1.0,
            )
        ),
    ),
    childrenDisplay = ChildrenDisplay.Small
)

/**
 * The children are Listing leaves with short readable ids such as "sea". They have no label, so
 * label() returns null for each of them. The section has a description and a background colour but
 * a null linkedListingId, unlike posters.
 */
val readies = PartialListing(
    id = ListingId("fake ready projects"),
    name = "Zobacz gotowe projekty",
    linkedListingId = null,
    description = "Zapoznaj się z naszymi kategoriami plakatów",
    imageUrl = "https://s3-alpha-sig.figma.com/img/2336/05c8/473a492e09439483b1e1ff524a8bdc08?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE",
    backgroundColor = "#487868",
    children = listOf(
        RemoteData.success(
            PartialListingLeaf.Listing(
                ListingId("sea"),
                "Morze",
                "https://s3-alpha-sig.figma.com/img/f5f2/8574/2eb499af13e2da9cf5fc76af38a571ad?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"
            )
        ),
        RemoteData.success(
            PartialListingLeaf.Listing(
                ListingId("typographic"),
                "Typograficzne",
                "https://s3-alpha-sig.figma.com/img/0cab/f3d1/e9bb28384545b370e8dae67aa59b44f5?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"
            )
        ),
        RemoteData.success(
            PartialListingLeaf.Listing(
                ListingId("artists"),
                "Artyści",
                "https://s3-alpha-sig.figma.com/img/7ad0/d1fb/197729a21009896603df5331b76ced42?Expires=1722816000&Key-Pair-Id=KEY_PAIR_ID&Signature=SIGNATURE"
            )
        ),
    ),
    childrenDisplay = ChildrenDisplay.Small
)
