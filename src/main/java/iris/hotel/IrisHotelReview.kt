package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * A review for a hotel.
 */
data class IrisHotelReview(

    /**
     * The localized month and year of the review.
     */
    @SerializedName("localizedMonthYear")
    val localizedMonthYear: String? = null,

    /**
     * The hotel's rating.
     */
    @SerializedName("score")
    val score: Float? = null,

    /**
     * The localized score for the hotel.
     */
    @SerializedName("localizedScore")
    val localizedScore: String? = null,

    /**
     * The rating category for the hotel review.
     */
    @SerializedName("localizedRatingCategory")
    val localizedRatingCategory: String? = null,

    /**
     * The positive comment for the hotel review.
     */
    @SerializedName("positiveComment")
    val positiveComment: String? = null,

    /**
     * The generic comment for the hotel review.
     */
    @SerializedName("genericComment")
    val genericComment: String? = null,

    /**
     * The negative comment for the hotel review.
     */
    @SerializedName("negativeComment")
    val negativeComment: String? = null,

    /**
     * The author of the hotel review.
     */
    @SerializedName("author")
    val author: String? = null,

    /**
     * A link to the hotel review on the hosting website.
     */
    @SerializedName("siteLink")
    val siteLink: String? = null,

    /**
     * The name of the website hosting the hotel review.
     */
    @SerializedName("siteName")
    val siteName: String? = null,

    /**
     * A link to the logo of the website hosting the hotel review.
     */
    @SerializedName("siteLogo")
    val siteLogoUrl: String? = null
)
