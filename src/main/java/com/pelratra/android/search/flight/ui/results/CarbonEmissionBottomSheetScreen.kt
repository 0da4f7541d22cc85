/*
 * Dialog action that opens CarbonEmissionBottomSheetFragment with the given banner in its
 * arguments, under the key the fragment reads. The bundle is rebuilt on each access.
 */
package com.pelratra.android.search.flight.ui.results

import app.ui.action.ShowDialogAction
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner

class CarbonEmissionBottomSheetScreen(private val carbonEmissionBanner: CarbonEmissionBanner) :
    ShowDialogAction(CarbonEmissionBottomSheetFragment::class) {
    override val args: Bundle
        get() = bundleOf(
            CarbonEmissionBottomSheetFragment.KEY_CARBON_EMISSION_DATA to carbonEmissionBanner,
        )
}
