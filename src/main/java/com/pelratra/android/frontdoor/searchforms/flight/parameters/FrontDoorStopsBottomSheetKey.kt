/*
 * A singleton ShowDialogAction bound to the FrontDoorStopsBottomSheet class.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

object FrontDoorStopsBottomSheetKey : ShowDialogAction(FrontDoorStopsBottomSheet::class)
