/*
 * Gson body for an account lookup: the search text and its TravelArrangerSearchMode.
 */
package app.travel.account

import com.google.gson.annotations.SerializedName

data class AccountLookupRequest(
    @SerializedName("lookupText") val lookupText: String,
    @SerializedName("mode") val mode: TravelArrangerSearchMode
)
