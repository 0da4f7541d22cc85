/*
 * Exposes typography, color and icon display item lists through getters that each return
 * emptyList(), so every read of any of the three yields an empty list.
 */
package com.pelratra.android.core.ui.styling.compose

import app.icons.ColorDisplayItem
import app.icons.IconDisplayItem
import app.icons.TypographyDisplayItem

object DisplayItemsProvider {
    val typographyDisplayItems: List<TypographyDisplayItem>
        get() {
            return emptyList()
        }

    val colorDisplayItems: List<ColorDisplayItem>
        get() {
            return emptyList()
        }

    val iconDisplayItems: List<IconDisplayItem>
        get() {
            return emptyList()
        }
}
