/*
 * Singleton ShowDialogAction that names FrontDoorCarTypeOptionsBottomSheet as its dialog class.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import app.ui.action.ShowDialogAction

internal object FrontDoorCarTypeOptionsBottomSheetScreen : ShowDialogAction(FrontDoorCarTypeOptionsBottomSheet::class)
