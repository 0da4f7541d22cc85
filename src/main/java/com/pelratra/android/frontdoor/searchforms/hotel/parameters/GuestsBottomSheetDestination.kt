/*
 * Registers the guests bottom sheet as a dialog destination that can be shown.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import app.ui.action.ShowDialogAction

object GuestsBottomSheetDestination : ShowDialogAction(FrontDoorGuestsBottomSheet::class)
