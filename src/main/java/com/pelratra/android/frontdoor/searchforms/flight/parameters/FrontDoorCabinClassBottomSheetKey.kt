/*
 * A singleton ShowDialogAction bound to the FrontDoorCabinClassBottomSheet class.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

object FrontDoorCabinClassBottomSheetKey : ShowDialogAction(FrontDoorCabinClassBottomSheet::class)
