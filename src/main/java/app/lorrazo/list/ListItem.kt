/*
 * A list entry with a title, an image, optional detail and tap actions. Image and actions default
 * to fresh objects when their keys are absent.
 */
package app.lorrazo.list

import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("image")
    val image: UnitImage = UnitImage(),
    @SerializedName("detail")
    val detail: ListItemDetail? = null,
    @SerializedName("actions")
    val actions: ItemTapActions = ItemTapActions(),

    ) : ListEntry
