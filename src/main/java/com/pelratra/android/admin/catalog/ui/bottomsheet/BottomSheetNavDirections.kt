/*
 * Exposes this screen's navigation actions by forwarding each call to the matching
 * CatalogNavDirections factory.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The constructor is private, so callers only use the companion functions.
 */
internal class BottomSheetNavDirections private constructor() {

    companion object {

        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()

    }

}
