/*
 * Carries a badge's localized title and text, a list of IrisHotelBadgePopupSection entries that
 * stays empty when absent, and an optional IrisHotelBadgeMoreInfo.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class IrisHotelBadgeDetails(

        @SerializedName("localizedTitle")
        val localizedTitle: String? = null,

        @SerializedName("localizedText")
        val localizedText: String? = null,

        @SerializedName("sections")
        val sections: List<IrisHotelBadgePopupSection> = emptyList(),

        @SerializedName("moreInfoLink")
        val moreInfoLink: IrisHotelBadgeMoreInfo? = null
)
