/*
 * Maps only the JSON codes M and F, fewer than Gender.
 */
package passenger.model

import com.google.gson.annotations.SerializedName

enum class Sex {
    @SerializedName("M") MALE,
    @SerializedName("F") FEMALE
}
