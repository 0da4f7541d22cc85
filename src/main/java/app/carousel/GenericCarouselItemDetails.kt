/*
 * Optional display extras that Gson reads from a GenericCarouselItem's detail object: two text
 * lines, current and original prices, two badges, rating stars and a save widget.
 */
package app.carousel

import alert.message.DisplayPrice
import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice

/**
 * Every field defaults to null, so any extra can be absent; the current price is a DisplayPrice
 * and the original is an IrisPrice.
 */
data class GenericCarouselItemDetails(
    @SerializedName("localizedText1")
    val localizedText1: String? = null,
    @SerializedName("localizedText2")
    val localizedText2: String? = null,
    @SerializedName("displayPrice")
    val displayPrice: DisplayPrice? = null,
    @SerializedName("originalPrice")
    val originalPrice: IrisPrice? = null,
    @SerializedName("badge1")
    val badge1: CarouselBadge? = null,
    @SerializedName("badge2")
    val badge2: CarouselBadge? = null,
    @SerializedName("stars")
    val stars: StarsWidget? = null,
    @SerializedName("saveWidget")
    val saveWidget: SaveWidget? = null
)
