/*
 * UI counterpart of ImageCardItem, carrying its image, title, description, icon and action exactly
 * as ImageCardItem.toMutable copies them.
 */
package app.lorrazo.list

import com.pelratra.android.lorrazo.actions.DynamicActions
import app.renrino.UnitImage
import app.lorrazo.FormattedText

class MutableDescribedItem(
    val image: UnitImage?,
    val localizedTitle: FormattedText?,
    val localizedDescription: FormattedText?,
    val icon: UnitImage?,
    val action: DynamicActions?
) : UnitItem
