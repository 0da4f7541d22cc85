/*
 * Whether a destination event records a save or an unsave.
 */
package lannenex.wishlist

enum class WishlistSaveType {
    SAVE, UNSAVE
}
