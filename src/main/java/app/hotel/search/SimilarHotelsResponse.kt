/*
 * Gson model for a similar-hotels reply with a numeric status, an optional error message and an
 * optional hotel list.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class SimilarHotelsResponse(
        @SerializedName("status") private val status: Int,
        @SerializedName("message") val errorMessage: String?,
        @SerializedName("similar") val similarHotels: List<SimilarHotel>?) {

    constructor() : this(STATUS_SUCCESS, null, null)

    /**
     * Only status 1 counts as success, so 0 or 2 gives false; the no-arg default is 1.
     */
    val isSuccessful: Boolean
        get() = status == STATUS_SUCCESS

    override fun toString(): String =
        "IrisSimplifiedModularResponse(status=$status, errorMessage=$errorMessage, similarHotels=$similarHotels)"

    companion object {
        private const val STATUS_SUCCESS = 1
    }

}
