/*
 * Singleton ShowDialogAction that names DriverAgeBottomSheet as its dialog class.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import app.ui.action.ShowDialogAction

internal object DriverAgeBottomSheetScreen : ShowDialogAction(DriverAgeBottomSheet::class)
