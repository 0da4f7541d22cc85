/*
 * Dialog action key that shows the ReminderOnSavedResultsBottomSheet.
 */
package com.pelratra.android.frontdoor.searchforms

import app.ui.action.ShowDialogAction

object ReminderOnSavedResultsBottomSheetKey : ShowDialogAction(ReminderOnSavedResultsBottomSheet::class)
