package hotel.filter.valueset

import com.google.gson.annotations.SerializedName

/** How we combine filters for a given key */
enum class FilterCombineMode {
    /**
     * Gson reads and writes these lowercase names, not the enum constant names.
     */
    @SerializedName("union")
    UNION,
    @SerializedName("intersection")
    INTERSECTION
}
