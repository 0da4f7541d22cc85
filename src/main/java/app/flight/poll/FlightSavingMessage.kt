/*
 * Holds one flexible-search saving suggestion parsed from JSON: id names the FlexSearchType, and
 * savingMessages carry its title and description text.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.search.filters.model.filterselection.FilterSelection

/**
 * With Gson, an id string that matches no FlexSearchType name reads as null.
 */
data class FlightSavingMessage(
    @SerializedName("id") val id: FlexSearchType? = null,
    @SerializedName("savingMessages") val savingMessages: List<SavingMessage> = emptyList(),
    @SerializedName("shareUrl") val shareUrl: IrisUrl? = null,
    @SerializedName("displayButtonText") val displayButtonText: String? = null,
    @SerializedName("filterSelections") val filterSelections: List<FilterSelection> = emptyList(),
)
