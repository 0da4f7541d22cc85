package lannenex.wishlist

/**
 * The screen from which the wishlist was opened.
 */
enum class WishlistViewSource {
    EXPLORE, FRONT_DOOR, FLEXI_PAGE
}
