package app.hotel.search

import com.google.gson.annotations.SerializedName

/**
 * Where one inline ad goes for a sort: at results-page position resultsPagePlacement, the ad at
 * draleVikIndex of the response's ad list. Absent keys leave position 0 and index -1 (no ad).
 */
data class DraleVikSortEntry(
    @SerializedName("rpPlacement")
    val resultsPagePlacement: Int = 0,
    @SerializedName("index")
    val draleVikIndex: Int = -1,
)
