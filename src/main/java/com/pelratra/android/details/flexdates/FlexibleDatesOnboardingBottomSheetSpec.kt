/*
 * Names the onboarding bottom sheet class as the dialog to show.
 */
package com.pelratra.android.details.flexdates

import app.ui.action.ShowDialogAction

object FlexibleDatesOnboardingBottomSheetSpec : ShowDialogAction(FlexibleDatesOnboardingBottomSheet::class)
