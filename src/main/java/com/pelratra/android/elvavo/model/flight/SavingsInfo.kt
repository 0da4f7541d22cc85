/*
 * Describes a savings suggestion read from JSON by Gson: its type, button text, filter selections,
 * messages and share URL. The enum maps JSON strings to types, and isNearByAirport groups the four
 * nearby types.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingsInfo(
        @SerializedName("id") val id: SavingsInfoType? = null,
        @SerializedName("displayButtonText") val displayButtonText: String? = null,
        @SerializedName("filterSelections") val filterSelections: List<FilterSelection> = emptyList(),
        @SerializedName("savingMessages") val savingsMessages: List<SavingsMessage> = emptyList(),
        @SerializedName("shareUrl") val shareUrl: String? = null
) : Parcelable {

    /**
     * False for the flexible-date types and for a null id.
     */
    val isNearByAirport
        get() = id == SavingsInfoType.NEARBY || id == SavingsInfoType.NEARBY_NONSTOP
                || id == SavingsInfoType.NEARBY_CHEAPER || id == SavingsInfoType.NEARBY_CHEAPER_NONSTOP

    /**
     * Each constant repeats its JSON name in value, which of matches against, so both names must
     * stay equal.
     */
    enum class SavingsInfoType(val value: String) {
        @SerializedName("flexDate") FLEX_DATE("flexDate"),
        @SerializedName("flexDateCheaper") FLEX_DATE_CHEAPER("flexDateCheaper"),
        @SerializedName("nearby") NEARBY("nearby"),
        @SerializedName("nearbyNonstop") NEARBY_NONSTOP("nearbyNonstop"),
        @SerializedName("nearbyCheaper") NEARBY_CHEAPER("nearbyCheaper"),
        @SerializedName("nearbyCheaperNonstop") NEARBY_CHEAPER_NONSTOP("nearbyCheaperNonstop");

        companion object {
            /**
             * Linear search that returns null for an unknown string, so of("flexDate") gives
             * FLEX_DATE.
             */
            fun of(value: String) = SavingsInfoType.values().find { it.value == value }
        }
    }
}
