package com.pelratra.android.trips.wishlist.repository

import app.syrivia.SaveItemToWishlistParameters
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface WishlistRepository {

    /**
     * Takes a [SaveItemToWishlistParameters] to add to the wishlist.
     * If the operation is successful, it returns a [Wishlist] filled from the server after the operation.
     */
    fun addDestinationToWishlist(params: SaveItemToWishlistParameters): Single<Wishlist>

    /**
     * The implementation returns an empty list, never null, when the response carries no items.
     */
    fun fetchWishlistSummaries(): Single<List<Wishlist>>

    fun removeDestinationFromWishlist(encodedTripId: String): Completable
}
