/*
 * A singleton ShowDialogAction bound to the FrontDoorBagsBottomSheet class.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

object FrontDoorBagsBottomSheetKey : ShowDialogAction(FrontDoorBagsBottomSheet::class)
