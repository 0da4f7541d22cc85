/*
 * Builds the full set of row delegates that a stays search-results RecyclerView uses, one for each
 * kind of result item. Each anonymous delegate pairs a layout resource with the item class it
 * renders, and creates the view holder for a row of that kind. The factory's constructor supplies
 * the config and URL opener that one holder needs. The get call supplies the view model and
 * lifecycle owner that the banner, sort and survey delegates and one holder capture. Nothing is
 * cached: every call to get builds new delegate objects bound to the arguments of that call.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.search.title.ListComponentProvider
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.search.adscore.AdScoreItem
import com.pelratra.android.search.adscore.AdScoreViewHolder
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerDefinition
import com.pelratra.android.search.common.freemiumbanner.FreemiumBannerDelegate
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerDelegate
import com.pelratra.android.search.common.omnibus.OmnibusBannerItem
import com.pelratra.android.search.common.omnibus.OmnibusBannerType
import com.pelratra.android.search.hotels.sort.ui.inline.InlineSortAdapter
import com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewHolder
import com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItemViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DealButtonItemViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItemViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisplayMessagesViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.ImpressumItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.ImpressumItemViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.MessageViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.ModelBindingViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.PrepaidStaysRegularBadgeViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SimilarResultsItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SimilarResultsViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaysNoOrLowResultsFilters
import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsSection
import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsViewHolder
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem

/**
 * Holds only the two dependencies passed on to the disclaimer row holder and keeps no list state,
 * so one instance can serve many calls to get.
 */
internal class StaysListFactory(
    private val buildConfigHelper: AppConfig,
    private val websiteLauncher: UrlOpener,
) : ListComponentProvider {
    /**
     * Returns the delegates in a fixed order, built fresh each time. References such as
     * viewModel::omnibusDirectionBannerDismiss are bound to this viewModel instance, so callbacks
     * from those rows reach the view model passed here, not a later one.
     * viewModel.isPriceAlertToggled is read once, when the list is built, and handed to the price
     * alert delegate together with lifecycleOwner. To switch to another view model or owner, call
     * get again and replace the whole list.
     */
    fun get(
        viewModel: StaySearchResultsViewModel,
        lifecycleOwner: LifecycleOwner
    ): List<RecyclerViewItemDelegateWithViewModel<out SearchResultItem>> = listOf(
        OmnibusBannerItem(OmnibusBannerType.STAYS, viewModel::omnibusDirectionBannerDismiss),
        InlinePriceAlertBannerDelegate(viewModel::dispatchPriceAlertEvent, viewModel.isPriceAlertToggled, lifecycleOwner),
        FreemiumBannerDelegate(),
        object : RecyclerViewItemDelegateWithViewModel<AdScoreItem>(
            AppResources.LayoutIds.banner_au_adscore, AdScoreItem::class.java
        ) {
            // Receives the row view for the layout id given to the superclass constructor and
            // wraps it in a holder typed to the same item class. The generic type, the class token
            // and the holder's type must all agree for the delegate to compile and match.
            override fun createViewHolder(itemView: View): ItemViewHolder<AdScoreItem> {
                // This holder is given only the view and gets no dependencies from the factory or
                // from get.
                return AdScoreViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<TopDestinationsSection>(
            AppResources.LayoutIds.search_stays_results_listitem_top_destinations, TopDestinationsSection::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<TopDestinationsSection> {
                // Same pattern as above: the TopDestinationsSection class token and layout select
                // this holder.
                return TopDestinationsViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<DisclaimerHeaderItem>(
            AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer, DisclaimerHeaderItem::class.java
        ) {
            // DisclaimerHeaderItem and DisclaimerItem each get their own delegate and layout, so
            // the two classes render as different rows.
            override fun createViewHolder(itemView: View): ItemViewHolder<DisclaimerHeaderItem> {
                return DisclaimerHeaderItemViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<DisclaimerItem>(
            AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer, DisclaimerItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<DisclaimerItem> {
                // The only holder here that is built with the factory's constructor values.
                // buildConfigHelper and websiteLauncher are captured from the enclosing
                // StaysListFactory, so every disclaimer row in every list from this factory shares
                // the same two instances.
                return DisclaimerViewHolder(itemView, buildConfigHelper, websiteLauncher)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<SearchSummaryItem>(
            AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner, SearchSummaryItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<SearchSummaryItem> {
                // SearchSummaryItem rows use ModelBindingViewHolder, which is handed only the
                // view.
                return ModelBindingViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<HotelStayItemModel>(
            AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner, HotelStayItemModel::class.java
        ) {
            // Keyed on HotelStayItemModel, a class distinct from HotelStayItem further down; the
            // two match different layouts and holders.
            override fun createViewHolder(itemView: View): ItemViewHolder<HotelStayItemModel> {
                return MessageViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<StackedWarningsItem>(
            AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner, StackedWarningsItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<StackedWarningsItem> {
                // The lifecycleOwner argument of get is captured by this object, so each holder it
                // creates uses the owner from the call that built the list, even when rows are
                // created long after.
                return DisplayMessagesViewHolder(itemView, lifecycleOwner)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<HiddenResultsBannerViewModel>(
            AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner, HiddenResultsBannerViewModel::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<HiddenResultsBannerViewModel> {
                // HiddenResultsBannerViewModel rows are matched to
                // PrepaidStaysRegularBadgeViewHolder here. This pairing alone decides the holder.
                return PrepaidStaysRegularBadgeViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<PrivateDealsViewModel>(
            AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement, PrivateDealsViewModel::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<PrivateDealsViewModel> {
                // Both PrivateDealsViewModel and its holder come from the hotel details package,
                // so this list reuses that holder as is.
                return PrivateDealsViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<AlleVoBannerItem>(
            AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner, AlleVoBannerItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<AlleVoBannerItem> {
                // The holder for each item class is fixed only by this pairing. AlleVoBannerItem
                // rows use SponsoredStayAdViewHolder, while SponsoredStayAdItem rows below use
                // DealButtonItemViewHolder.
                return SponsoredStayAdViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<SponsoredStayAdItem>(
            AppResources.LayoutIds.search_stays_results_listitem_inline_ad, SponsoredStayAdItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<SponsoredStayAdItem> {
                // Built from the view alone, like most holders in this list.
                return DealButtonItemViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<HotelStayItem>(
            AppResources.LayoutIds.search_stays_results_listitem_stay, HotelStayItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<HotelStayItem> {
                // HotelStayItem rows use StayPriceViewHolder; any change to that holder's expected
                // item type must keep the generic parameter above in step.
                return StayPriceViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<StayResultItem>(
            AppResources.LayoutIds.search_stays_results_listitem_stay_narrow_content_main, StayResultItem::class.java
        ) {
            // StayResultItem and StaysItemViewHolder have no import, so they resolve from this
            // same package.
            override fun createViewHolder(itemView: View): ItemViewHolder<StayResultItem> {
                // A different layout and holder from the HotelStayItem delegate above, even though
                // both render stay rows.
                return StaysItemViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<ImpressumItem>(
            AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer, ImpressumItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<ImpressumItem> {
                // ImpressumItem rows have their own layout, separate from the DisclaimerHeaderItem
                // layout, and their own holder.
                return ImpressumItemViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<SimilarResultsItem>(
            AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2, SimilarResultsItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<SimilarResultsItem> {
                // SimilarResultsItem rows get a holder built from the view alone.
                return SimilarResultsViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<AdStayItem>(
            AppResources.LayoutIds.search_stays_results_listitem_hsi, AdStayItem::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<AdStayItem> {
                // AdStayItem rows are kept separate from SponsoredStayAdItem rows; each has its
                // own layout and holder.
                return AdStayItemViewHolder(itemView)
            }
        },
        object : RecyclerViewItemDelegateWithViewModel<StaysNoOrLowResultsFilters>(
            AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2, StaysNoOrLowResultsFilters::class.java
        ) {
            override fun createViewHolder(itemView: View): ItemViewHolder<StaysNoOrLowResultsFilters> {
                // This is the last delegate whose holder is built from the view alone. The two
                // delegates after it are built from viewModel callbacks bound when get runs: the
                // inline sort events and the survey banner's dismiss, submit and impression
                // handlers.
                return HotelStayViewHolder(itemView)
            }
        },
        InlineSortAdapter(viewModel::dispatchInlineSortEvent),
        CustomerEffortScoreInlineBannerDefinition(viewModel::onDismissCESSurveyBanner, viewModel::onCESSurveySubmission, viewModel::recordCESBannerImpression)
    )
}
