/*
 * Gson maps the search poll phases; the flag marks only COMPLETE as ending polling.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class PollStatus(val isStatusThatEndsPolling: Boolean) {
    @SerializedName("first-phase")
    FIRST_PHASE(false),
    @SerializedName("second-phase")
    SECOND_PHASE(false),
    @SerializedName("complete")
    COMPLETE(true)
}
