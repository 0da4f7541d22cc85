/*
 * Turns one front-door unit JSON object into a FrontDoorUnit, choosing the content class from the
 * unit's style. A private Gson that can read IrisLink values parses the header, style and content
 * fields; the passed-in context is not used. Styles without a mapped content class yield null
 * instead of a unit.
 */
package com.pelratra.android.frontdoor.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.android.core.IrisLinkJsonDeserializer
import com.pelratra.android.core.iris.IrisLink
import com.pelratra.android.core.w.t0
import com.pelratra.android.frontdoor.network.c.FrontDoorUnit
import com.pelratra.android.frontdoor.network.c.FrontDoorUnitStyle
import com.pelratra.android.frontdoor.network.c.f.FrontDoorUnitContent
import com.pelratra.android.frontdoor.network.c.f.n.CarouselContent
import com.pelratra.android.frontdoor.network.c.f.n.TallCarouselContent
import com.pelratra.android.frontdoor.network.c.f.PromoCardContent
import com.pelratra.android.frontdoor.network.c.f.o.QuarterCardListContent
import java.lang.reflect.Type

class FrontDoorUnitJsonDeserializer : JsonDeserializer<FrontDoorUnit> {
    /**
     * Built once per deserializer and reused for every unit, so any IrisLink inside a header or
     * content goes through IrisLinkJsonDeserializer.
     */
    private val gson = GsonBuilder()
            .registerTypeAdapter(IrisLink::class.java, IrisLinkJsonDeserializer())
            .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FrontDoorUnit? {
        val jsonObject = json.asJsonObject

        val header = gson.fromJson<FrontDoorUnit.Header>(jsonObject.get("header"), FrontDoorUnit.Header::class.java)
        val style = gson.fromJson<FrontDoorUnitStyle>(jsonObject.get("style"), FrontDoorUnitStyle::class.java)

        val content: FrontDoorUnitContent
        val contentJson = jsonObject.get("content")

        // For example, HALF_CARD_CAROUSEL and QUARTER_CARD_CAROUSEL both parse content as
        // CarouselContent, while TALL_QUARTER_CARD_CAROUSEL needs TallCarouselContent.
        when (style) {
            FrontDoorUnitStyle.PROMO_CARD -> content = gson.fromJson<PromoCardContent>(contentJson, PromoCardContent::class.java)
            FrontDoorUnitStyle.QUARTER_CARD_CAROUSEL, FrontDoorUnitStyle.HALF_CARD_CAROUSEL -> content = gson.fromJson<CarouselContent>(contentJson, CarouselContent::class.java)
            FrontDoorUnitStyle.QUARTER_CARD_LIST -> content = gson.fromJson<QuarterCardListContent>(contentJson, QuarterCardListContent::class.java)
            FrontDoorUnitStyle.TALL_QUARTER_CARD_CAROUSEL -> content = gson.fromJson<TallCarouselContent>(contentJson, TallCarouselContent::class.java)
            else -> {
                // A missing or unmapped style, including null, lands here: the exception naming
                // the style goes to t0.crashlyticsNoContext, and the unit is dropped as null.
                t0.crashlyticsNoContext(IllegalArgumentException("Unsupported content style: $style"))
                return null
            }
        }

        return FrontDoorUnit(header, content)
    }
}
