/*
 * Exposes navigation actions for the icons fragment, each simply delegating to the shared catalog
 * directions; the private constructor allows only companion access.
 */
package com.pelratra.android.admin.catalog.ui.icon

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

public class IconsFragmentDirections private constructor() {
  public companion object {
    public fun actionBSToBottomSheetDialogFragment(): NavDirections =
        CatalogNavDirections.actionBSToBottomSheetDialogFragment()

    public fun actionGlobalToThemeSettings(): NavDirections =
        CatalogNavDirections.actionGlobalToThemeSettings()
  }
}
