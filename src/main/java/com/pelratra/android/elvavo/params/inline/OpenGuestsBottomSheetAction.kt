/*
 * Dialog action that shows InlineGuestsBottomSheet when posted as a UI action.
 */
package com.pelratra.android.elvavo.params.inline

import app.ui.action.ShowDialogAction

object OpenGuestsBottomSheetAction : ShowDialogAction(InlineGuestsBottomSheet::class)
