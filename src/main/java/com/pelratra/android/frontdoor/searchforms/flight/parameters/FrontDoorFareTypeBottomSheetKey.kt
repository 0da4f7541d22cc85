/*
 * A singleton ShowDialogAction bound to the FrontDoorFareTypeBottomSheet class.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

object FrontDoorFareTypeBottomSheetKey : ShowDialogAction(FrontDoorFareTypeBottomSheet::class)
