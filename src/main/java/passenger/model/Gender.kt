/*
 * Maps the one-letter JSON codes M, F, U and X to gender constants.
 */
package passenger.model

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("M") MALE,
    @SerializedName("F") FEMALE,
    @SerializedName("U") UNDISCLOSED,
    @SerializedName("X") NON_BINARY
}
