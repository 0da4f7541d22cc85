/*
 * Three sentiment values that Gson reads and writes as lowercase strings.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

enum class Sentiment {
    @SerializedName("positive")
    POSITIVE,

    @SerializedName("negative")
    NEGATIVE,

    @SerializedName("neutral")
    NEUTRAL,
}
