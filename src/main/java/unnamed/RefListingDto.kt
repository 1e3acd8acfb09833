package unnamed

import kotlinx.serialization.Serializable

/**
 * A navigation listing with its children. Only id, childrenDisplay and displayType must be
 * present; absent optional fields read as null.
 */
@Serializable
data class RefListingDto(
    val id: String,
    val name: String?,
    val linkedListingId: String?,
    val description: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val backgroundColor: String?,
    val children: List<RefDto>?,
    val childrenDisplay: String,
    val displayType: String,
    val minimumPrice: String?,
    val minimumPricePrefix: String?,
    val minimumPriceDiscountedFrom: String?,
)
