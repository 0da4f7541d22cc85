/*
 * Exposes the text screen's navigation actions by forwarding to the shared catalog directions; the
 * private constructor leaves only the companion functions usable.
 */
package com.pelratra.android.admin.catalog.ui.text

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class TextFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()


    fun actionBSToBottomSheetDialogFragment(): NavDirections =
        CatalogNavDirections.actionBSToBottomSheetDialogFragment()
  }
}
