/*
 * Gson-mapped list entry that pairs a formatted name with a formatted value, plus an optional icon
 * beside the value and optional dynamic actions. Every field may be null, and toMutable copies all
 * four into a MutableNameValueItem.
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.DynamicActions
import app.renrino.UnitImage
import app.lorrazo.FormattedText

class ListItemNameValue(
    @SerializedName("localizedName")
    val localizedName: FormattedText? = null,
    @SerializedName("localizedValue")
    val localizedValue: FormattedText? = null,
    @SerializedName("valueIcon")
    val valueIcon: UnitImage? = null,
    @SerializedName("actions")
    val actions: DynamicActions? = null
) : ListEntry
