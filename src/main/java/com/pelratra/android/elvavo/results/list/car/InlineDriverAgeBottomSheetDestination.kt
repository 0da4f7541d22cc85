/*
 * Singleton action that hands the InlineDriverAgeBottomSheet class to ShowDialogAction.
 */
package com.pelratra.android.elvavo.results.list.car

import app.ui.action.ShowDialogAction

object InlineDriverAgeBottomSheetDestination : ShowDialogAction(InlineDriverAgeBottomSheet::class)
