/*
 * A list entry for a card: an image, a formatted title and description, an icon and one action.
 * Each part is optional.
 */
package app.lorrazo.list

import app.lorrazo.FormattedText
import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.DynamicActions

/**
 * Unlike IconActionItem, the action here is read from the key "action", not "actions".
 */
class ImageCardItem(
    @SerializedName("image")
    val image: UnitImage? = null,
    @SerializedName("localizedTitle")
    val localizedTitle: FormattedText? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: FormattedText? = null,
    @SerializedName("icon")
    val icon: UnitImage? = null,
    @SerializedName("action")
    val action: DynamicActions? = null,

    ): ListEntry
