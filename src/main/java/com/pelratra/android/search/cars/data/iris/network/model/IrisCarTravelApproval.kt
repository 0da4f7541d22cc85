/*
 * Groups a car's travel approval data parsed by Gson: the policy result in alleVo, the approval
 * and book-on-behalf statuses, and flags for showing those actions.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent, and the trip event id comes in both encoded
 * and unencoded form.
 */
data class IrisCarTravelApproval(
    @SerializedName("alleVo")
    val alleVo: IrisCarAlleVo? = null,
    @SerializedName("approvalAction")
    val approvalAction: ListingStatus? = null,
    @SerializedName("bookOnBehalfAction")
    val bookOnBehalfAction: BookingRequestStatus? = null,
    @SerializedName("isTravelManagerBookingOnBehalf")
    val isTravelManagerBookingOnBehalf: Boolean? = null,
    @SerializedName("showSendForApproval")
    val showSendForApproval: Boolean? = null,
    @SerializedName("showBookOnBehalf")
    val showBookOnBehalf: Boolean? = null,
    @SerializedName("encodedTripEventId")
    val encodedTripEventId: String? = null,
    @SerializedName("unencodedTripEventId")
    val unEncodedTripEventId: String? = null
)
