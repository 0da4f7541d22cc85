/*
 * Gson response to a delete-item call, flagging whether a trip was removed.
 */
package com.pelratra.android.trips.pritenor.repository

import com.google.gson.annotations.SerializedName

data class DeleteItemResponse(
    @SerializedName("tripRemoved") val tripRemoved: Boolean = false,
)
