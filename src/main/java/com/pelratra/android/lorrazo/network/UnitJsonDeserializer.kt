/*
 * Parses one dynamic unit from JSON. The header and style are read first, and the style is then
 * looked up in a fixed table to pick the class that the content object is bound to. Content is
 * parsed by a private Gson that carries custom deserializers, so a ListContent goes through
 * ListContentUnitJsonDeserializer, and array, image panel and carousel contents go through their
 * own registered adapters. A style that is not in the table yields null instead of a unit.
 */
package com.pelratra.android.lorrazo.network

import alert.message.AlertMessage
import alert.message.AlertMessageContent
import alert.message.EmptyContent
import alert.message.ImagePanelContent
import alert.message.PromoCardContent
import alert.message.TextContainer
import app.carousel.CarouselContent
import app.lorrazo.DynamicUnit
import app.lorrazo.list.ListContent
import app.renrino.ArrayContent
import app.search.location.IrisLink
import app.ui.model.LayoutType
import app.lannenex.instruction.CarouselSection
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.core.IrisLinkJsonDeserializer
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.lorrazo.actions.ActionWrapper
import java.lang.reflect.Type

internal class UnitJsonDeserializer : JsonDeserializer<DynamicUnit> {

    /**
     * Nested content types are parsed with these adapters, not with the caller's context, which is
     * not used.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ListContent::class.java, ListContentUnitJsonDeserializer())
        .registerTypeAdapter(ArrayContent::class.java, ArrayContentUnitJsonDeserializer())
        .registerTypeAdapter(ImagePanelContent::class.java, ImagePanelContentUnitJsonDeserializer())
        .registerTypeAdapter(CarouselContent::class.java, CarouselContentUnitJsonDeserializer())
        .registerTypeAdapter(ActionWrapper::class.java, ActionWrapperJsonDeserializer())
        .registerTypeAdapter(IrisLink::class.java, IrisLinkJsonDeserializer())
        .create()

    /**
     * Several styles share one content class: all three carousel styles map to CarouselContent,
     * and both list styles map to ListContent. A style that has no entry here causes its units to
     * be dropped.
     */
    private val classMap: Map<LayoutType, Class<out CarouselSection>> = mapOf(
        LayoutType.PROMO_CARD to PromoCardContent::class.java,
        LayoutType.TALL_QUARTER_CARD_CAROUSEL to CarouselContent::class.java,
        LayoutType.HALF_CARD_CAROUSEL to CarouselContent::class.java,
        LayoutType.QUARTER_CARD_CAROUSEL to CarouselContent::class.java,
        LayoutType.QUARTER_CARD_LIST to ListContent::class.java,
        LayoutType.PANEL_LIST to ListContent::class.java,
        LayoutType.IMAGE_PANEL to ImagePanelContent::class.java,
        LayoutType.ARRAY to ArrayContent::class.java,
        LayoutType.ACTION_MESSAGE to AlertMessage::class.java,
        LayoutType.TEXT_CONTAINER to TextContainer::class.java,
        LayoutType.DISPLAY_MESSAGE to AlertMessageContent::class.java,
        LayoutType.EMPTY to EmptyContent::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DynamicUnit? {
        val obj = json.asJsonObject
        val header = gson.fromJson<DynamicUnit.Header?>(obj.get("header"), DynamicUnit.Header::class.java)
        val style = gson.fromJson<LayoutType>(obj.get("style"), LayoutType::class.java)
        val content = obj.get("content")
        val clazz = classMap[style]
        // A missing style key parses to null and also misses the table, so the logged extra then
        // reads "null".
        if (clazz == null) {
            AppLog.errorWithExtras("Unsupported content style") { addExtra("style", style?.name.toString()) }
            return null
        }
        return DynamicUnit(header, style, gson.fromJson(content, clazz))
    }
}
