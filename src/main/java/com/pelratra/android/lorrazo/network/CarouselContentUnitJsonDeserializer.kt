/*
 * Builds a CarouselContent from a JSON object whose "itemStyle" decides which concrete
 * CarouselItem subtype the "items" array is parsed into. Actions, position indicator style and
 * badge are optional and parsed independently. Only the items list decides whether any content is
 * returned. A private Gson with ActionWrapper, IrisLink and ThemeMode adapters handles the nested
 * fields.
 */
package com.pelratra.android.lorrazo.network

import app.carousel.ButtonCarouselItem
import app.carousel.CarouselActions
import app.carousel.CarouselBadge
import app.carousel.CarouselContent
import app.carousel.CarouselItem
import app.carousel.GenericCarouselItem
import app.carousel.GenericCarouselItemV2
import app.search.location.IrisLink
import app.ui.model.ActionType as CarouselItemStyle
import app.ui.model.IndicatorStyle
import app.ui.model.ThemeMode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelratra.android.core.IrisLinkJsonDeserializer
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.lorrazo.actions.ActionWrapper
import java.lang.reflect.Type

internal class CarouselContentUnitJsonDeserializer : JsonDeserializer<CarouselContent> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ActionWrapper::class.java, ActionWrapperJsonDeserializer())
        .registerTypeAdapter(IrisLink::class.java, IrisLinkJsonDeserializer())
        .registerTypeAdapter(ThemeMode::class.java, UserInterfaceStyleTypeAdapter())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CarouselContent? {

        val jsonObject = json.asJsonObject

        val contentStyle: CarouselItemStyle? = gson.fromJson(jsonObject["itemStyle"], CarouselItemStyle::class.java)

        val actions: CarouselActions? = gson.fromJson(jsonObject["actions"], CarouselActions::class.java)

        val positionIndicatorStyle: IndicatorStyle? = gson.fromJson(jsonObject["positionIndicatorStyle"], IndicatorStyle::class.java)

        val badge: CarouselBadge? = gson.fromJson(jsonObject["badge"], CarouselBadge::class.java)

        val itemsArray = jsonObject["items"]

        // The when expression must cover every enum value plus null, so adding an item style won't
        // compile until it gets a branch.
        val genericContentItemsArray: List<CarouselItem>? = when (contentStyle) {
            null -> {
                // A missing or unrecognised itemStyle lands here and makes the whole carousel
                // null.
                AppLog.error(message = "Null content style")
                null
            }
            // Each branch passes its own TypeToken, so Gson builds items of that exact subtype
            // rather than the CarouselItem base.
            CarouselItemStyle.GENERIC -> gson.fromJson(itemsArray, GenericItemListToken().type)
            CarouselItemStyle.GENERIC_V2 -> gson.fromJson(itemsArray, GenericV2ItemListToken().type)
            CarouselItemStyle.BUTTON -> gson.fromJson(itemsArray, ButtonItemListToken().type)
        }

        // A missing "items" key also parses to null, so it too yields no content.
        return genericContentItemsArray?.let {
            // Once the items parse, a missing "actions" gives the empty default actions.
            CarouselContent(contentStyle, it, actions ?: CarouselActions(), positionIndicatorStyle, badge)
        }

    }

    /**
     * These token classes carry the full generic list types through erasure for Gson.
     */
    class GenericItemListToken : TypeToken<ArrayList<GenericCarouselItem>>()

    class GenericV2ItemListToken : TypeToken<ArrayList<GenericCarouselItemV2>>()

    class ButtonItemListToken : TypeToken<ArrayList<ButtonCarouselItem>>()

}
