/*
 * Declares filter tracking for flights, hotels and cars searches. Each vertical gets the same set
 * of calls: a batch call taking a search id and a list of change records, a price-mode change, an
 * expand, collapse or reset call for one filter, and no-or-low-results clear-all and single-filter
 * reset calls. Every nested enum constant carries a fixed trackingKey string that is not derived
 * from its Kotlin name, so renaming a constant leaves its key unchanged.
 */
package app.explore.search

interface SearchFilterTracker {

    /**
     * Keys differ from names in places: LAYOVER maps to layoverair, QUALITY to flightquality, and
     * FLEX_OPTIONS to flex-options with a hyphen.
     */
    enum class FlightsFilter(val trackingKey: String) {
        STOPS("stops"),
        STOPS_MORE("stopsmore"),
        TIMES("times"),
        AIRLINES("airlines"),
        AIRPORTS("airports"),
        LAYOVER("layoverair"),
        DURATION("duration"),
        PRICE("price"),
        PRICE_TYPE("pricetype"),
        CABIN("cabin"),
        QUALITY("flightquality"),
        AIRCRAFT("aircraft"),
        PROVIDER("provider"),
        TRANSPORT_TYPE("transporttype"),
        FLEX_DATE("flexdate"),
        FLEX_OPTIONS("flex-options"),
    }
    /**
     * Flights offer two price modes, total and per person, and both keys include taxes.
     */
    enum class FlightPriceMode(val trackingKey: String) {
        TOTAL_PLUS_TAXES("totaltaxes"),
        PER_PERSON_PLUS_TAXES("persontaxes"),
    }

    /**
     * Shared by the flights, hotels and cars change records, where the action is optional and
     * defaults to null; SELECT_ONLY has the key only.
     */
    enum class FilterAction(val trackingKey: String) {
        SELECT("select"), UNSELECT("unselect"),
        INCREMENT("increment"), DECREMENT("decrement"),
        SELECT_ONLY("only"),
    }
    /**
     * RESET shares this enum with expand and collapse, so one call per vertical reports all three.
     */
    enum class ExpandCollapseAction(val trackingKey: String) {
        EXPAND("expand"),
        COLLAPSE("collapse"),
        RESET("reset"),
    }

    /**
     * Only flights allow a null value; action and context default to null, so
     * FlightsFilterChange(FlightsFilter.STOPS, "1") is a complete record.
     */
    data class FlightsFilterChange(
        val filter: FlightsFilter,
        val value: String?,
        val action: FilterAction? = null,
        val context: String? = null,
    )
    /**
     * Hotels require a non-null value; hid, bid, ctid and nhid are optional strings that all
     * default to null.
     */
    data class HotelsFilterChange(
        val filter: HotelsFilter,
        val value: String,
        val action: FilterAction? = null,
        val context: String? = null,
        val hid: String? = null,
        val bid: String? = null,
        val ctid: String? = null,
        val nhid: String? = null,
    )
    /**
     * differentDropOff takes a LocationRole and stays null by default.
     */
    data class CarsFilterChange(
        val filter: CarsFilter,
        val value: String,
        val action: FilterAction? = null,
        val context: String? = null,
        val differentDropOff: LocationRole? = null,
    )
    /**
     * PICKUP uses the key origin and DROP_OFF uses destination, not their own names.
     */
    enum class LocationRole(val trackingKey: String) {
        PICKUP("origin"),
        DROP_OFF("destination")
    }

    /**
     * The batch calls for all three verticals require a non-null searchId, while the price-mode
     * and expand/collapse calls accept null.
     */
    fun trackFlightsFilterChanges(searchId: String, changes: List<FlightsFilterChange>)
    fun trackFlightsPriceModeChange(searchId: String?, priceMode: FlightPriceMode)
    fun trackFlightsExpandCollapseReset(searchId: String?, filter: FlightsFilter, change: ExpandCollapseAction)

    fun trackHotelsFilterChanges(searchId: String, changes: List<HotelsFilterChange>)
    fun trackHotelsPriceModeChange(searchId: String?, priceMode: HotelPriceMode)
    /**
     * Hotels alone have a second price-mode call for the details screen, taking the same
     * HotelPriceMode.
     */
    fun trackHotelDetailsPriceModeChange(searchId: String?, priceMode: HotelPriceMode)
    fun trackHotelsExpandCollapseReset(searchId: String?, filter: HotelsFilter, change: ExpandCollapseAction)

    fun trackCarsFilterChanges(searchId: String, changes: List<CarsFilterChange>)
    fun trackCarsPriceModeChange(searchId: String?, priceMode: CarPriceMode)
    fun trackCarsExpandCollapseReset(searchId: String?, filter: CarsFilter, change: ExpandCollapseAction)

    // No or Low Results Filters
    fun trackNoOrLowResultsFlightsClearAll()
    /**
     * Single-filter resets name the filter by enum; the clear-all calls take no arguments.
     */
    fun trackNoOrLowResultsIndividualFlightsFilterReset(filter: FlightsFilter)
    fun trackNoOrLowResultsStaysClearAll()
    fun trackNoOrLowResultsIndividualStaysFilterReset(filter: HotelsFilter)
    fun trackNoOrLowResultsCarsClearAll()
    fun trackNoOrLowResultsIndividualCarsFilterReset(filter: CarsFilter)

    /**
     * NEIGHBORHOOD uses the key neighbourhood, with a different spelling from the constant.
     */
    enum class HotelsFilter(val trackingKey: String) {
        STARS("stars"),
        REVIEWS("reviews"),
        PRICE("price"),
        PRICE_TYPE("pricetype"),
        TALVAVIK("talvavik"),
        HOTEL_NAME("hotelname"),
        HOTEL_CHAIN("hotelchain"),
        LOCATION("location"),
        NEIGHBORHOOD("neighbourhood"),
        AMENITIES("amenities"),
        STYLE("style"),
        PROPERTY_TYPE("propertytype"),
        OTHER("other"),
        PROVIDER("provider"),
        CITIES("cities"),
    }

    /**
     * PER_NIGHT_PLUS_TAXES uses daytaxes, the same key as CarPriceMode.PER_DAY_PLUS_TAXES, and
     * PER_NIGHT uses day.
     */
    enum class HotelPriceMode(val trackingKey: String) {
        TOTAL_PLUS_TAXES("totaltaxes"),
        PER_NIGHT_PLUS_TAXES("daytaxes"),
        PER_NIGHT("day"),
    }

    /**
     * CAR_SHARING's key carSharing is the only camel-case key in these enums; TYPE and OPTIONS get
     * car-prefixed keys.
     */
    enum class CarsFilter(val trackingKey: String) {
        PASSENGERS("passengers"),
        BAGS("bags"),
        TYPE("cartype"),
        ECO_FRIENDLY("ecofriendly"),
        KNOWN_FEES("knownfees"),
        PROVIDER("provider"),
        LOCATION("location"),
        OPTIONS("caroptions"),
        AGENCY("agency"),
        PRICE("price"),
        PRICE_TYPE("pricetype"),
        POLICIES("carpolicies"),
        CAR_SHARING("carSharing")
    }

    /**
     * TOTAL_PLUS_TAXES has the key totaltaxes in all three price-mode enums.
     */
    enum class CarPriceMode(val trackingKey: String) {
        TOTAL_PLUS_TAXES("totaltaxes"), PER_DAY_PLUS_TAXES("daytaxes")
    }
}
