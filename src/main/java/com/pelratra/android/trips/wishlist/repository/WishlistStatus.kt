/*
 * Marks whether a wishlist item is saved or removed.
 */
package com.pelratra.android.trips.wishlist.repository

enum class WishlistStatus {
    SAVED,
    REMOVED,
}
