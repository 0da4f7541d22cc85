/*
 * Gson-mapped star widget settings: a circle-style flag and a star count, defaulting to false and
 * zero.
 */
package app.carousel

import com.google.gson.annotations.SerializedName

data class StarsWidget(
        @SerializedName("useCircles") val useCircles: Boolean = false,
        @SerializedName("numberOfStars") val numberOfStars: Int = 0
)
