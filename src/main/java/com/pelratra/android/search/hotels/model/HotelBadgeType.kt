/*
 * Badge kinds, which Gson maps from the camelCase strings given in SerializedName.
 */
package com.pelratra.android.search.hotels.model

import com.google.gson.annotations.SerializedName

enum class HotelBadgeType {
    @SerializedName("officialSite")
    OFFICIAL_SITE,

    @SerializedName("newPartner")
    NEW_PARTNER,

    @SerializedName("pqsValue")
    PQS_VALUE
}
