/*
 * Builds the flight-list view state for a DraleVik impression: every input except the legal
 * repository goes to DraleVikViewState, and the legal repository sets the one FlightAdViewModel
 * flag.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import app.preferences.AppPreferences
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.elvavo.results.list.V8DraleVikImpression
import com.pelratra.android.elvavo.results.list.common.DraleVikViewState

class FlightDraleVikItem(
	applicationSettings: AppPreferences,
	legalConfig: LegalRepository,
	impression: V8DraleVikImpression,
	priceClassMap: (String) -> CharSequence,
	onAdClicked: (View) -> Unit,
) : DraleVikViewState(
	applicationSettings,
	impression,
	priceClassMap,
	onAdClicked
), FlightAdViewModel {

	/**
	 * Read once at construction, so the flag keeps whatever the legal repository returned when
	 * this item was built.
	 */
	override val francePaymentFeeDisclaimerVisible = legalConfig.isFrenchRankingCriteriaDisclaimerRequired()
}
