/*
 * Describes a carousel badge by its style, text and corner position, each read from JSON.
 */
package app.carousel

import app.ui.model.BadgeVariant
import com.google.gson.annotations.SerializedName

/**
 * Without given values, the badge has the CATEGORY style, empty text and the bottom-start
 * position.
 */
data class CarouselBadge(
        @SerializedName("style")
        val style: BadgeVariant = BadgeVariant.CATEGORY,
        @SerializedName("localizedText")
        val localizedText: String = "",
        @SerializedName("position")
        val position: BadgePosition = BadgePosition.BOTTOM_START
)
