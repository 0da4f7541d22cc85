/*
 * Exposes catalog navigation actions as companion functions that return the matching
 * CatalogNavDirections values; the private constructor blocks instantiation of the class itself.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * Navigation actions for the text field.
 */
class TextFieldNavigation private constructor() {

    companion object {

        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()

    }

}
