package unnamed

import kotlinx.serialization.Serializable

/**
 * A reference to what a navigation entry shows: a listing, a category's products or one product
 * type. Any of the ids may be absent.
 */
@Serializable
data class RefDto(
    val listingId: String?,
    val categoryId: Int?,
    val productTypeId: Int?,
)
