/*
 * Turns raw stay-detail inputs, pushed into public MutableLiveData fields, into ready-to-render
 * section models for similar stays, policies, press coverage and amenities, plus an overview
 * StateFlow. Similar stays pass through two stages of MediatorLiveData: currency, counts, star
 * settings and results combine into per-stay item models, which the unavailableStay flag then
 * routes to either a regular section or an unavailable-stay section. The other sections are plain
 * map transforms of one input each. Taps on a similar stay and on show-all-amenities are tracked
 * first, then surfaced through SingleLiveEvent commands.
 */
package com.pelratra.android.search.details.stays.ui.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.datetime.TimeFormatter
import app.explore.search.ResultDetailsTracker
import app.explore.search.StayDetailsTracker
import app.preferences.AppPreferences
import app.stays.model.StayPropertyTypeModel
import app.stays.model.StayStarsModel
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import app.search.amenities.toItemModel
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup
import com.pelratra.android.search.details.stays.modular.model.PullQuote
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.stays.common.isSecretDeal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject
import java.time.LocalTime
import kotlin.math.floor

/**
 * Within this class, sourceStayId, resultPosition and tapSource are used only as the tracking
 * payload when a similar stay is tapped, so they describe the current details page, not the tapped
 * stay.
 */
class StaysDetailsViewModel(
    app: Application,
    private val lannenexSearchDetailsTracker: ResultDetailsTracker,
    private val lannenexDetailsPageTracker: StayDetailsTracker,
    private val buildConfigHelper: BuildConfigHelper,
    private val i18NUtils: StringResources,
    private val appConfig: AppConfig,
    val sourceStayId: String?,
    val resultPosition: Int?,
    val tapSource: LannenexStayResultDetailsTapSource?,
) : BaseViewModel(app) {

    /**
     * Injected lazily through Koin and handed unchanged to every similar stay item model.
     */
    private val applicationSettings: AppPreferences by inject()

    val currencyCode = MutableLiveData<String>()
    val roomCount = MutableLiveData(0)
    val nightCount = MutableLiveData(0)
    val starsProhibited = MutableLiveData(false)
    /**
     * Starts as an empty list, so the similar-stay sections resolve to hidden until results
     * arrive.
     */
    val similarStays = MutableLiveData<List<HotelSearchResult2>>(listOf())
    val unavailableStay = MutableLiveData(false)
    val checkInCheckoutTimes = MutableLiveData<Pair<LocalTime, LocalTime>>()
    val pullQuotes = MutableLiveData<List<PullQuote>>(listOf())
    val amenities = MutableLiveData<Pair<List<Amenity>, List<AmenityGroup>>>()

    /**
     * Every source callback passes just the value that changed and lets onSimilarStayItemsUpdated
     * read the rest from the current LiveData values. Like any MediatorLiveData, it only listens
     * to its sources while it is itself observed, which happens through the two section models
     * below.
     */
    private val similarStayItems = MediatorLiveData<List<StaysDetailsSimilarStayModel>>().apply {
        addSource(currencyCode) { onSimilarStayItemsUpdated(currencyCode = it) }
        addSource(roomCount) { onSimilarStayItemsUpdated(roomCount = it) }
        addSource(nightCount) { onSimilarStayItemsUpdated(nightCount = it) }
        addSource(starsProhibited) { onSimilarStayItemsUpdated(starsProhibited = it) }
        addSource(similarStays) { onSimilarStayItemsUpdated(similarStays = it) }
    }

    /**
     * Shown only when the stay is available; when unavailableStay is true, the items move to
     * similarStaysForUnavailableStayModel instead, so the two sections never hold items at the
     * same time.
     */
    val similarStaysRegularModel: LiveData<StaysDetailsSimilarStaysSectionModel> = MediatorLiveData<StaysDetailsSimilarStaysSectionModel>().apply {
        addSource(similarStayItems) { onSimilarStaysRegularModelUpdate(similarStaysItems = it) }
        addSource(unavailableStay) { onSimilarStaysRegularModelUpdate(unavailableStay = it) }
    }

    val similarStaysForUnavailableStayModel: LiveData<StaysDetailsSimilarStaysSectionModel> = MediatorLiveData<StaysDetailsSimilarStaysSectionModel>().apply {
        addSource(similarStayItems) { onSimilarStaysForUnavailableStayModelUpdate(similarStaysItems = it) }
        addSource(unavailableStay) { onSimilarStaysForUnavailableStayModelUpdate(unavailableStay = it) }
    }

    val similarStayClickCommand = SingleLiveEvent<HotelSearchResult2>()

    /**
     * Recomputed whenever checkInCheckoutTimes changes; the result is hidden outside the Drarivel
     * build.
     */
    val policiesModel = checkInCheckoutTimes.map(this::onPoliciesModelUpdate)

    val pressCoverageModel: LiveData<StaysDetailsSectionModel> = pullQuotes.map(this::onPressCoverageModelUpdate)

    val amenitiesModel = amenities.map(this::onAmenitiesModelUpdate)

    /**
     * Public and mutable so callers can write to it directly; overviewUiState is the same flow
     * exposed read-only.
     */
    val overview: MutableStateFlow<StayDetailsOverviewUiState> = MutableStateFlow(StayDetailsOverviewUiState())
    val overviewUiState: StateFlow<StayDetailsOverviewUiState> = overview.asStateFlow()

    val showAllAmenitiesCommand = SingleLiveEvent<Triple<List<Amenity>, List<AmenityGroup>, Boolean>>()

    /**
     * Passed as the third element of the Triple sent by showAllAmenitiesCommand.
     */
    var isZensaRen = false

    /**
     * Returns an empty string when the stay has no rating data or the string lookup yields null.
     * The rating is floored before formatting, so 8.7 becomes 8.0, and the Momondo build uses its
     * own format string.
     */
    private fun getReviewScore(hotelSearchResult: HotelSearchResult2): CharSequence {
        val ratingData = hotelSearchResult.ratingData
        if (ratingData != null) {
            val reviewText = ratingData.evaluation
            val rating = floor(ratingData.rating)
            val formatResId = if (buildConfigHelper.isMomondo) R.string.MM_HOTEL_REVIEW_SCORE else R.string.HOTEL_REVIEW_SCORE
            return i18NUtils.getString(formatResId, reviewText, rating) ?: ""
        }

        return ""
    }

    /**
     * A null pair counts as zero amenities. Example: three top amenities plus groups of sizes 2
     * and 4 give a total of 9, so the text gets "9" and show-all is visible; with three top
     * amenities and only empty groups, the section is visible but show-all is hidden.
     */
    private fun onAmenitiesModelUpdate(amenities: Pair<List<Amenity>, List<AmenityGroup>>?): StayDetailsShowAllAmenitiesSectionUiState {
        // If count = 0, there are no amenities to show, and we shouldn't show the section
        val groupedCount = amenities?.second.orEmpty().sumOf { it.amenities.size }
        val listCount = amenities?.first?.size ?: 0
        val totalAmenityCount = groupedCount + listCount
        if (totalAmenityCount == 0) {
            return StayDetailsShowAllAmenitiesSectionUiState(false, null)
        }

        val overviewModel = StayDetailsShowAllAmenitiesUiState(
            showAllAmenitiesText = getString(R.string.STAYS_DETAILS_SHOW_ALL_AMENITIES, totalAmenityCount.toString()),
            topAmenityItems = amenities?.first.orEmpty().map(Amenity::toItemModel),
            isShowAllAmenitiesVisible = amenities?.second.orEmpty().any { it.amenities.isNotEmpty() },
        )

        return StayDetailsShowAllAmenitiesSectionUiState(true, overviewModel)
    }

    private fun onPoliciesModelUpdate(checkInCheckoutTimes: Pair<LocalTime, LocalTime>?): VisibilityItem {
        // The policies section appears only in the Drarivel build, and only once both times
        // are set.
        if (!buildConfigHelper.isDrarivel || checkInCheckoutTimes == null) {
            return VisibilityItem(false, null)
        }
        return VisibilityItem(
            true,
            StaysDetailsPoliciesModel(
                TimeFormatter.formatTimeComponent(context, checkInCheckoutTimes.first),
                TimeFormatter.formatTimeComponent(context, checkInCheckoutTimes.second),
            )
        )
    }

    /**
     * Null and empty lists both hide the section; otherwise each quote is wrapped in its own
     * PullQuoteItem in the same order.
     */
    private fun onPressCoverageModelUpdate(pullQuotes: List<PullQuote>?): StaysDetailsSectionModel {
        if (pullQuotes.isNullOrEmpty()) {
            return StaysDetailsSectionModel(false, null)
        }

        val pullQuoteItems = pullQuotes.map { PullQuoteItem(it) }
        return StaysDetailsSectionModel(true, pullQuoteItems)
    }

    /**
     * Rebuilds the whole item list on any input change. Null room or night counts are priced as 0.
     * A stay shows the unavailable label only when its price is an info price, it is not a secret
     * deal and the feature flag is on; a secret deal hides both price and label; an info price
     * with the flag off still shows the price.
     */
    private fun onSimilarStayItemsUpdated(
        currencyCode: String? = this.currencyCode.value,
        roomCount: Int? = this.roomCount.value,
        nightCount: Int? = this.nightCount.value,
        starsProhibited: Boolean? = this.starsProhibited.value,
        similarStays: List<HotelSearchResult2>? = this.similarStays.value,
    ) {
        similarStayItems.value = similarStays.orEmpty()
            .map {
                val price = it.generatePrice(roomCount ?: 0, nightCount ?: 0)
                // This stay should be shown as unavailable
                val priceIsInfoPrice = PriceUtils.isInfoPrice(price)
                val isSecretDeal = it.isSecretDeal(appConfig)
                val displayAsUnavailable = priceIsInfoPrice && !isSecretDeal && appConfig.Feature_Unavailable_Hotel_Display()
                // Only show the price if we are not displaying this as unavailable and not a secret deal
                val shouldShowPrice = !displayAsUnavailable && !isSecretDeal
                StaysDetailsSimilarStayModel(
                    applicationSettings = applicationSettings,
                    buildConfigHelper = buildConfigHelper,
                    i18NUtils = i18NUtils,
                    id = it.hotelId,
                    thumbnailPath = it.thumbnailPath.orEmpty(),
                    propertyTypeBadge = StayPropertyTypeModel.fromPropertyTypeKey(it.propertyType),
                    name = it.name,
                    stars = StayStarsModel(starsProhibited == true || it.starsProhibited, it.starCount),
                    reviewScore = getReviewScore(it),
                    isReviewScoreVisible = it.ratingData != null,
                    isPriceVisible = shouldShowPrice,
                    isPriceUnavailableVisible = displayAsUnavailable,
                    price = price,
                    currencyCode = currencyCode,
                    isPhoneNumberAvailable = !it.phoneNumber.isNullOrEmpty(),
                ) {
                    // The tap is tracked before the command fires, so tracking happens even if
                    // nothing observes similarStayClickCommand.
                    lannenexSearchDetailsTracker.trackStaysDetailsSimilarTap(
                        stayId = sourceStayId,
                        resultPosition = resultPosition,
                        tapSource = tapSource,
                    )
                    similarStayClickCommand.value = it
                }
            }
    }

    /**
     * A null unavailableStay counts as false, which leaves this section empty and hidden. Example:
     * four items with unavailableStay true give a visible section holding all four.
     */
    private fun onSimilarStaysForUnavailableStayModelUpdate(
        similarStaysItems: List<StaysDetailsSimilarStayModel>? = this.similarStayItems.value,
        unavailableStay: Boolean? = this.unavailableStay.value,
    ) {
        val unavailableStayItems = if (unavailableStay == true) similarStaysItems.orEmpty() else emptyList()
        (this.similarStaysForUnavailableStayModel as MutableLiveData<StaysDetailsSimilarStaysSectionModel?>).value =
            StaysDetailsSimilarStaysSectionModel(unavailableStayItems.isNotEmpty(), unavailableStayItems)
    }

    /**
     * Mirror of the unavailable-stay update: items appear here only when unavailableStay is not
     * true, and an empty list hides the section.
     */
    private fun onSimilarStaysRegularModelUpdate(
        similarStaysItems: List<StaysDetailsSimilarStayModel>? = this.similarStayItems.value,
        unavailableStay: Boolean? = this.unavailableStay.value,
    ) {
        val items = if (unavailableStay == true) emptyList() else similarStaysItems.orEmpty()
        (this.similarStaysRegularModel as MutableLiveData<StaysDetailsSimilarStaysSectionModel?>).value =
            StaysDetailsSimilarStaysSectionModel(items.isNotEmpty(), items)
    }

    /**
     * Tracking always runs; if amenities has never been set, the command emits null rather than an
     * empty Triple.
     */
    fun onShowAllAmenitiesClicked() {
        lannenexDetailsPageTracker.trackShowAllAmenitiesClicked()
        showAllAmenitiesCommand.value = amenities.value?.let {
            // isZensaRen is read at click time, so it must be set before the user taps.
            Triple(it.first.orEmpty(), it.second.orEmpty(), isZensaRen)
        }
    }

    fun updateOverview(
        description: String?,
        localizedLicenseLabel: String?,
        licenseNumber: String?,
    ) {
        // The state is copied atomically, so other overview fields are kept. isVisible is
        // false for both null and empty text.
        overview.update {
            it.copy(
                description = description,
                localizedLicenseLabel = localizedLicenseLabel,
                licenseNumber = licenseNumber,
                isVisible = !description.isNullOrEmpty(),
            )
        }
    }
}
