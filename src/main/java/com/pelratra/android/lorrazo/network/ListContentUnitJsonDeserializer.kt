/*
 * Turns a JSON list object into a ListContent by reading headerStyle, header, itemStyle and
 * actions with a private Gson instance, then choosing the element type of the items array from the
 * parsed itemStyle. The item class depends on that style, so itemStyle must parse before items can
 * be bound. A list without a usable itemStyle yields null instead of a ListContent.
 */
package com.pelratra.android.lorrazo.network

import app.lorrazo.list.GenericListHeader
import app.lorrazo.list.IconActionItem
import app.lorrazo.list.ImageCardItem
import app.lorrazo.list.ListActions
import app.lorrazo.list.ListContent
import app.lorrazo.list.ListItem
import app.lorrazo.list.ListItemNameValue
import app.lorrazo.list.LocalizedValueItem
import app.search.location.IrisLink
import app.ui.model.DetailItemType
import app.ui.model.GenericKind
import app.ui.model.ThemeMode
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.pelratra.android.core.IrisLinkJsonDeserializer
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.lorrazo.actions.ActionWrapper
import java.lang.reflect.Type
import java.util.ArrayList

internal class ListContentUnitJsonDeserializer : JsonDeserializer<ListContent> {

    /**
     * This Gson carries the action, ThemeMode and IrisLink adapters, so those types nested inside
     * header, items and actions are parsed with them. The context passed to deserialize is not
     * used.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ActionWrapper::class.java, ActionWrapperJsonDeserializer())
        .registerTypeAdapter(ThemeMode::class.java, UserInterfaceStyleTypeAdapter())
        .registerTypeAdapter(IrisLink::class.java, IrisLinkJsonDeserializer())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ListContent? {
        val obj = json.asJsonObject
        val headerStyle = gson.fromJson<GenericKind>(obj.get("headerStyle"), GenericKind::class.java)
        val header = gson.fromJson<GenericListHeader?>(obj.get("header"), GenericListHeader::class.java)
        val style = gson.fromJson<DetailItemType?>(obj.get("itemStyle"), DetailItemType::class.java)
        val contents = obj.get("items")
        val action = gson.fromJson<ListActions?>(obj.get("actions"), ListActions::class.java)
        // Gson returns null for a missing itemStyle key or a JSON null, so such a list is logged
        // and dropped rather than built with no item type.
        if (style == null) {
            AppLog.error(message = "Null content style")
            return null
        }

        // The item type of the list depends on the item style
        val items = when (style) {
            // The when has no else branch, so these five branches cover every DetailItemType. For
            // example, an itemStyle that parses as NAME_VALUE binds each element of items as a
            // ListItemNameValue.
            DetailItemType.GENERIC -> gson.fromJson<List<ListItem>>(contents, object : TypeToken<ArrayList<ListItem>>() {}.type)
            DetailItemType.NAME_VALUE -> gson.fromJson<List<ListItemNameValue>>(contents, object : TypeToken<ArrayList<ListItemNameValue>>() {}.type)
            DetailItemType.ICON_VALUE -> gson.fromJson<List<IconActionItem>>(contents, object : TypeToken<ArrayList<IconActionItem>>() {}.type)
            DetailItemType.BULLET -> gson.fromJson<List<LocalizedValueItem>>(contents, object : TypeToken<ArrayList<LocalizedValueItem>>() {}.type)
            DetailItemType.IMAGE -> gson.fromJson<List<ImageCardItem>>(contents, object : TypeToken<ArrayList<ImageCardItem>>() {}.type)
        }
        return ListContent(headerStyle, header, style, items, action)
    }
}
