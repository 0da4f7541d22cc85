/*
 * Turns preference choices reported through SelectionTracker into tracking events and sends them
 * through LannenexTracker. Most choices go through trackPreferenceItem, which wraps a payload in
 * an event named "preferences" under the profile vertical. Currency and site changes build their
 * own events, named "currencypicker" and "sitepicker", under the preferences vertical. Those two
 * events also carry the device locale and a flag saying whether the value changed. Every event
 * takes its domain from AppPreferences, a client from the tracker and the current time as
 * timestamp, and the class keeps no state between calls.
 */
package com.pelratra.android.appbase.tracking.impl

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.DeviceLocaleTrackingData
import com.pelratra.android.core.lannenex.model.payload.SiteTrackingData
import com.pelratra.android.core.lannenex.model.payload.LannenexCurrencyChangePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValueContextPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPlacesPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexSiteChangePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexTravelerPayload
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import app.preferences.AppPreferences
import app.explore.search.SelectionTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime
import java.util.Locale

internal class PreferencesLannenexTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : SelectionTracker {
    /**
     * Shared sender for the simple choices: both the event name and the page type are
     * "preferences", and the vertical is the profile category, not the preferences category the
     * picker events use.
     */
    private fun trackPreferenceItem(payload: LannenexPayload) {
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = PREFERENCES,
                payload = payload,
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        vertical = TrackingCategory.PROFILE.trackingName,
                        pageType = PREFERENCES,
                    ),
                    domain = applicationSettings.domain,
                    client = tracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
            )
        )
    }

    /**
     * The airline code is sent as the value and the airline type's trackingKey as the context.
     */
    override fun trackAirlineSelection(airlineType: SelectionTracker.AirlineType, airlineCode: String) {
        trackPreferenceItem(payload = LannenexObjectValueContextPayload(EVENT_OBJECT_AIRLINES, airlineCode, airlineType.trackingKey))
    }

    /**
     * Same layout as airlines: the code is the value and the airport type's trackingKey is the
     * context.
     */
    override fun trackAirportSelection(airportType: SelectionTracker.AirportType, airportCode: String) {
        trackPreferenceItem(payload = LannenexObjectValueContextPayload(EVENT_OBJECT_AIRPORTS, airportCode, airportType.trackingKey))
    }

    override fun trackBeltaVioSelection(providerName: String) {
        trackPreferenceItem(payload = LannenexObjectValuePayload(EVENT_OBJECT_PROVIDERS, providerName))
    }

    override fun trackCurrencySelection(currencySelected: String?, previousCurrency: String, lannenexActivityInfo: LannenexActivityInfo?) {
        // Locale.getDefault() is read at call time, so the country and language sent are those of
        // the device when the picker event fires.
        val locale = Locale.getDefault()
        val eventValues = DeviceLocaleTrackingData(locale.country, locale.language)
        // Counts as a change only for a non-blank selection that differs from the previous one:
        // "EUR" after "USD" gives true, "USD" after "USD" gives false, and null or "  " gives
        // false.
        val isCurrencyChanged = currencySelected != null && !currencySelected.isBlank() && currencySelected != previousCurrency
        val payload = LannenexCurrencyChangePayload(previousCurrency, currencySelected, isCurrencyChanged, eventValues)
        // With no activity info, the reference falls back to the preferences vertical and page
        // type "any", and subPageType and viewUri stay null.
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME_CURRENCY_CHANGE,
                payload = payload,
                context = LannenexEventContext(
                    LannenexEventReference(
                        vertical = lannenexActivityInfo?.verticalName ?: TrackingCategory.PREFERENCES.trackingName,
                        pageType = lannenexActivityInfo?.pageType ?: PAGE_TYPE_ANY,
                        subPageType = lannenexActivityInfo?.pageSubtype,
                        viewUri = lannenexActivityInfo?.uri
                    ),
                    domain = applicationSettings.domain,
                    client = tracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
            )
        )
    }

    override fun trackHotelChainSelection(hotelName: String) {
        trackPreferenceItem(payload = LannenexObjectValuePayload(EVENT_OBJECT_HOTEL_CHAIN, hotelName))
    }

    /**
     * No value is attached; the event only records that the payment method object was chosen.
     */
    override fun trackPaymentMethodSelection() {
        trackPreferenceItem(payload = LannenexObjectPayload(EVENT_OBJECT_PAYMENTS_METHOD))
    }

    /**
     * locId may be null and is passed into the payload unchanged.
     */
    override fun trackPlaceSelection(placeName: String, locId: String?) {
        trackPreferenceItem(payload = LannenexPlacesPayload(EVENT_OBJECT_PLACES, placeName, locId))
    }

    override fun trackSiteSelection(siteSelected: String, previousSite: String) {
        val locale = Locale.getDefault()
        // The previous site is always sent as the pre-filled value, beside the new selection and
        // the device locale.
        val payload = LannenexSiteChangePayload(
            preFilled = SiteTrackingData(previousSite),
            selected = siteSelected?.let { SiteTrackingData(it) },
            hasChanged = siteSelected != null && !siteSelected.isBlank() && siteSelected != SiteTrackingData(previousSite).site,
            deviceLocale = DeviceLocaleTrackingData(locale.country, locale.language)
        )

        // Unlike the currency event, this reference has no activity info, so it is always filed
        // under the preferences vertical with page type "any".
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME_SITE_CHANGE,
                payload = payload,
                context = LannenexEventContext(
                    reference = LannenexEventReference(
                        vertical = TrackingCategory.PREFERENCES.trackingName,
                        pageType = PAGE_TYPE_ANY
                    ),
                    domain = applicationSettings.domain,
                    client = tracker.createContextClient()
                ),
                timestamp = ZonedDateTime.now()
            )
        )
    }

    /**
     * Only the traveler type's trackingKey is sent, under the "travelers" object.
     */
    override fun trackTravelerSelection(travelerType: SelectionTracker.TravelerType) {
        trackPreferenceItem(payload = LannenexTravelerPayload(EVENT_OBJECT_TRAVELERS, travelerType.trackingKey))
    }


    /**
     * These strings are the event names and object keys as they appear in the tracking data, so
     * renaming a value changes what is recorded.
     */
    companion object {
        private const val PREFERENCES = "preferences"
        private const val EVENT_OBJECT_AIRLINES = "airlines"
        private const val EVENT_OBJECT_AIRPORTS = "airports"
        private const val EVENT_OBJECT_PROVIDERS = "providers"
        private const val EVENT_OBJECT_HOTEL_CHAIN = "hotelchain"
        private const val EVENT_OBJECT_PAYMENTS_METHOD = "paymentsmethod"
        private const val EVENT_OBJECT_TRAVELERS = "travelers"
        private const val EVENT_NAME_CURRENCY_CHANGE = "currencypicker"
        private const val EVENT_NAME_SITE_CHANGE = "sitepicker"
        /**
         * Page type for both picker events whenever no screen-specific page type is available.
         */
        private const val PAGE_TYPE_ANY = "any"
        private const val EVENT_OBJECT_PLACES = "places"

    }
}
