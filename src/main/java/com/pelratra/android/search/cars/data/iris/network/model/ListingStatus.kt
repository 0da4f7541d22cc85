/*
 * Maps the listing lifecycle strings in JSON to enum constants. Each lowercase or camel-case wire
 * value maps to an upper snake case name.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class ListingStatus {
    @SerializedName("created")
    CREATED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("deleted")
    DELETED,
    @SerializedName("approvalInvalid")
    APPROVAL_INVALID,
}
