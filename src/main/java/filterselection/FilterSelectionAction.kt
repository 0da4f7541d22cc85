/*
 * Enumerates kinds of filter selection change; Gson writes each under its annotated name, not the
 * constant name.
 */
package filterselection

import com.google.gson.annotations.SerializedName

enum class FilterSelectionAction {
    @SerializedName("SELECTED") FILTER_SELECTED,
    @SerializedName("UNSELECTED") FILTER_UNSELECTED,
    @SerializedName("SELECT_ONLY") SELECT_ONLY,
    /**
     * Range changes serialize as CHANGE_MIN and CHANGE_MAX.
     */
    @SerializedName("CHANGE_MIN") MINIMUM_CHANGED_IN_RANGE,
    @SerializedName("CHANGE_MAX") MAXIMUM_CHANGED_IN_RANGE
}
