/*
 * Registers the property-type options bottom sheet as a showable dialog destination.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import app.ui.action.ShowDialogAction

object PropertyTypeOptionsBottomSheetDestination :
    ShowDialogAction(FrontDoorPropertyTypeOptionsBottomSheet::class)
