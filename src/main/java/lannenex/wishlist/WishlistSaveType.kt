package lannenex.wishlist

/**
 * Becomes the "save" or "unsave" event value.
 */
internal enum class WishlistSaveType {
    SAVE, UNSAVE
}
