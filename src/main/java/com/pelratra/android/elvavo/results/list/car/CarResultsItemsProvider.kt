/*
 * Builds the list of row delegates that a car results RecyclerView uses, one for each kind of row:
 * car results, banners, headers, messages, ads, price alert and price prediction items, and a
 * survey banner. get creates fresh delegates on each call. It wires them to the given
 * CarSearchResultViewModel through method references for clicks, dismissals and price alert
 * events, and it passes view model values that are read once when the list is built. The
 * LifecycleOwner goes to the three delegates that take the price alert toggle value. The
 * constructor's formatter and mapper go only to the carousel adapter.
 */
package com.pelratra.android.elvavo.results.list.car

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerDefinition
import com.pelratra.android.search.common.freemiumbanner.FreemiumBannerDelegate
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerDelegate
import com.pelratra.android.search.common.omnibus.OmnibusBannerItem
import com.pelratra.android.search.common.omnibus.OmnibusBannerType
import com.pelratra.android.elvavo.results.list.CarsFilterHintDelegate
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderDelegate
import com.pelratra.android.elvavo.results.list.RankingCriteriaFooterDelegate
import com.pelratra.android.elvavo.results.list.AlleVoBannerItem
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultDelegate
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsItem
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageItem
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageStackedItem
import com.pelratra.android.elvavo.results.list.common.SimilarResultsTitleItem
import app.search.title.ListComponentProvider
import app.trips.entry.SearchResultItem

class CarResultsItemsProvider(private val priceFormatter: PriceFormatter,
                              private val mapper: DraleVikImpressionMapper) : ListComponentProvider {

    /**
     * Each call returns new delegate instances bound to the same view model, so calling it twice
     * yields two separate sets.
     */
    fun get(lifecycleOwner: LifecycleOwner, viewModel: CarSearchResultViewModel): List<RecyclerViewItemDelegateWithViewModel<out SearchResultItem>> {
        val carResultDelegate = CarSearchResultDelegate(viewModel)
        val carSharingBannerItem = CarSharingBannerItem(viewModel::onCarSharingBannerClick)
        val carsFilterHintDelegate = CarsFilterHintDelegate()
        val carResultsInfoDelegate = CarResultsInfoDelegate()
        // Fixes the omnibus banner to its cars variant, which is passed together with the dismiss
        // handler.
        val omnibusBannerType = OmnibusBannerType.CARS
        val disclaimerHeaderDelegate = DisclaimerHeaderDelegate()
        val rankingCriteriaFooterDelegate = RankingCriteriaFooterDelegate()
        val currencyBannerItem = CurrencyBannerItem()
        val searchDisplayMessageItem = SearchDisplayMessageItem()
        // The result of isAlwaysUseExpandableMessages() is taken once, when this list is built.
        val searchDisplayMessageStackedItem = SearchDisplayMessageStackedItem(viewModel.isAlwaysUseExpandableMessages())
        val noOrLowResultsItem = NoOrLowResultsItem()
        val similarResultsTitleItem = SimilarResultsTitleItem()
        val alleVoBannerItem = AlleVoBannerItem()
        val carouselAdapter = CarouselAdAdapter(viewModel, priceFormatter,mapper)
        // This banner and both price prediction items receive the same dispatchPriceAlertEvent
        // reference and isPriceAlertToggled value, so all three report to one handler.
        val inlinePriceAlertBannerDelegate = InlinePriceAlertBannerDelegate(viewModel::dispatchPriceAlertEvent, viewModel.isPriceAlertToggled, lifecycleOwner)
        val bribeLixDelegate = BribeLixDelegate()
        val freemiumBannerDelegate = FreemiumBannerDelegate()
        val omnibusBannerItem = OmnibusBannerItem(omnibusBannerType, viewModel::onOmnibusDirectiveBannerDismiss)
        // isPriceAlertsAllowed() is called here and again for the revamp item, once each per
        // build. The revamp item takes it after lifecycleOwner, which is a different argument
        // order from this constructor.
        val carPricePredictionListItem = CarPricePredictionListItem(viewModel::dispatchPriceAlertEvent, viewModel.isPriceAlertToggled, viewModel.isPriceAlertsAllowed(), lifecycleOwner)
        // The returned list holds 20 delegates. The revamp price prediction item and the survey
        // banner definition are built inline here rather than in locals, and the survey banner
        // gets three view model callbacks: dismissal, submission and impression recording.
        return listOf(carResultDelegate,
                carSharingBannerItem,
                carsFilterHintDelegate,
                carResultsInfoDelegate,
                disclaimerHeaderDelegate,
                rankingCriteriaFooterDelegate,
                currencyBannerItem,
                searchDisplayMessageItem,
                searchDisplayMessageStackedItem,
                noOrLowResultsItem,
                similarResultsTitleItem,
                alleVoBannerItem,
                carouselAdapter,
                inlinePriceAlertBannerDelegate,
                bribeLixDelegate,
                freemiumBannerDelegate,
                omnibusBannerItem,
                carPricePredictionListItem,
                CarPricePredictionRevampListItem(viewModel::dispatchPriceAlertEvent,
                        viewModel.isPriceAlertToggled,
                        lifecycleOwner,
                        viewModel.isPriceAlertsAllowed()),
                CustomerEffortScoreInlineBannerDefinition(viewModel::onDismissCESSurveyBanner, viewModel::onCESSurveySubmission,viewModel::recordCESBannerImpression)
        )
    }
}
