/*
 * UI counterpart of LocalizedValueItem, holding only its formatted value.
 */
package app.lorrazo.list

import app.lorrazo.FormattedText

class MutableValueItem(
    val value: FormattedText?
) : UnitItem
