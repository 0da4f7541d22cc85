/*
 * Builds an ArrayContent from "width", an optional "elementType" and an "elements" list of
 * NotificationButton. Nested ActionWrapper and ThemeMode fields are parsed by their registered
 * adapters.
 */
package com.pelratra.android.lorrazo.network

import app.notification.NotificationButton
import app.renrino.ArrayContent
import app.renrino.ElementType2
import app.ui.model.ThemeMode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelratra.android.lorrazo.actions.ActionWrapper
import java.lang.reflect.Type

class ArrayContentUnitJsonDeserializer : JsonDeserializer<ArrayContent> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ActionWrapper::class.java, ActionWrapperJsonDeserializer())
        .registerTypeAdapter(ThemeMode::class.java, UserInterfaceStyleTypeAdapter())
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayContent? {
        val jsonObject = json.asJsonObject

        val width: Int? = gson.fromJson(jsonObject["width"], Int::class.java)
        // Width is the only required field: without it the whole content is null, while a missing
        // elementType just stays null.
        width ?: return null

        val elementType: ElementType2? = gson.fromJson(jsonObject["elementType"], ElementType2::class.java)

        // The TypeToken subclass keeps the ArrayList<NotificationButton> element type, which
        // erasure would otherwise lose.
        val itemsArray: List<NotificationButton> = gson.fromJson(
            jsonObject["elements"],
            ElementListToken().type
        )

        return ArrayContent(width, elementType, itemsArray)
    }

    class ElementListToken : TypeToken<ArrayList<NotificationButton>>()

}
