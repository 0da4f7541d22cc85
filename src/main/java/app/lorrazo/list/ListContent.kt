/*
 * One list section of a carousel. It holds header and item styles, the header, the entries and the
 * logging actions.
 */
package app.lorrazo.list

import app.ui.model.DetailItemType
import app.ui.model.GenericKind
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key keeps it. For example, an absent "items" gives an
 * empty list rather than null.
 */
data class ListContent(
    @SerializedName("headerStyle")
    val headerStyle: GenericKind? = null,
    @SerializedName("header")
    val header: GenericListHeader? = null,
    @SerializedName("itemStyle")
    val itemStyle: DetailItemType? = null,
    @SerializedName("items")
    val items: List<ListEntry>? = emptyList(),
    @SerializedName("actions")
    val actions: ListActions? = null,
    
) : CarouselSection
