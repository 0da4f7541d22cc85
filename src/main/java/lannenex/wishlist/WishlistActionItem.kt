/*
 * Wishlist screen actions; trackTripsActionClicked maps each one to an event value.
 */
package lannenex.wishlist

enum class WishlistActionItem {
    EXPLORE_DESTINATION, SIGN_IN, START_PLANNING, DELETE
}
