/*
 * Gson-mapped carousel item that puts on the item itself the extras GenericCarouselItem keeps in
 * its details object, uses FormattedText for the two text lines, and takes DynamicActions in place
 * of the single tap-or-click link holder.
 */
package app.carousel

import app.lorrazo.FormattedText
import app.renrino.UnitImage
import alert.message.DisplayPrice
import com.google.gson.annotations.SerializedName
import com.pelratra.android.appbase.iris.model.IrisPrice
import com.pelratra.android.lorrazo.actions.DynamicActions

/**
 * Unlike GenericCarouselItem, image is non-null and defaults to an empty UnitImage; every other
 * field defaults to null.
 */
data class GenericCarouselItemV2(
    @SerializedName("image")
    override val image: UnitImage = UnitImage(),
    @SerializedName("localizedTitle")
    override val localizedTitle: String? = null,
    @SerializedName("localizedText1")
    val localizedText1: FormattedText? = null,
    @SerializedName("localizedText2")
    val localizedText2: FormattedText? = null,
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
    val saveWidget: SaveWidget? = null,
    @SerializedName("actions")
    val actions: DynamicActions? = null
) : CarouselItem
