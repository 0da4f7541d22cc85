/*
 * Assembles the RecyclerView item delegates for the flight search results list, one for each kind
 * of SearchResultItem row. The get method wires each delegate to the activity and the results view
 * model. View-model method references serve as click, dismiss and submission callbacks, and
 * view-model properties serve as settings, so user actions on rows flow back into
 * FlightSearchResultsViewModel. The nearby-airports banner is the only delegate that uses the
 * tracker held by this class.
 */
package com.pelratra.android.elvavo.results.list.flight

import app.explore.search.NearbyAirportBannerTracker
import app.search.title.ListComponentProvider
import app.trips.entry.SearchResultItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerDefinition
import com.pelratra.android.search.common.freemiumbanner.FreemiumBannerDelegate
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerDelegate
import com.pelratra.android.search.common.loadingpredictionbanner.LoadingPricePredictionBannerDelegate
import com.pelratra.android.search.common.omnibus.OmnibusBannerItem
import com.pelratra.android.search.common.omnibus.OmnibusBannerType
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBannerDelegate
import com.pelratra.android.elvavo.results.list.DayOfWeekPromoDelegate
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderDelegate
import com.pelratra.android.elvavo.results.list.FlightNearbyAirportsBannerDelegate
import com.pelratra.android.elvavo.results.list.RankingCriteriaFooterDelegate
import com.pelratra.android.elvavo.results.list.AlleVoBannerItem
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsItem
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageItem
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageStackedItem
import com.pelratra.android.elvavo.results.list.common.SimilarResultsTitleItem
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.PriceAlertDelegate
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.PriceCheckNoResultsDelegate
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.ReportProblemDelegate
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.SeeAllFlightsDelegate
import com.pelratra.android.elvavo.results.list.flight.adapter.delegates.UnlockedPrivateDealsDelegate
import com.pelratra.android.search.flight.pricecheck.header.PriceCheckBannerDelegate
import com.pelratra.android.search.flight.pricecheck.inline.AlternativePriceCheckBannerDelegate

/**
 * The tracker is the only state kept between calls, and each get call constructs new delegate
 * instances rather than reusing earlier ones.
 */
internal class FlightListDelegates(private val tracker: NearbyAirportBannerTracker) :
	ListComponentProvider {

	/**
	 * Every delegate is built against the given activity and view model, so the returned list
	 * should not outlive them. Several delegates receive the activity as lifecycle owner or keep
	 * it for their view holders.
	 */
	fun get(
		activity: StreamingFlightSearchResultsActivity,
		viewModel: FlightSearchResultsViewModel,
	): List<RecyclerViewItemDelegateWithViewModel<out SearchResultItem>> {
		// The result card delegate gets a fresh ResultCardActions bound to the same activity and
		// view model, plus a boolean flag set to true. Both price-alert banners read
		// isPriceAlertToggled and send events through dispatchPriceAlertEvent, so they act on the
		// same alert state. Only the loading prediction banner also checks isPriceAlertsAllowed.
		// The customer effort score banner takes its three callbacks in the order dismiss,
		// submission, impression.
		return listOf(
			FlightNearbyAirportsBannerDelegate(viewModel, tracker),
			DayOfWeekPromoDelegate(),
			FlightResultItemDelegate(
				ResultCardActions(activity, viewModel), viewModel, true
			),
			FlightResultsAdListItem(),
			AlleVoBannerItem(),
			FlightFilterHintItem(),
			DisclaimerHeaderDelegate(),
			RankingCriteriaFooterDelegate(),
			UnlockedPrivateDealsDelegate(),
			NoOrLowResultsItem(),
			SimilarResultsTitleItem(),
			SearchDisplayMessageItem(),
			SearchDisplayMessageStackedItem(viewModel.isForcedExpandableMessages),
			FreemiumBannerDelegate(),
			LoadingPricePredictionBannerDelegate(
				viewModel::dispatchPriceAlertEvent,
				isAlertAvailable = viewModel.isPriceAlertToggled,
				isPriceAlertsAllowed = viewModel.isPriceAlertsAllowed,
				lifecycleOwner = activity
			),
			PricePredictionItemType(activity, viewModel),
			InlinePriceAlertBannerDelegate(
				viewModel::dispatchPriceAlertEvent,
				isAlertAvailable = viewModel.isPriceAlertToggled,
				lifecycleOwner = activity
			),
			OmnibusBannerItem(
				omnibusBannerType = OmnibusBannerType.FLIGHTS,
				onDismiss = viewModel::onOmnibusDirectiveBannerDismiss
			),
			CarbonEmissionBannerDelegate(viewModel::openCarbonEmission),
			CustomerEffortScoreInlineBannerDefinition(
				viewModel::onDismissCESSurveyBanner,
				viewModel::onCESSurveySubmission,
				viewModel::recordCESBannerImpression
			),
			// The price check list's own rows (PriceCheckFlightsFragment takes its delegates from here too).
			PriceCheckBannerDelegate(),
			AlternativePriceCheckBannerDelegate(),
			PriceCheckNoResultsDelegate(),
			SeeAllFlightsDelegate(viewModel),
			PriceAlertDelegate(activity, viewModel),
			ReportProblemDelegate(viewModel),
		)
	}
}
