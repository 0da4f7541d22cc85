/*
 * Describes the content of a carousel section: the item style, the items, the actions the carousel
 * triggers, the position indicator style and an optional badge, each read from its JSON key.
 */
package app.carousel

import app.ui.model.ActionType
import app.ui.model.IndicatorStyle
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

/**
 * By default items is an empty list and actions is a CarouselActions whose three actions are all
 * null.
 */
data class CarouselContent(
        @SerializedName("itemStyle")
        val itemStyle: ActionType? = null,
        @SerializedName("items")
        val items: List<CarouselItem> = listOf(),
        @SerializedName("actions")
        val actions: CarouselActions = CarouselActions(),
        @SerializedName("positionIndicatorStyle")
        val positionIndicatorStyle: IndicatorStyle? = null,
        @SerializedName("badge")
        val badge: CarouselBadge? = null
): CarouselSection
