/*
 * Gson-mapped carousel item that exposes a title and image through CarouselItem and keeps its
 * extras in a separate details object and an actions holder.
 */
package app.carousel

import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "detail" is singular, while the property is details.
 */
data class GenericCarouselItem(
    @SerializedName("localizedTitle")
    override val localizedTitle: String? = null,
    @SerializedName("image")
    override val image: UnitImage? = null,
    @SerializedName("detail")
    val details: GenericCarouselItemDetails? = null,
    @SerializedName("actions")
    val actions: CarouselItemActions? = null
) : CarouselItem
