/*
 * UI counterpart of IconActionItem, built by its toMutable from the same value, icon and action.
 */
package app.lorrazo.list

import com.pelratra.android.lorrazo.actions.DynamicActions
import app.renrino.UnitImage
import app.lorrazo.FormattedText

class MutableActionValueItem(
    val localizedValue: FormattedText?,
    val icon: UnitImage?,
    val action: DynamicActions?
) : UnitItem
