/*
 * Declares the Retrofit endpoints for adding, removing, moving and listing cart items. Every
 * endpoint sits under one base path, sends the same session error-check header and returns an
 * RxJava Single that emits the parsed response or an error.
 */
package com.pelratra.android.trips.pritenor.repository

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApi {

    @POST("$BASE_PATH/addItem")
    @Headers("x-kayak-session-error-check: iris")
    fun addItemToCart(
        @Body request: AddItemRequest,
    ): Single<AddItemResponse>

    /**
     * Removes a single item, identified by its trip event id, using an HTTP DELETE with a query
     * parameter.
     */
    @DELETE("$BASE_PATH/removeItem")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteCartItem(@Query("tripEventId") tripEventId: Int): Single<DeleteItemResponse>

    /**
     * Removes every item of one trip, identified by its encoded trip id. This uses POST, not
     * DELETE, with the id sent as a query parameter.
     */
    @POST("$BASE_PATH/removeItems")
    @Headers("x-kayak-session-error-check: iris")
    fun deleteCartItems(@Query("encodedTripId") tripId: String): Single<DeleteItemResponse>

    @GET("$BASE_PATH/findActiveCarts")
    @Headers("x-kayak-session-error-check: iris")
    fun findActiveCarts(@Query("loadMostRecentlyOnly") loadRecentOnly: Boolean?): Single<ActiveCartsResponse>

    @POST("$BASE_PATH/moveItems")
    @Headers("x-kayak-session-error-check: iris")
    fun moveItems(@Body request: MoveItemsRequest) : Single<MoveItemsResponse>

    companion object {
        // This must be a compile-time constant because annotation arguments interpolate it.
        private const val BASE_PATH = "/i/api/business/cart/v1"
    }
}
