package remote

import app.syrivia.SaveItemToWishlistParameters
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Adds, fetches and removes the trips wishlist items of WishlistRepositoryImpl.
 */
interface WishlistRemoteSource {

    fun addItemToWishlist(parameters: SaveItemToWishlistParameters): Single<AddToWishlistResponse>

    fun fetchWishlistItems(): Single<WishlistItemsResponse>

    fun removeFromWishlist(encodedTripId: String): Completable

    class AddToWishlistResponse(val wishlistSummary: Wishlist?)

    class WishlistItemsResponse(val wishlistItems: List<Wishlist>?)
}
