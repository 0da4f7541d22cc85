/*
 * Gson-mapped history entry pairing an optional label with the filter selections it applied, an
 * empty list when absent.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.filters.model.filterselection.FilterSelection

data class IrisFilterHistoryItem(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("filterSelections")
    val filterSelections: List<FilterSelection> = listOf(),
)
