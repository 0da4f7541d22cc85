/*
 * Packs an airline into the arguments bundle under ContactAirlineArgs.AIRLINE so that
 * ContactAirlineBottomSheet can open as a dialog.
 */
package com.pelratra.android.trips.details.ui.contactairline

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.action.ShowDialogAction
import com.pelratra.android.trips.details.data.TripDirectoryAirline

data class ShowContactAirlineDialogAction(
    private val airline: TripDirectoryAirline,
) : ShowDialogAction(ContactAirlineBottomSheet::class) {
    /**
     * Builds a new bundle on every read.
     */
    override val args: Bundle get() {
        return bundleOf(ContactAirlineArgs.AIRLINE to airline)
    }
}
