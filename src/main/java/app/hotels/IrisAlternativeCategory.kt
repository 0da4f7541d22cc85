/*
 * Names the categories an alternative hotel can fall into; Gson maps each constant to and from its
 * JSON string.
 */
package app.hotels

import com.google.gson.annotations.SerializedName

enum class IrisAlternativeCategory {
  @SerializedName("cheaper") CHEAPER,
  @SerializedName("moreStars") MORE_STARS,
  @SerializedName("moreAmenities") MORE_AMENITIES,
  @SerializedName("betterReviews") BETTER_REVIEWS,
  @SerializedName("similar") SIMILAR
}
