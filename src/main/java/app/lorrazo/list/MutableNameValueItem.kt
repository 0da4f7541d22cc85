/*
 * UI counterpart of ListItemNameValue, holding its name, value, value icon and actions as copied
 * by its toMutable.
 */
package app.lorrazo.list

import com.pelratra.android.lorrazo.actions.DynamicActions
import app.renrino.UnitImage
import app.lorrazo.FormattedText

class MutableNameValueItem(
    val localizedName: FormattedText?,
    val localizedValue: FormattedText?,
    val valueIcon: UnitImage?,
    val actions: DynamicActions?
) : UnitItem
