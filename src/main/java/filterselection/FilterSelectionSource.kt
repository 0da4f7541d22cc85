package filterselection

import com.google.gson.annotations.SerializedName

/**
 * Names three selection origins; Gson maps FILTER_HISTORY to "HISTORY" and SUGGESTED unchanged.
 */
enum class FilterSelectionSource {
    @SerializedName("USER") USER,
    @SerializedName("HISTORY") FILTER_HISTORY,
    @SerializedName("SUGGESTED") SUGGESTED
}
