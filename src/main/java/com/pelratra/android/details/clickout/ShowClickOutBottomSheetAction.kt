/*
 * An action that shows ClickOutBottomSheet, passing the airline logo URL and website as dialog
 * arguments that are rebuilt each time args is read.
 */
package com.pelratra.android.details.clickout

import app.ui.action.ShowDialogAction
import android.os.Bundle

internal data class ShowClickOutBottomSheetAction(
    private val airlineLogoUrl: String?,
    private val website: String?
) : ShowDialogAction(ClickOutBottomSheet::class) {
    override val args: Bundle
        get() = ClickOutDialogArguments.bundleOf(
            airlineLogoUrl = airlineLogoUrl,
            website = website
        )
}
