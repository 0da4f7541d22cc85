/*
 * Gson model of a hotel's rating details: display strings next to the raw score and review count,
 * review providers, reviews, an optional topReviewIndex and per-category scores.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep null or an empty list.
 */
data class IrisHotelDetailsRating(
    @SerializedName("reviewCountDisplay")
    val reviewCountDisplay: String? = null,
    @SerializedName("scoreDisplay")
    val scoreDisplay: String? = null,
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("localizedRatingCategory")
    val localizedRatingCategory: String? = null,
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("localizedStayInTouchDescription")
    val localizedStayInTouchDescription: String? = null,
    @SerializedName("localizedStayInTouchTitle")
    val localizedStayInTouchTitle: String? = null,
    @SerializedName("providers")
    val providers: List<IrisHotelReviewProvider> = emptyList(),
    @SerializedName("topReviewIndex")
    val topReviewIndex: Int? = null,
    @SerializedName("reviews")
    val reviews: List<IrisHotelReview> = emptyList(),
    @SerializedName("scoresByCategory")
    val scoresByCategory: IrisCategoryScores? = null
)
