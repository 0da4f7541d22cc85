/*
 * Forwards the dialogs demo's two navigation actions to the shared catalog navigation directions
 * without adding any logic of its own.
 */
package com.pelratra.android.admin.catalog.ui.dialog

import catalog.CatalogNavDirections

class DialogsDemoDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment() = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings() = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
