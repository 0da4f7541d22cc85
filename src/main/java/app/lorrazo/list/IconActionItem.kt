/*
 * A list entry showing a formatted value beside an icon. The JSON key "actions" fills the single
 * action property, which stays null if absent.
 */
package app.lorrazo.list

import app.lorrazo.FormattedText
import app.renrino.UnitImage
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.DynamicActions

class IconActionItem(
    @SerializedName("localizedValue")
    val localizedValue: FormattedText? = null,
    @SerializedName("icon")
    val icon: UnitImage? = null,
    @SerializedName("actions")
    val action: DynamicActions? = null,
) : ListEntry
