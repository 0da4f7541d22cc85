/*
 * Wraps the feedback bottom sheet class as a dialog-showing action.
 */
package com.pelratra.android.details.getfeedback

import app.ui.action.ShowDialogAction

object GetFeedbackPowerUserBottomSheetKey : ShowDialogAction(
    GetFeedbackPowerUserBottomSheet::class,
)
