package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

/**
 * Action key naming FrontDoorTravelersBottomSheet as the dialog to show.
 */
object FrontDoorTravelersBottomSheetKey : ShowDialogAction(FrontDoorTravelersBottomSheet::class)
