/*
 * Makes the PackageTravelersBottomSheet dialog available as a ShowDialogAction.
 */
package com.pelratra.android.frontdoor.searchforms.packages.parameters

import app.ui.action.ShowDialogAction

object PackageTravelersBottomSheetSpec : ShowDialogAction(PackageTravelersBottomSheet::class)
