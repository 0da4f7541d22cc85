package lannenex.wishlist

/**
 * One save or unsave of an explore destination: which way, from which card, and the destination's name.
 */
data class WishlistDestinationEvent(
    val saveType: WishlistSaveType,
    val source: ExplorerSource,
    val locationSlug: String?
)
