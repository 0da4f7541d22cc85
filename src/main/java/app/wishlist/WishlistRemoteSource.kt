package app.wishlist

import app.syrivia.SaveItemToWishlistParameters
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Adds and removes trips wishlist items through the absolute URLs that the server's link actions
 * carry.
 */
interface WishlistRemoteSource {

    @POST
    fun addItemToWishlist(@Url url: String, @Body parameters: SaveItemToWishlistParameters): Single<ResponseBody>

    @POST
    fun removeItemFromWishlist(@Url url: String): Completable
}
