/*
 * Turns one merged flight search result into a list-row model whose observable fields feed a
 * data-bound result item. The constructor fills most badge, price, rating and airline fields once,
 * through an init block that posts derived values. Injected helpers decide badge availability,
 * business badges and debug colouring. Clicks are forwarded to callbacks supplied by the owner,
 * except sign-in, which starts a login challenge itself. Two static helpers bind the bags view and
 * the leg rows directly from the request and result.
 */
package elvavo.flight.results

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.symetor.SymeTorItem
import app.platform.HackerFareBadges
import app.preferences.AppPreferences
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.flight.data.model.Sentiment
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.results.ActionIconBadgeAvailability
import com.pelratra.android.elvavo.results.TextBadgeAvailability
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView
import com.pelratra.android.elvavo.results.list.flight.FlightPriceCheckBadge
import com.pelratra.android.elvavo.results.list.flight.FlightResultLegLayout
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import com.pelratra.android.elvavo.results.list.flight.BestResultBadge
import com.pelratra.android.elvavo.results.list.flight.CheapestResultBadge
import com.pelratra.android.elvavo.results.list.flight.FastestResultBadge
import com.pelratra.android.elvavo.results.list.flight.ResultBadge
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The row state is fixed at construction from the constructor arguments, and nothing in the class
 * changes it later. A new saved state or a new result therefore needs a new instance. The class
 * has no setters apart from its LiveData fields.
 */
class FlightResultViewModel(
    loginController: LoginManager,
    private val context: Context,
    private val searchId: String,
    private val resultId: String,
    private val isSaved: Boolean,
    val request: StreamingFlightSearchRequest,
    val result: MergedFlightSearchResult,
    val currencyCode: String,
    val priceOptionsFlights: PriceDisplayMode,
    isLastItemInGroup: Boolean,
    private val resultPosition: Int,
    searchState: FlightSearchState?,
    private val approvalInfo: ApprovalInfo2?,
    private val onItemClicked: (StreamingFlightSearchRequest, Boolean, MergedFlightSearchResult) -> Unit,
    private val onSavedBadgeClicked: (String, String, String?, Int?, Int) -> Unit,
) : AdapterItem, SavedBadgeVisibility, SymeTorItem, KoinComponent {

    /**
     * The availability handlers are resolved lazily by Koin on first use, which happens during the
     * init block below.
     */
    private val saveForLaterAvailabilityHandler: ActionIconBadgeAvailability by inject()
    private val pwcTripAvailabilityHandler: TextBadgeAvailability by inject()
    private val serverMonitor: ServerConfigProvider by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val applicationSettings: AppPreferences by inject()
    private val businessBadgeHelper: BusinessBadgeProvider by inject()

    /**
     * Overrides the SavedBadgeVisibility contract. It is set once by populateSavedTextBadge.
     */
    override val savedTextBadgeVisible = MutableLiveData<Boolean>()
    val savedBadgeVisible = MutableLiveData<Boolean>()
    val savedBadgeDrawable = MutableLiveData<Int>()
    val savedBadgeContentDescription = MutableLiveData<String>()
    val co2savingPercent = MutableLiveData<CharSequence>()
    val co2BadgeVisible = MutableLiveData<Boolean>()
    /**
     * The colour is computed at construction. A null co2Info or null status falls to the neutral
     * colour, just as any non-POSITIVE sentiment does.
     */
    val co2BadgeBgColor = MutableLiveData(getCO2BadgeBackgroundColor(result.co2Info?.co2Status))
    val co2BadgeTextColor = MutableLiveData(getCO2BadgeTextColor(result.co2Info?.co2Status))
    val priceText = MutableLiveData<CharSequence>()
    val totalPriceText = MutableLiveData<CharSequence>()
    val totalPriceVisible = MutableLiveData<Boolean>()
    /**
     * This starts green only for a signed-in user whose cheapest option is a private rate.
     * populatePrice may later post blue over it in debug mode for fast OTA results.
     */
    val priceTextColor = MutableLiveData(
        if (result.isCheapestOptionPrivateRate() && loginController.isUserSignedIn()) {
            AppResources.ColorIds.foreground_positive_default
        } else {
            AppResources.ColorIds.text_black
        }
    )
    val sponsoredBadgeVisible = MutableLiveData<Boolean>()
    /**
     * ratingIcon and isRatingVisible are private, so only this class reads them.
     */
    private val ratingIcon = MutableLiveData<Int>()
    val rating = MutableLiveData<String>()
    private val isRatingVisible = MutableLiveData(false)
    val airlineNameTextContent = MutableLiveData<CharSequence>()
    val airlineNameHighlightedContent = MutableLiveData<CharSequence>()
    val airlineNameHighlightedContentStyle = MutableLiveData<Int>()
    val fareFamilyBadgeText = MutableLiveData<CharSequence>()
    val fareFamilyBadgeVisible = MutableLiveData<Boolean>()
    val hackerFareBadgeText = MutableLiveData<CharSequence>()
    val hackerFareBadgeVisible = MutableLiveData<Boolean>()
    val auHalfPriceBadgeVisible = MutableLiveData<Boolean>()
    val businessBadgeViewModel = MutableLiveData<LanvoLorBadgeViewModel>()

    /**
     * Each ranking badge is built from the shared search state and this row's resultId, so the
     * badge can compare this result against the search.
     */
    val cheapestBadgeViewModel = MutableLiveData<ResultBadge>(
        CheapestResultBadge(
            searchState,
            resultId
        )
    )

    val bestBadgeViewModel = MutableLiveData<ResultBadge>(
        BestResultBadge(
            searchState,
            resultId
        )
    )

    /**
     * This is the same pattern as the other badges, plus a literal false third argument passed to
     * FlightPriceCheckBadge.
     */
    val priceCheckExactMatchBadgeViewModel = MutableLiveData<ResultBadge>(
        FlightPriceCheckBadge(
            searchState,
            resultId,
            false,
        )
    )

    val fastestBadgeViewModel = MutableLiveData<ResultBadge>(
        FastestResultBadge(
            searchState,
            resultId
        )
    )
    val flexibleOptionText = MutableLiveData(result.flexibilityLabel)
    /**
     * The option is hidden when the label is null or empty, so the text and visibility fields
     * always agree.
     */
    val flexibleOptionVisible = MutableLiveData(!(result.flexibilityLabel.isNullOrEmpty()))
    val studentBadgeVisible = MutableLiveData(result.isStudent())
    val covidBadgeVisible = MutableLiveData(result.isShowCovidBadge())
    /**
     * This is a plain Boolean, not LiveData, so it is evaluated once at construction and never
     * observed for changes.
     */
    val isPrivateDealBadgeVisible = result.isCheapestOptionPrivateRate() && loginController.isUserSignedIn()
    /**
     * The last row in a group gets a drawable with rounded bottom corners. Other rows get a plain
     * white colour id.
     */
    val backgroundDrawableRes = if (isLastItemInGroup) {
        AppResources.DrawableResources.bg_white_bottom_button_corner_radius
    } else {
        AppResources.ColorIds.background_white
    }

    /**
     * Every populate call uses postValue, so the values reach observers on the main thread later,
     * not immediately. If the same field is posted twice before dispatch, only the last value is
     * delivered.
     */
    init {
        populateAirlineNameOperatedBy(result)
        populateCO2SavingPercent(context, result)
        setVisibilityOfSponsoredBadge(result)
        populatePrice(result, currencyCode)
        populateSavedTextBadge(result)
        populateSavedIconBadge(result)
        populateHackerFareBadge(result)
        populateFareFamilyBadge(result)
        populateRating(result)
        populateAUHalfPriceBadge(result)
        populateBusinessBadgeViewModel()



        // The total price line appears only for a multi-traveller search without a lap infant. In
        // any other search, totalPriceVisible and totalPriceText never receive a value.
        if (request.hasLapInfant().not() && request.isMultipleTravelers()) {
            populateTotalPrice(result)
        }
    }

    private fun getCO2BadgeBackgroundColor(status: Sentiment?): Int {
        return if (status == Sentiment.POSITIVE) {
            AppResources.ColorIds.background_alt_positive
        } else {
            AppResources.ColorIds.background_alt_neutral
        }
    }

    private fun getCO2BadgeTextColor(status: Sentiment?): Int {
        return if (status == Sentiment.POSITIVE) {
            AppResources.ColorIds.background_alt_positive_content
        } else {
            AppResources.ColorIds.background_alt_neutral_content
        }
    }

    /**
     * A null percentage is still passed as the format argument to the chosen string resource.
     */
    private fun getCO2Percentage(context: Context, status: Sentiment?, percentage: Int?): String {
        return if (status == Sentiment.POSITIVE) {
            context.getString(AppResources.StringResources.FLIGHT_RESULT_CO2_BADGE_POSITIVE_TXT, percentage)
        } else {
            context.getString(AppResources.StringResources.FLIGHT_RESULT_CO2_BADGE_NEGATIVE_TXT, percentage)
        }
    }

    /**
     * The view argument is ignored. The request and result passed in are forwarded as given, not
     * the ones held by this row.
     */
    fun onResultClick(view: View, request: StreamingFlightSearchRequest, bagFeesEnabled: Boolean, result: MergedFlightSearchResult) {
        onItemClicked.invoke(request, bagFeesEnabled, result)
    }

    fun onSavedBadgeClicked(view: View) {
        // The two middle callback parameters are always null from this row. The position
        // identifies the row to the owner.
        onSavedBadgeClicked.invoke(searchId, resultId, null, null, resultPosition)
    }

    fun onSignInButtonClicked(view: View) {
        // A view context that does not resolve to an Activity returns null here, and then no login
        // challenge is launched.
        val activity = ContextUtils.castContextTo(view.context, Activity::class.java)
        if (activity != null) {
            val signInPayload = LannenexLoginPayloadEventInvoker.PRIVATE_DEALS
            loginChallengeLauncher.launchLoginChallenge(
                activity,
                LoginChallengeType.LOG_IN,
                signInPayload
            )
        }
    }

    private fun populateAUHalfPriceBadge(result: MergedFlightSearchResult) {
        auHalfPriceBadgeVisible.postValue(result.isAuGovtDiscount())
    }

    /**
     * Trace: airlineNames ["A","B"], operatingAirlineNames ["C"], no disclosures gives "A / B - "
     * followed by the formatted "operated by C" text. With no operating names and disclosures
     * ["D1","D2"], it gives "A / B - D1\nD2". With both, the disclosures follow the operated-by
     * text after a newline.
     */
    private fun populateAirlineNameOperatedBy(result: MergedFlightSearchResult) {
        val flightAirlinesText = StringBuilder()
        val airlineNameText = StringUtils.join(" / ", result.airlineNames)
        flightAirlinesText.append(airlineNameText)

        val conditionalOperatingAirlineDisclosures = result.conditionalOperatingAirlineDisclosures
        val operatingAirlineNames = result.operatingAirlineNames
        val hasOperatingAirlineDisclosures = conditionalOperatingAirlineDisclosures.isNotEmpty()

        // The " - " separator is added once whenever operating names or disclosures exist, and
        // left out when both are empty.
        if (!hasOperatingAirlineDisclosures) {
            if (operatingAirlineNames.isNotEmpty()) {
                flightAirlinesText.append(" - ")
            }
        } else {
            flightAirlinesText.append(" - ")
        }

        if (operatingAirlineNames.isNotEmpty()) {
            val operatedBy = StringUtils.join(", ", operatingAirlineNames)
            flightAirlinesText.append(context.getString(AppResources.StringResources.FLIGHT_RESULT_ROW_OPERATED_BY_TXT, operatedBy))
        }

        if (hasOperatingAirlineDisclosures) {
            if (operatingAirlineNames.isNotEmpty()) {
                flightAirlinesText.append("\n")
            }

            val disclosureText = StringUtils.join("\n", conditionalOperatingAirlineDisclosures)
            flightAirlinesText.append(disclosureText)
        }

        airlineNameTextContent.postValue(flightAirlinesText.toString())
        // The highlighted content is the airline names alone. It gets a value only when the join
        // result is non-null.
        if(airlineNameText != null) {
            airlineNameHighlightedContent.postValue(airlineNameText)
        }
        airlineNameHighlightedContentStyle.postValue(AppResources.Style.AirlineName)
    }

    private fun populateBusinessBadgeViewModel() {
        val businessViewModel = businessBadgeHelper.createBusinessBadgeViewModel(context, approvalInfo)
        businessBadgeViewModel.postValue(businessViewModel)
    }

    private fun populateCO2SavingPercent(context: Context, result: MergedFlightSearchResult) {
        // The badge is visible exactly when co2Info exists. The percent text is posted only in
        // that case.
        co2BadgeVisible.postValue(result.co2Info != null)

        result.co2Info?.apply {
            co2savingPercent.postValue(getCO2Percentage(context, this.co2Status, this.co2Percent))
        }
    }

    private fun populateFareFamilyBadge(result: MergedFlightSearchResult) {
        // An empty or null fare family badge hides the badge, but its text is still posted as is.
        fareFamilyBadgeVisible.postValue(!result.fareFamilyBadge.isNullOrEmpty())
        fareFamilyBadgeText.postValue(result.fareFamilyBadge)
    }

    private fun populateHackerFareBadge(result: MergedFlightSearchResult) {
        // The badge text is always posted. Only the visibility depends on whether the result is a
        // hacker fare.
        hackerFareBadgeText.postValue(HackerFareBadges.getHackerFareBadge(context))
        hackerFareBadgeVisible.postValue(result.isHackerFare())
    }

    private fun populatePrice(result: MergedFlightSearchResult, currencyCode: String) {
        priceText.postValue(priceOptionsFlights.getRoundedPriceDisplay(
            context,
            currencyCode,
            result
        ))
        // This debug-only override colours fast OTA prices blue, replacing the colour chosen at
        // construction.
        if (result.isOtaFast() && applicationSettings.isDebugMode) {
            priceTextColor.postValue(AppResources.ColorIds.text_blue)
        }
    }

    private fun populateRating(result: MergedFlightSearchResult) {
        val rating = result.mmHappinessRating
        // Any negative rating, or any sponsored result, hides the rating. Then neither the icon
        // nor the text is posted.
        val ratingVisible = !(rating < 0.0) && !result.isSponsored()
        isRatingVisible.postValue(ratingVisible)
        if (ratingVisible) {
            // The thresholds are upper-exclusive. For example, 2.9 shows sad, 3 shows unsure, 4.9
            // shows unsure, 5 shows happy, and 7 or higher shows joyful.
            val icon = when {
                rating < 3 -> AppResources.DrawableResources.ic_emoji_sad_w_circle
                rating < 5 -> AppResources.DrawableResources.ic_emoji_unsure_w_circle
                rating < 7 -> AppResources.DrawableResources.ic_emoji_happy_w_circle
                else -> AppResources.DrawableResources.ic_emoji_joyful_w_circle
            }
            ratingIcon.postValue(icon)
            this.rating.postValue(rating.toString())
        }
    }

    private fun populateSavedIconBadge(result: MergedFlightSearchResult) {
        // The drawable and content description are posted only when the icon badge is available
        // for this result.
        val hasIcon = saveForLaterAvailabilityHandler.isActionIconBadgeAvailable(result)
        savedBadgeVisible.postValue(hasIcon)
        if (hasIcon) {
            setSavedBadgeDrawable(isSaved)
        }
    }

    private fun populateSavedTextBadge(result: MergedFlightSearchResult) {
        // The text badge needs both availability for this result and a saved state.
        val hasText = pwcTripAvailabilityHandler.isTextBadgeAvailable(result) && isSaved
        savedTextBadgeVisible.postValue(hasText)
    }

    private fun populateTotalPrice(result: MergedFlightSearchResult) {
        // The visibility follows whether totalPrice exists, but the formatted text is posted
        // either way.
        totalPriceVisible.postValue(result.totalPrice != null)
        totalPriceText.postValue(
            context.getString(
                AppResources.StringResources.FLIGHT_RESULT_TOTAL_PRICE,
                priceOptionsFlights.getRoundedTotalPriceDisplay(
                    context,
                    result
                )
            )
        )
    }

    /**
     * The icon and the accessibility description are chosen from the same flag, so the description
     * always names the action opposite to the current state.
     */
    private fun setSavedBadgeDrawable(isSaved: Boolean) {
        savedBadgeDrawable.postValue(
            if (isSaved) {
                PriceAlertIcon.SAVED_SEARCH_DETAIL.icon
            } else {
                PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon
            }
        )
        savedBadgeContentDescription.postValue(
            if (isSaved) {
                context.getString(PriceAlertTrackingEvent.REMOVE_SAVED_RESULT_BUTTON.message)
            } else {
                context.getString(PriceAlertTrackingEvent.SAVE_RESULT_BUTTON.message)
            }
        )
    }

    private fun setVisibilityOfSponsoredBadge(result: MergedFlightSearchResult) {
        sponsoredBadgeVisible.postValue(result.isSponsored())
    }

    /**
     * This is declared after the init block, so it is initialised after all populate calls have
     * run. It is true only for a recommended company preference on a server whose business type is
     * business.
     */
    val companyRecommendedVisible = MutableLiveData(
        result.companyPreference?.isRecommended == true && serverMonitor.selectedServer().businessType.isBusiness
    )

    /**
     * The row's identity for the adapter is the result id, not the search id.
     */
    override val itemId: String
        get() = resultId

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult_content, 58)

    /**
     * These static helpers are exposed with JvmStatic so they can be called on views without a row
     * instance.
     */
    companion object {
        @JvmStatic
        fun populateBagsCount(bagsIncludedView: FlightBagsIncludedView, bagsRequest: StreamingFlightSearchRequest?, bagsResult: MergedFlightSearchResult?, bagsCurrencyCode: String?) {
            // A null request or result returns early and leaves the view's current visibility and
            // bags untouched.
            if (bagsRequest == null || bagsResult == null) {
                return
            }
            
            // A null or empty currency code also returns early without changing the view.
            if (bagsCurrencyCode.isNullOrEmpty()) {
                return
            }
            
            // If the context is not a StreamingFlightSearchResultsActivity or the cast throws, the bags
            // count is treated as disabled.
            val activity = try {
                ContextUtils.castContextTo(bagsIncludedView.context, StreamingFlightSearchResultsActivity::class.java)
            } catch (e: ClassCastException) {
                null
            }
            // A missing or non-matching activity counts as bags count disabled.
            val isShowBagsCount = activity?.showBagsCount() ?: false
            
            // Because && binds tighter than ||, a prohibited carry-on always shows the view.
            // Otherwise it shows only when bags count is enabled and the request includes a
            // carry-on fee or at least one checked bag.
            if (bagsResult.isCarryOnProhibited() || isShowBagsCount &&
                (bagsRequest.includeCarryOnFee() || bagsRequest.getCheckedBagsCount() > 0)
            ) {
                bagsIncludedView.setBags(
                    bagsResult.isCarryOnProhibited(),
                    bagsResult.numCarryOnBags,
                    bagsResult.numCheckedBags
                )
                bagsIncludedView.visibility = View.VISIBLE
            } else {
                bagsIncludedView.visibility = View.GONE
            }
        }
        
        // Keeps one FlightResultLegLayout child per leg of the result, in leg order.
        @JvmStatic
        fun populateLegs(legsLayout: LinearLayout, legsRequest: StreamingFlightSearchRequest?, legsResult: MergedFlightSearchResult?) {
            if (legsRequest == null || legsResult == null) {
                return
            }
            // rebuild legs layout
            if (legsLayout.childCount != legsResult.legs.size) {
                legsLayout.removeAllViews()
                for (index in legsResult.legs.indices) {
                    val legRow = FlightResultLegLayout(legsLayout.context)
                    legRow.setData(legsRequest, legsResult, index)
                    legsLayout.addView(legRow)
                }
            } else {
                // refresh legs layout
                for (i in 0 until legsLayout.childCount) {
                    (legsLayout.getChildAt(i) as FlightResultLegLayout).setData(legsRequest, legsResult, i)
                }
            }
            
        }
    }
}
