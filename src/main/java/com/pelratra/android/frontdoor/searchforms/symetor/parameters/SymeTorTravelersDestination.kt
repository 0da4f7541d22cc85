package com.pelratra.android.frontdoor.searchforms.symetor.parameters

import app.ui.action.ShowDialogAction

/**
 * This dialog action is tied to the SymeTorTravelersBottomSheet class.
 */
object SymeTorTravelersDestination : ShowDialogAction(SymeTorTravelersBottomSheet::class)
