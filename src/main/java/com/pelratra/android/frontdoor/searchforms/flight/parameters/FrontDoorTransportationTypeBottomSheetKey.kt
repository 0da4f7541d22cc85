package com.pelratra.android.frontdoor.searchforms.flight.parameters

import app.ui.action.ShowDialogAction

/**
 * Action key naming FrontDoorTransportationTypeBottomSheet as the dialog to show.
 */
object FrontDoorTransportationTypeBottomSheetKey : ShowDialogAction(FrontDoorTransportationTypeBottomSheet::class)
