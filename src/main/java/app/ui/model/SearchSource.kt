package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Search sources that Gson reads and writes as "generic", "explore" and "recentSearch".
 */
enum class SearchSource {
    @SerializedName("generic")
    GENERIC, 

    @SerializedName("explore")
    EXPLORE, 

    @SerializedName("recentSearch")
    RECENT_SEARCH,
}
