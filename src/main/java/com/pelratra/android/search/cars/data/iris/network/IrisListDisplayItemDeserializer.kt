/*
 * Converts Iris display items between JSON and IrisDisplayItem in both directions. Deserialization
 * reads the "type" field first, then picks only the keys that type uses and builds the matching
 * content class; serialization writes "type" and then the same keys back from the content. Both
 * directions rely on an item's content class matching its type. A private default Gson handles the
 * type enum, while tab lists on output go through the caller's serialization context.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.pelratra.android.search.cars.data.iris.network.model.HeaderDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItemContent
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItemType
import com.pelratra.android.search.cars.data.iris.network.model.NavigationDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.TabDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.TabListDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.WarningDisplayItem
import java.lang.reflect.Type

class IrisListDisplayItemDeserializer : JsonDeserializer<IrisDisplayItem?>,
    JsonSerializer<IrisDisplayItem?> {

    /**
     * Own default Gson, used only for the type enum, so adapters registered on the outer Gson do
     * not apply to it.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): IrisDisplayItem {
        // Throws IllegalStateException if the element is not a JSON object.
        val itemJson = json.asJsonObject

        // A missing "type" key or a value matching no enum constant yields null here.
        val displayItemType = gson.fromJson(itemJson["type"], IrisDisplayItemType::class.java)

        // Each branch reads only its own keys; for example, a HEADER item with text "Compact" and
        // level 2 becomes HeaderDisplayItem("Compact", 2).
        val itemContent: IrisDisplayItemContent? = when (displayItemType) {
            IrisDisplayItemType.PROVIDER -> {
                // Absent keys give null fields, but a key holding an explicit JSON null reaches
                // asInt and throws instead.
                val providerIndex = itemJson["providerIndex"]?.asInt
                val useLogo = itemJson["useLogo"]?.asBoolean
                val bookButtonType = itemJson["bookButtonType"]?.asString
                ProviderDisplayItem(providerIndex, useLogo, bookButtonType)
            }

            IrisDisplayItemType.NAVIGATION -> {
                val text = itemJson["text"]?.asString
                val providerDisplaysIndex = itemJson["providerDisplaysIndex"]?.asInt
                val grouped = itemJson["grouped"]?.asBoolean
                NavigationDisplayItem(text, providerDisplaysIndex, grouped)
            }

            IrisDisplayItemType.HEADER -> {
                val headerText = itemJson["text"]?.asString
                val headerLevel = itemJson["level"]?.asInt
                HeaderDisplayItem(headerText, headerLevel)
            }

            IrisDisplayItemType.TAB -> {
                val id = itemJson["id"]?.asString
                val title = itemJson["title"]?.asString
                val subtitle = itemJson["subtitle"]?.asString
                val providerDisplayIndex = itemJson["providerDisplaysIndex"]?.asInt
                val selected = itemJson["selected"]?.asBoolean
                TabDisplayItem(id, title, subtitle, providerDisplayIndex, selected)
            }

            IrisDisplayItemType.TAB_LIST -> {
                // A missing "tabs" array gives an empty list; every entry must be a JSON object
                // and is parsed like a single TAB item.
                val items = itemJson["tabs"]?.asJsonArray?.map {
                    val tabItemJson = it.asJsonObject
                    val id = tabItemJson["id"]?.asString
                    val title = tabItemJson["title"]?.asString
                    val subtitle = tabItemJson["subtitle"]?.asString
                    val providerDisplayIndex = tabItemJson["providerDisplaysIndex"]?.asInt
                    val selected = tabItemJson["selected"]?.asBoolean
                    TabDisplayItem(id, title, subtitle, providerDisplayIndex, selected)
                } ?: emptyList()

                TabListDisplayItem(items)
            }

            IrisDisplayItemType.WARNING -> {
                val text = itemJson["text"]?.asString
                WarningDisplayItem(text)
            }

            // Content is left null, but the !! below then throws, so an untyped item is never
            // returned.
            null -> null
        }

        // The item keeps the parsed type alongside its content so serialize can pick the same
        // branch.
        return IrisDisplayItem(displayItemType!!, itemContent)
    }

    override fun serialize(
        src: IrisDisplayItem?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {

        // A null source serializes to an empty JSON object rather than JSON null.
        val itemJson = JsonObject()

        src?.let {
            itemJson.add("type", gson.toJsonTree(src.type))

            // Apart from tab list entries, each branch writes the same keys its deserialize branch
            // reads.
            when (src.type) {
                IrisDisplayItemType.PROVIDER -> {
                    // Content must be the class matching the type; a mismatch or null content
                    // makes this cast throw.
                    val itemContent = src.content as ProviderDisplayItem
                    itemJson.addProperty("providerIndex", itemContent.providerIndex)
                    itemJson.addProperty("useLogo", itemContent.useLogo)
                    itemJson.addProperty("bookButtonType", itemContent.bookButtonType)
                }

                IrisDisplayItemType.NAVIGATION -> {
                    val itemContent = src.content as NavigationDisplayItem
                    itemJson.addProperty("text", itemContent.text)
                    itemJson.addProperty("providerDisplaysIndex", itemContent.providerDisplaysIndex)
                    itemJson.addProperty("grouped", itemContent.grouped)
                }

                IrisDisplayItemType.HEADER -> {
                    val itemContent = src.content as HeaderDisplayItem
                    itemJson.addProperty("text", itemContent.text)
                    itemJson.addProperty("level", itemContent.level)
                }

                IrisDisplayItemType.TAB -> {
                    val itemContent = src.content as TabDisplayItem
                    itemJson.addProperty("id", itemContent.id)
                    itemJson.addProperty("title", itemContent.title)
                    itemJson.addProperty("subtitle", itemContent.subtitle)
                    itemJson.addProperty("providerDisplaysIndex", itemContent.providerDisplaysIndex)
                    itemJson.addProperty("selected", itemContent.selected)
                }

                IrisDisplayItemType.TAB_LIST -> {
                    val itemContent = src.content as TabListDisplayItem
                    // Tabs go through the caller's context, so their keys come from that context's
                    // handling of TabDisplayItem; a null context stores JSON null under "tabs".
                    itemJson.add(
                        "tabs", context?.serialize(itemContent.tabs)
                    )
                }

                IrisDisplayItemType.WARNING -> {
                    val itemContent = src.content as WarningDisplayItem
                    itemJson.addProperty("text", itemContent.text)
                }
            }
        }

        return itemJson
    }
}
