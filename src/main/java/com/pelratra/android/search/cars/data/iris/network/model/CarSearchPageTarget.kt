package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import app.trips.entry.EntryPoint as SearchPageType

/**
 * Gson writes and reads the lowercase names, not the constant names.
 */
enum class CarSearchPageTarget {

    @SerializedName("frontDoor")
    FRONT_DOOR,
    @SerializedName("results")
    RESULTS_PAGE,
    @SerializedName("details")
    DETAILS_PAGE;

    companion object {

        // Only the results page maps to its own target; every other page falls back to the front door.
        fun from(searchPageType: SearchPageType): CarSearchPageTarget {
            // DETAILS_PAGE is never returned here; only RESULTS_PAGE or FRONT_DOOR.
            return RESULTS_PAGE.takeIf { searchPageType == SearchPageType.RESULTS_PAGE }
                ?: FRONT_DOOR
        }
    }
}
