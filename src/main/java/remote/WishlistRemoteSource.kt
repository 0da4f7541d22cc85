package remote

import app.syrivia.SaveItemToWishlistParameters
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Adds, fetches and removes the trips wishlist items of WishlistRepositoryImpl.
 * The tree names no wishlist route, so these paths follow the trips API's siblings (trips.api2).
 */
interface WishlistRemoteSource {

    @POST("/a/api/trips/v3/wishlist/add")
    fun addItemToWishlist(@Body parameters: SaveItemToWishlistParameters): Single<AddToWishlistResponse>

    @GET("/a/api/trips/v3/wishlist")
    fun fetchWishlistItems(): Single<WishlistItemsResponse>

    @POST("/a/api/trips/v3/wishlist/{encodedTripId}/remove")
    fun removeFromWishlist(@Path("encodedTripId") encodedTripId: String): Completable

    class AddToWishlistResponse(val wishlistSummary: Wishlist?)

    class WishlistItemsResponse(val wishlistItems: List<Wishlist>?)
}
