/*
 * Wraps two catalog navigation directions, to the bottom-sheet dialog and to theme settings, in
 * the companion of a class that cannot be instantiated.
 */
package com.pelratra.android.admin.catalog.ui.charts

import catalog.CatalogNavDirections

internal class ChartsNavigationActions private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment() = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings() = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
