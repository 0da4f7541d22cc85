/*
 * Runs a price-alert onboarding dialog for flight, stay, car or front-door link searches. The host
 * pushes an OnboardingContext through updateContext, and four LiveData values (filter message
 * text, its visibility, title and subtitle) are mapped from it by branching on its subtype. On
 * confirm, onAlertClicked tracks the toggle, creates the alert for that search type or hands the
 * front-door context to the view, then closes the dialog via closeDialogCommand. Tracking needs
 * activityInfo, which stays null, so tracking is skipped, until generateActivityInformation runs
 * with an activity-backed context.
 */
package com.pelratra.android.elvavo.results.list.common

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.syrivia.LinkActionParameters
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.datetime.TimeFormatter
import app.explore.search.PriceAlertTracker
import app.search.mapping.toSearchRequest
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.pricealerts.service.PriceAlertsService
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.toPriceAlertRequest
import com.pelratra.android.elvavo.results.list.car.CarPriceAlertHandler
import com.pelratra.android.elvavo.results.list.hotel.StaysPriceAlertActions
import pricealert.tracking.PriceAlertOnboardingTracker
import java.time.format.DateTimeFormatter
import com.pelratra.android.core.util.StringResources

/**
 * Stays alerts go through stayPriceAlertDelegate without a request, car alerts through
 * priceAlertsHandler, and flight alerts straight to PriceAlertsService.
 */
class PriceAlertOnboardingViewModel(
    private val appContext: Application,
    private val currencyRepository: CurrencyRepository,
    private val lannenexPriceAlertOnboardingTracker: PriceAlertOnboardingTracker,
    private val lannenexPriceAlertTracker: PriceAlertTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val stayPriceAlertDelegate: StaysPriceAlertActions,
    private val priceAlertOnboardingFilterMessageFormatter: PriceAlertOnboardingFilterMessageFormatter,
    private val i18NUtils: StringResources,
    private val priceAlertsHandler: CarPriceAlertHandler,
) : BaseViewModel(appContext) {

    /**
     * Read by both tracking helpers; while null, no tracking event is sent.
     */
    private var activityInfo: LannenexActivityInfo? = null
    /**
     * Fired after a confirm or close click, and also when the subtitle cannot be built for a null
     * context or unmatched front-door parameters.
     */
    val closeDialogCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries the whole front-door context so the view can act on its link; no alert is created
     * here for that case.
     */
    val openFrontDoorAction: SingleLiveEvent<OnboardingContext.FrontDoorDynamicUnit> = SingleLiveEvent()

    /**
     * Single source for every derived LiveData below; the androidx map transformations only
     * recompute while they are observed.
     */
    private val onboardingContext: MutableLiveData<OnboardingContext> = MutableLiveData()

    val filterMessageText: LiveData<CharSequence> = onboardingContext.map {
        when (it) {
            is OnboardingContext.Flights -> priceAlertOnboardingFilterMessageFormatter.formatUserFilterMessage(it.filtersMessage, it)
            is OnboardingContext.Stays -> priceAlertOnboardingFilterMessageFormatter.formatUserFilterMessage(it.filtersMessage, it)
            is OnboardingContext.Cars -> priceAlertOnboardingFilterMessageFormatter.formatUserFilterMessage(it.filtersMessage, it)
            is OnboardingContext.FrontDoorDynamicUnit -> ""
            // updateContext accepts null, so each mapping needs this branch; here the text falls
            // back to an empty string.
            null -> {
                AppLog.error(message = "Null type")
                ""
            }
        }
    }

    /**
     * A null filtersMessage maps to null rather than false, so observers get three states; for
     * example an empty message gives false and a non-empty one gives true.
     */
    val filterMessageVisibility: LiveData<Boolean?> = onboardingContext.map {
        when (it) {
            is OnboardingContext.Flights -> it.filtersMessage?.isNotEmpty()
            is OnboardingContext.Stays -> it.filtersMessage?.isNotEmpty()
            is OnboardingContext.Cars -> it.filtersMessage?.isNotEmpty()
            is OnboardingContext.FrontDoorDynamicUnit -> false
            null -> false
        }
    }

    val onboardingTitle: LiveData<CharSequence?> = onboardingContext.map {
        when (it) {
            is OnboardingContext.Flights -> flightsTitle(it.flightSearchRequest)
            is OnboardingContext.Stays -> staysTitle(it.staysSearchRequest)
            is OnboardingContext.Cars -> carsTitle(it.carsSearchRequest)
            is OnboardingContext.FrontDoorDynamicUnit -> populatePriceAlertOnboardingFrontDoorTitle((it.actionWrapper.action as? OpenLinkAction)?.link?.linkActionParameters)
            null -> {
                AppLog.errorWithExtras(message = "Unsupported price alert onboarding type") { addExtra("onboardingType", it) }
                ""
            }
        }
    }

    /**
     * The pattern comes from a string resource, so the month/day order follows the localized
     * resources.
     */
    private val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.MONTH_DAY_DIGITS))

    val onboardingSubtitle: LiveData<CharSequence?> = onboardingContext.map {
        when (it) {
            is OnboardingContext.Flights -> flightsSubtitle(it.flightSearchRequest)
            is OnboardingContext.Stays -> staysSubtitle(it.staysSearchRequest)
            is OnboardingContext.Cars -> carsSubtitle(it.carsSearchRequest)
            is OnboardingContext.FrontDoorDynamicUnit -> populateFrontDoorPriceAlertOnboardingSubtitle((it.actionWrapper.action as? OpenLinkAction)?.link?.linkActionParameters)
            // Besides logging, this branch also closes the dialog, so setting a null context
            // dismisses it once the subtitle is observed.
            null -> {
                AppLog.error(message = "Null type")
                closeDialogCommand.call()
                ""
            }
        }
    }

    /**
     * With a null request nothing is added; the car types are passed along unchanged, including
     * null.
     */
    private fun addCarPriceAlert(carsSearchRequest: StreamingCarSearchRequest?, carTypes: List<String>?) {
        carsSearchRequest?.let { priceAlertsHandler.addCarPriceAlert(it, carTypes = carTypes) }
    }

    private fun addFlightPriceAlert(flightSearchRequest: StreamingFlightSearchRequest?) {
        // The currency code is read at click time, so the alert uses whichever currency is
        // selected when the user confirms.
        PriceAlertsService.addAlert(flightSearchRequest?.toPriceAlertRequest(currencyCode = currencyRepository.selectedCurrencyCode))
    }

    /**
     * Fills the template with pickup date, pickup time, drop-off date and drop-off time, in that
     * order.
     */
    private fun carsSubtitle(request: StreamingCarSearchRequest): String {
        return i18NUtils.getString(
            R.string.PRICE_ALERT_ONBOARDING_INFORMATION_DESTINATION_CARS_TRAVELLERS,
            request.pickupDate.format(monthDayFormatter),
            TimeFormatter.realFormatTimeComponent(context, request.pickupTime),
            request.dropoffDate.format(monthDayFormatter),
            TimeFormatter.realFormatTimeComponent(context, request.dropoffTime)
        )
    }

    private fun carsTitle(request: StreamingCarSearchRequest): String {
        val pickup = request.pickupLocation
        // A round trip with a known pickup shows only the pickup name; anything else uses the
        // pickup/drop-off template, where either name may be null.
        return if (pickup != null && request.isRoundTrip) {
            pickup.displayName!!
        } else {
            val dropoff = request.dropoffLocation
            i18NUtils.getString(R.string.PRICE_ALERT_ONBOARDING_PICKUP_DROP_OFF_CARS, pickup?.displayName, dropoff?.displayName)
        }
    }

    private fun flightsSubtitle(request: StreamingFlightSearchRequest): String {
        // A return date selects the two-date template; otherwise the one-way template is used with
        // the departure date only.
        return if (request.returnDate != null) {
            i18NUtils.getString(
                R.string.PRICE_ALERT_ONBOARDING_INFORMATION_DESTINATION_FLIGHT_TRAVELLERS,
                request.departureDate.format(monthDayFormatter),
                request.returnDate!!.format(monthDayFormatter),
                i18NUtils.getQuantityString(R.plurals.PRICE_ALERT_TRAVELERS_COUNT, request.ptcParams.total, request.ptcParams.total)
            )
        } else {
            i18NUtils.getString(
                R.string.PRICE_ALERT_ONBOARDING_INFORMATION_ONE_WAY_FLIGHT_TRAVELLERS,
                request.departureDate.format(monthDayFormatter),
                i18NUtils.getQuantityString(R.plurals.PRICE_ALERT_TRAVELERS_COUNT, request.ptcParams.total, request.ptcParams.total)
            )
        }
    }

    /**
     * Either airport code is null when its endpoint is missing.
     */
    private fun flightsTitle(request: StreamingFlightSearchRequest): String {
        return i18NUtils.getString(
            R.string.PRICE_ALERT_ONBOARDING_ORIGIN_DESTINATION_FLIGHTS,
            request.origin?.airportCode, request.destination?.airportCode
        )
    }

    /**
     * Hotel parameters can produce a null request, which yields a null subtitle rather than
     * closing the dialog.
     */
    private fun populateFrontDoorPriceAlertOnboardingSubtitle(parameters: LinkActionParameters?): String? {
        return when (parameters) {
            is SearchFormFlights -> flightsSubtitle(parameters.toSearchRequest())
            is SearchFormHotels -> parameters.toSearchRequest()?.let { staysSubtitle(it) }
            is SearchFormCars -> carsSubtitle(parameters.toSearchRequest())
            else -> {
                // Unmatched parameters close the dialog here; the title helper below only logs, so
                // the close happens once per context.
                AppLog.error(message = "Iris link parameters mismatch")
                closeDialogCommand.call()
                ""
            }
        }
    }

    /**
     * Mirrors the subtitle helper, converting link parameters into the same request types used for
     * regular searches.
     */
    private fun populatePriceAlertOnboardingFrontDoorTitle(parameters: LinkActionParameters?): String? {
        return when (parameters) {
            is SearchFormFlights -> flightsTitle(parameters.toSearchRequest())
            is SearchFormHotels -> parameters.toSearchRequest()?.let { staysTitle(it) }
            is SearchFormCars -> carsTitle(parameters.toSearchRequest())
            else -> {
                AppLog.error(message = "Iris link parameters mismatch")
                ""
            }
        }
    }

    /**
     * Room and guest phrases use the plural resources directly, each count serving as both
     * selector and argument.
     */
    private fun staysSubtitle(request: StaysSearchRequest): String {
        return i18NUtils.getString(
            R.string.PRICE_ALERT_ONBOARDING_INFORMATION_DESTINATION_STAYS_TRAVELLERS,
            request.dates.checkIn.format(monthDayFormatter),
            request.dates.checkOut.format(monthDayFormatter),
            appContext.resources.getQuantityString(R.plurals.PRICE_ALERT_TRAVELERS_ROOM, request.ptc.roomCount, request.ptc.roomCount),
            appContext.resources.getQuantityString(R.plurals.PRICE_ALERT_TRAVELERS_GUEST, request.ptc.guestCount, request.ptc.guestCount)
        )
    }

    /**
     * The template's second argument is passed as null, so only the destination name fills it.
     */
    private fun staysTitle(request: StaysSearchRequest): String {
        return i18NUtils.getString(
            R.string.PRICE_ALERT_ONBOARDING_DESTINATION_STAYS,
            request.location.displayName, null
        )
    }

    /**
     * Sends nothing when activityInfo was never generated or could not be resolved.
     */
    private fun trackOnCloseClicked() {
        activityInfo?.let {
            lannenexPriceAlertOnboardingTracker.trackPriceAlertOnboardingModelClosed(it)
        }
    }

    /**
     * Always reports the alert as toggled on, since it is only called from the confirm path.
     */
    private fun trackLannenexEvent() {
        activityInfo?.let {
            lannenexPriceAlertTracker.trackPriceAlertToggled(it, true)
        }
    }

    fun generateActivityInfo(context: Context): LannenexActivityInfo? {
        // A context that is not backed by an activity yields no activity info
        val activity: Activity? = try {
            ContextUtils.castContextTo(context, Activity::class.java)
        } catch (e: IllegalArgumentException) {
            null
        }
        // The extractor is only reached with a real Activity; any other context yields null.
        return activity?.let { lannenexActivityInfoExtractor.extractActivityInfo(it) }
    }

    /**
     * Must run before the click handlers for their tracking to fire; calling it again replaces the
     * stored info.
     */
    fun generateActivityInformation(context: Context) {
        activityInfo = generateActivityInfo(context)
    }

    /**
     * Order is tracking, then the type-specific action, then the close, which runs even when the
     * context is null.
     */
    fun onAlertClicked() {
        trackLannenexEvent()
        when (val onboardingCtx = onboardingContext.value) {
            is OnboardingContext.Flights -> addFlightPriceAlert(onboardingCtx.flightSearchRequest)
            is OnboardingContext.Stays -> stayPriceAlertDelegate.createStaysPriceAlert()
            is OnboardingContext.Cars -> addCarPriceAlert(onboardingCtx.carsSearchRequest, onboardingCtx.carTypes)
            is OnboardingContext.FrontDoorDynamicUnit -> openFrontDoorAction.value = onboardingCtx
            null -> AppLog.error(message = "Onboarding context is null for clicked price alert")
        }
        closeDialogCommand.call()
    }

    /**
     * Tracks the dismissal before closing; no alert is created on this path.
     */
    fun onCloseClicked() {
        trackOnCloseClicked()
        closeDialogCommand.call()
    }

    /**
     * Assigning the value requires the main thread; a null here reaches every mapping, logs errors
     * and, through the subtitle, closes the dialog.
     */
    fun updateContext(context: OnboardingContext?) {
        onboardingContext.value = context
    }
}
