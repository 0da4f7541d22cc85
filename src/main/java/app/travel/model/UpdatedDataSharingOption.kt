package app.travel.model

import com.google.gson.annotations.SerializedName

/**
 * Response object containing changes to the data sharing preference
 *
 * Example
 *
 * "key": "DATA_SHARING_TRAVEL_PARTNERS", "hasGivenConsent": true
 *
 */
data class UpdatedDataSharingOption(
        @SerializedName("hasGivenConsent") val isConsentGiven: Boolean = false,
        @SerializedName("key") val key: String = "")
