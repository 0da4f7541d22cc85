/*
 * Opens the car provider detail bottom sheet as a dialog action, passing the provider and its
 * position in a bundle.
 */
package com.pelratra.android.elvavo.results.details.car

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import app.ui.action.ShowDialogAction

data class ShowCarProviderDetailAction(
    private val carResultProvider: CarResultProvider,
    private val position: Int
) : ShowDialogAction(CarProviderDetailBottomSheetFragment::class) {

    /**
     * Rebuilt on every access under the keys keyCarProviderDetail and keyCarProviderIndex;
     * bundleOf throws if the provider's type cannot be stored in a Bundle.
     */
    override val args: Bundle
        get() = bundleOf(
            "keyCarProviderDetail" to carResultProvider,
            "keyCarProviderIndex" to position
        )
}
