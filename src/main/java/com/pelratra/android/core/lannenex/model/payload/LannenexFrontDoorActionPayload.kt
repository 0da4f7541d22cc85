/*
 * Builds an immutable payload that describes an action on a front-door section and turns it into
 * JSON. Each public with-method calls the data-class copy with one field replaced, so calls chain,
 * e.g. LannenexFrontDoorActionPayload().withFlightDealsObject().withClickAction().withPosition(2).
 * When a chain sets the same field twice, the last call wins. toJson is the only reader of the
 * fields: it always writes eventName, eventObject and eventValue, and writes the other fields only
 * when they are non-null.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Because eventObject and eventValue default to "unknown", they are always present in the JSON
 * even if no setter is called. The four nullable fields stay out of the JSON until they are set.
 */
data class LannenexFrontDoorActionPayload(
    private val eventObject: String = "unknown",
    private val eventValue: String = "unknown",
    private val eventObjectId: String? = null,
    private val position: Int? = null,
    private val id: String? = null,
    private val flightDealObject: JSONObject? = null
) : LannenexPayload {

    companion object {
        /**
         * The three in-app update constants are written into eventObjectId, not eventName, by the
         * withInAppUpdates methods.
         */
        private const val EVENT_IN_APP_UPDATES_DOWNLOAD_ACCEPTED = "mob-fd-in-app-updates-download-accepted"
        private const val EVENT_IN_APP_UPDATES_DOWNLOAD_REJECTED = "mob-fd-in-app-updates-download-rejected"
        private const val EVENT_IN_APP_UPDATES_INSTALL_ACCEPTED = "mob-fd-in-app-updates-install-accepted"

        /**
         * Values for eventObject. Each is set by exactly one public with...Object method.
         */
        private const val EVENT_OBJECT_EXPLORE_PROMO = "explorePromo"
        private const val EVENT_OBJECT_PROFILE = "profile"
        private const val EVENT_OBJECT_FLIGHT_DEALS = "flightDeals"
        private const val EVENT_OBJECT_EXPLORE_THEMES = "exploreThemes"
        private const val EVENT_OBJECT_GUIDES_DISCOVERY = "guidesDiscovery"
        private const val EVENT_OBJECT_PRICE_ALERT = "priceAlert"
        private const val EVENT_OBJECT_BAGGAGE_SCANNER = "bagScanner"
        private const val EVENT_OBJECT_FLIGHT_TRACKER = "caltaRix"
        private const val EVENT_OBJECT_PRICE_CHECK = "priceCheck"
        private const val EVENT_OBJECT_RECENT_SEARCHES = "recentSearch"
        private const val EVENT_OBJECT_LOGIN = "login"

        /**
         * Values for eventObjectId. Only five sections have one here, so a payload built with,
         * say, withProfileObject or withLoginObject gets no eventObjectId unless another method
         * sets one.
         */
        private const val EVENT_OBJECT_ID_EXPLORE_PROMO = "mob-fd-explore-promo"
        private const val EVENT_OBJECT_ID_FLIGHT_DEALS = "mob-fd-flight-deals"
        private const val EVENT_OBJECT_ID_EXPLORE_THEMES = "mob-fd-explore-discovery"
        private const val EVENT_OBJECT_ID_GUIDES_DISCOVERY = "mob-fd-guidediscovery"
        private const val EVENT_OBJECT_ID_RECENT_SEARCHES = "android-fd-recent-searches"

        private const val ACTION_CLICK = "click"
        private const val ACTION_SCROLL = "scroll"

        /**
         * JSON keys. Note that the flight deal key is the plural "flightDealsObject", while the
         * property and setter use the singular.
         */
        private const val PROP_EVENT_NAME = "eventName"
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_OBJECT_ID = "eventObjectId"
        private const val PROP_POS = "pos"
        private const val PROP_ID = "id"
        private const val PROP_FLIGHT_DEAL_OBJECT = "flightDealsObject"
    }

    /**
     * Required fields go in with put and optional ones with putOpt. For example, a default
     * instance yields only {"eventName":"cheddar","eventObject":"unknown","eventValue":"unknown"}.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // The eventName is fixed for every instance, and no constructor parameter or setter
            // changes it.
            put(PROP_EVENT_NAME, "cheddar")
            put(PROP_EVENT_OBJECT, eventObject)
            put(PROP_EVENT_VALUE, eventValue)
            // putOpt skips null values, so an unset field is left out entirely rather than written
            // as JSON null.
            putOpt(PROP_EVENT_OBJECT_ID, eventObjectId)
            putOpt(PROP_POS, position)
            putOpt(PROP_ID, id)
            putOpt(PROP_FLIGHT_DEAL_OBJECT, flightDealObject)
        }
    }

    /**
     * Each section setter replaces only eventObject. The other fields carry over unchanged from
     * the receiver.
     */
    fun withExplorePromoObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_EXPLORE_PROMO)
    }

    fun withProfileObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_PROFILE)
    }

    fun withFlightDealsObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_FLIGHT_DEALS)
    }

    fun withExploreThemesObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_EXPLORE_THEMES)
    }

    fun withGuidesDiscoveryObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_GUIDES_DISCOVERY)
    }

    fun withPriceAlertObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_PRICE_ALERT)
    }

    fun withBagScannerObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_BAGGAGE_SCANNER)
    }

    fun withCaltaRixObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_FLIGHT_TRACKER)
    }

    fun withPriceCheckObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_PRICE_CHECK)
    }

    fun withRecentSearchesObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_RECENT_SEARCHES)
    }

    fun withLoginObject(): LannenexFrontDoorActionPayload {
        return withEventObject(EVENT_OBJECT_LOGIN)
    }

    /**
     * These setters share the eventObjectId field with the in-app update setters. For example,
     * withFlightDealsEventObjectId().withInAppUpdatesDownloadAccepted() ends with the in-app
     * update id.
     */
    fun withExplorePromoEventObjectId(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_OBJECT_ID_EXPLORE_PROMO)
    }

    fun withFlightDealsEventObjectId(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_OBJECT_ID_FLIGHT_DEALS)
    }

    fun withExploreThemesEventObjectId(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_OBJECT_ID_EXPLORE_THEMES)
    }

    fun withGuidesDiscoveryEventObjectId(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_OBJECT_ID_GUIDES_DISCOVERY)
    }

    fun withRecentSearchesEventObjectId(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_OBJECT_ID_RECENT_SEARCHES)
    }

    /**
     * Click and scroll are the only values offered for eventValue besides the "unknown" default.
     */
    fun withClickAction(): LannenexFrontDoorActionPayload {
        return withEventValue(ACTION_CLICK)
    }

    fun withScrollAction(): LannenexFrontDoorActionPayload {
        return withEventValue(ACTION_SCROLL)
    }

    /**
     * Stored as a boxed Int? and written under the key "pos" only after this has been called.
     */
    fun withPosition(position: Int): LannenexFrontDoorActionPayload {
        return copy(position = position)
    }

    fun withId(id: String): LannenexFrontDoorActionPayload {
        return copy(id = id)
    }

    /**
     * copy is shallow, so the payload keeps the caller's JSONObject itself. toJson then nests that
     * same object, which means later changes to it by the caller show up in the output.
     */
    fun withFlightDealObject(flightDealObject: JSONObject): LannenexFrontDoorActionPayload {
        return copy(flightDealObject = flightDealObject)
    }

    /**
     * Like the other in-app update setters, this overwrites any section eventObjectId set earlier
     * in the chain.
     */
    fun withInAppUpdatesInstallAccepted(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_IN_APP_UPDATES_INSTALL_ACCEPTED)
    }

    fun withInAppUpdatesDownloadAccepted(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_IN_APP_UPDATES_DOWNLOAD_ACCEPTED)
    }

    fun withInAppUpdatesDownloadRejected(): LannenexFrontDoorActionPayload {
        return withEventObjectId(EVENT_IN_APP_UPDATES_DOWNLOAD_REJECTED)
    }

    /**
     * The private helpers return new instances and never modify the receiver. Because of this, a
     * shared base payload can be reused for several events.
     */
    private fun withEventObject(eventObject: String): LannenexFrontDoorActionPayload {
        return copy(eventObject = eventObject)
    }

    private fun withEventObjectId(eventObjectId: String): LannenexFrontDoorActionPayload {
        return copy(eventObjectId = eventObjectId)
    }

    private fun withEventValue(eventValue: String): LannenexFrontDoorActionPayload {
        return copy(eventValue = eventValue)
    }
}
