/*
 * Callback that receives the fare family id of a clicked branded-fares button.
 */
package com.pelratra.android.elvavo.results.details.flight

interface BrandedFaresClickListener {
    fun onBrandedFaresButtonClicked(fareFamilyId: String)
}
