/*
 * Link parameters naming the destination and the place to save to a wishlist; either id is null
 * when absent.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class SaveItemToWishlistParameters(
    @SerializedName("destinationId")
    val destinationId: String? = null,

    @SerializedName("placeId")
    val placeId: String? = null
) : LinkActionParameters
