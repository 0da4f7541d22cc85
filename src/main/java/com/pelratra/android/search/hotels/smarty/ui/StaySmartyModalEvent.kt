/*
 * Commands the view model emits to the hosting sheet: deliver a chosen result, or close the
 * dialog.
 */
package com.pelratra.android.search.hotels.smarty.ui

import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import app.dispatch.BaseCommand

sealed interface StaySmartyModalEvent: BaseCommand {
    data class SubmitResult(val result: StaySmartyResult): StaySmartyModalEvent
    data object DismissDialog: StaySmartyModalEvent
}
