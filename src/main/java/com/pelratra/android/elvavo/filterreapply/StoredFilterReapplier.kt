/*
 * Restores a user's stored filter selections onto freshly parsed filter data for flight, car and
 * stay searches, builds selection snapshots from the current filter state, and reports reapplied
 * filters in a tooltip. The repository looks up stored selections by search location: flight
 * origin/destination pairs, car pickup and dropoff, or stay location. The apply methods write them
 * through each filter's stored or pre-filtering setter and stamp lastChangeSource when anything
 * changed. The popup methods then find filters whose selectionType is STORED, count the distinct
 * filter groups, pick one label by a fixed priority, and show a tooltip. The generate methods go
 * the other way, turning active filter state into selections.
 */
package com.pelratra.android.elvavo.filterreapply

import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.appbase.R as AppBaseR
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import hotel.filter.valueset.HotelFreeFeature
import hotel.filter.valueset.HotelQuickFilter
import hotel.filter.valueset.IrisHotelSearchFilterData
import hotel.filter.valueset.IrisHotelSearchRangeFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilterItem
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.CarsLocationParams
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import search.filters.ReappliedFiltersTooltip
import search.filters.SearchLabelGenerator
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.SelectionState
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.service.StaysFilterLabels
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.results.list.ClearableFilters
import com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel
import com.pelratra.android.elvavo.generateDatesFilterSelections
import com.pelratra.android.elvavo.generateFilterSelections
import com.pelratra.android.elvavo.generateRangedFilterSelections
import com.pelratra.android.elvavo.generateSetListFilterSelections
import java.text.NumberFormat
import java.util.Locale

/**
 * Keeps no mutable state of its own; every call reads or mutates the filter objects passed in. The
 * repository supplies stored selections, the two label generators build category text such as
 * price, stars, passengers or bags labels, currencyRepository gives the currency for car price
 * labels, and i18NUtils is handed to each tooltip it creates.
 */
class StoredFilterReapplier(
    private val repository: FilterReapplyRepository,
    private val staysLabelGenerator: StaysFilterLabels,
    private val carsLabelGenerator: SearchLabelGenerator,
    private val currencyRepository: CurrencyRepository,
    private val i18NUtils: StringResources
) : FilterReapplyController {
    /**
     * Shows reapplied filter popover if one or more of the stored filter options were reapplied.
     * @param activity current activity
     * @param anchor location to show the popover
     * @param filterData parsed filter data for the current search.
     */
    override fun showReappliedFiltersPopupIfNeeded(
        activity: BaseActivity, anchor: View?,
        filterData: CarFilterData?
    ) {
        // Without an anchor there is nothing to attach the tooltip to, and without filter data
        // there is nothing to inspect, so either null makes the call do nothing.
        if (anchor != null && filterData != null) {
            internalShowReappliedFiltersPopupIfNeeded(activity, anchor, filterData)
        }
    }

    override fun showReappliedFiltersPopupIfNeeded(
        activity: BaseActivity, anchor: View?,
        filterData: HotelFilterData?, isStarsProhibited: Boolean, currencyCode: String?
    ) {
        // isStarsProhibited and currencyCode are only used to build the stars and price labels
        // when those groups win the label choice.
        if (anchor != null && filterData != null) {
            internalShowReappliedFiltersPopupIfNeeded(activity, anchor, filterData, isStarsProhibited, currencyCode)
        }
    }

    private fun internalShowReappliedFiltersPopupIfNeeded(
        activity: BaseActivity,
        anchor: View,
        filterData: HotelFilterData,
        isStarsProhibited: Boolean,
        currencyCode: String?
    ) {
        // Each flag is true only when that filter's selectionType is SelectionState.STORED, which
        // the apply methods set when isStored is true; a null filter gives false.
        val isStarsReapplied = isReapplied(filterData.rangedStars)
        val isReviewsReapplied = isReapplied(filterData.rangedReviews)
        val isPriceReapplied = isReapplied(filterData.prices)
        val isAmenitiesReapplied = isReapplied(filterData.amenities)
        val isAmbienceReapplied = isReapplied(filterData.ambience)
        val isNeighborhoodsReapplied = isReapplied(filterData.neighborhoods)
        val isCitiesReapplied = isReapplied(filterData.cities)
        val isPropertyTypesReapplied = isReapplied(filterData.propertyTypes)
        // Deals-only, no-photos and no-price are folded into one flag so they count as one group
        // in the total.
        val isOtherReapplied =
            isReapplied(filterData.dealsOnly) || isReapplied(filterData.noPhotos) || isReapplied(filterData.noPrice)
        val isLocationReapplied = isReapplied(filterData.location)
        val isOnlyHotelsInCityReapplied = isReapplied(filterData.onlyHotelsInCity)
        // The five talvavik together count as a single type.
        val isTalvavikReapplied =
            isReapplied(filterData.breakfast) || isReapplied(filterData.freeCancel) || isReapplied(filterData.shuttle) ||
                    isReapplied(filterData.internet) || isReapplied(filterData.parking)
        val isReappliedSites = isReapplied(filterData.sites)
        // Distance-from-location and only-in-city count together as one group in the total, while
        // the label chain below still tells them apart.
        val isLocationOrCityReapplied = isLocationReapplied || isOnlyHotelsInCityReapplied

        // Twelve group flags are counted. Example: stars, breakfast and parking reapplied gives
        // the stars flag plus the talvavik flag, so the count is 2, not 3.
        val numReappliedFilterTypes = countTrues(
            isAmbienceReapplied, isPriceReapplied, isStarsReapplied, isPropertyTypesReapplied,
            isAmenitiesReapplied, isCitiesReapplied, isNeighborhoodsReapplied, isReviewsReapplied,
            isLocationOrCityReapplied, isTalvavikReapplied, isOtherReapplied,
            isReappliedSites
        )
        if (numReappliedFilterTypes > 0) {
            // The chain picks the label of the first reapplied group in this order: ambience,
            // price, stars, property types, amenities, cities, neighborhoods, reviews, location,
            // only-in-city, talvavik, other, sites. Every flag that feeds the count has a branch,
            // so a positive count always sets a label. Example: price and cities reapplied shows
            // the price label with a count of 2.
            var reappliedCategory: String? = ""
            if (isAmbienceReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_AMBIENCE_TITLE)
            } else if (isPriceReapplied) {
                // Price, stars, reviews and location use generated labels that describe the
                // selected values; the other groups use fixed title strings.
                reappliedCategory = staysLabelGenerator.generateLabelForPrice(activity, filterData.prices, currencyCode)
            } else if (isStarsReapplied) {
                reappliedCategory =
                    staysLabelGenerator.generateLabelForStaysStars(activity, isStarsProhibited, filterData.rangedStars)
            } else if (isPropertyTypesReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_TYPE_OF_STAY_TITLE)
            } else if (isAmenitiesReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_AMENITIES_TITLE)
            } else if (isCitiesReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_CITIES_TITLE)
            } else if (isNeighborhoodsReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_NEIGHBORHOOD_TITLE)
            } else if (isReviewsReapplied) {
                reappliedCategory = staysLabelGenerator.generateLabelForStaysReviews(activity, filterData.rangedReviews)
            } else if (isLocationReapplied) {
                reappliedCategory = staysLabelGenerator.generateLabelForStaysLocation(activity, filterData.location)
            } else if (isOnlyHotelsInCityReapplied) {
                // An absent label on the only-in-city filter falls back to an empty string.
                reappliedCategory = filterData.onlyHotelsInCity?.label ?: ""
            } else if (isTalvavikReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_TALVAVIK_TITLE)
            } else if (isOtherReapplied) {
                reappliedCategory = activity.getString(R.string.FILTERS_OTHER_TITLE)
            } else if (isReappliedSites) {
                reappliedCategory = activity.getString(R.string.FILTERS_BOOKING_SITES_TITLE)
            }

            // The tooltip gets only the single winning label and the group count. Its action
            // lambda receives a context, clears filters on it if castContextTo finds a
            // ClearableFilters, and logs any exception to Crashlytics instead of letting it escape
            // the UI callback.
            val tooltip = ReappliedFiltersTooltip(
                activity, anchor, reappliedCategory ?: "", numReappliedFilterTypes, true,
                { context ->
                    try {
                        ContextUtils.castContextTo(context, ClearableFilters::class.java)?.clearFilters()
                    } catch (e: Exception) {
                        AppLog.crashlytics(e)
                    }
                },
                i18NUtils
            )
            // The same anchor is passed both to the constructor and to show.
            tooltip.show(anchor)
        }
    }

    private fun internalShowReappliedFiltersPopupIfNeeded(
        activity: BaseActivity,
        anchor: View,
        filterData: CarFilterData
    ) {
        // Cars use the same scheme as stays: one flag per filter group, true only when that group
        // holds a STORED selection.
        val isPassengersReapplied = isReapplied(filterData.passengers)
        val isPriceReapplied = isReapplied(filterData.prices)
        val isBagsReapplied = isReapplied(filterData.bags)
        // The young-driver, senior-driver, one-way and after-hours fees count as a single group.
        val isFeesReapplied =
            isReapplied(filterData.youngDriverFee) || isReapplied(filterData.seniorDriverFee) ||
                    isReapplied(filterData.oneWayFee) || isReapplied(filterData.afterHoursFee)
        val isAgencyReapplied = isReapplied(filterData.agency)
        val isCarClassReapplied = isReapplied(filterData.carClass)
        val isFeaturesReapplied = isReapplied(filterData.features)
        val isPoliciesReapplied = isReapplied(filterData.policies)
        // All four pickup/dropoff airport and non-airport location lists count as a single group.
        val isLocationsReapplied =
            isReapplied(filterData.dropOffAirport) || isReapplied(filterData.dropOffNonAirport) ||
                    isReapplied(filterData.pickUpAirport) || isReapplied(filterData.pickUpNonAirport)
        val isEcoFriendlyReapplied = isReapplied(filterData.ecoFriendly)
        val isReappliedSites = isReapplied(filterData.sites)

        // Car sharing is counted here but has no branch in the label chain, so when it is the only
        // reapplied group the tooltip gets an empty label with a count of 1.
        val numReappliedFilterTypes = countTrues(
            isPassengersReapplied, isFeesReapplied, isPriceReapplied, isAgencyReapplied, isBagsReapplied,
            isCarClassReapplied, isLocationsReapplied, isEcoFriendlyReapplied, isFeaturesReapplied,
            isPoliciesReapplied, isReappliedSites, isReapplied(filterData.carSharing)
        )
        if (numReappliedFilterTypes > 0) {
            var reappliedCategory: String? = ""
            // Priority order: class, passengers, features, agency, bags, policies, price,
            // locations, eco-friendly, fees, sites.
            if (isCarClassReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_SCREEN_TAB_BY_CLASS_SENTENCE_CASE)
            } else if (isPassengersReapplied) {
                // The !! on passengers, bags and prices is reached only after isReapplied returned
                // true, which requires a non-null filter.
                reappliedCategory = carsLabelGenerator.generateLabelForCarsPassengers(activity, filterData.passengers!!)
            } else if (isFeaturesReapplied) {
                reappliedCategory = activity.getString(R.string.CARS_FILTER_OPTIONS)
            } else if (isAgencyReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_SCREEN_TAB_BY_AGENCY_SENTENCE_CASE)
            } else if (isBagsReapplied) {
                reappliedCategory = carsLabelGenerator.generateLabelForCarsBags(activity, filterData.bags!!)
            } else if (isPoliciesReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_LABEL_POLICIES)
            } else if (isPriceReapplied) {
                // Unlike the stays path, which takes the currency code from its caller, the car
                // price label uses the user's selected currency from currencyRepository.
                reappliedCategory = carsLabelGenerator.generateLabelForPrice(
                    activity, filterData.prices!!,
                    currencyRepository.selectedCurrencyCode
                )
            } else if (isLocationsReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_SCREEN_TAB_BY_LOCATION_SENTENCE_CASE)
            } else if (isEcoFriendlyReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_LABEL_ELECTRIC_CARS)
            } else if (isFeesReapplied) {
                reappliedCategory = activity.getString(R.string.CAR_FILTER_SCREEN_TAB_BY_FEES_SENTENCE_CASE)
            } else if (isReappliedSites) {
                reappliedCategory = activity.getString(R.string.FILTERS_BOOKING_SITES_TITLE)
            }

            val tooltip = ReappliedFiltersTooltip(
                activity, anchor, reappliedCategory ?: "", numReappliedFilterTypes, true,
                { context ->
                    try {
                        ContextUtils.castContextTo(context, ClearableFilters::class.java)?.clearFilters()
                    } catch (e: Exception) {
                        AppLog.crashlytics(e)
                    }
                },
                i18NUtils
            )
            tooltip.show(anchor)
        }
    }

    override fun applyStoredFilterSelectionsIfPossible(
        request: StreamingFlightSearchRequest?, isEnabled: Boolean,
        filterData: FlightFilterData?
    ) {
        // Skips when there is no request or reapplying is disabled; any exception is logged rather
        // than thrown, so the search goes on with the filter data as parsed.
        if (request != null && isEnabled) {
            try {
                internalApplyStoredFilterSelectionsIfPossible(request, filterData)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }
        }
    }

    override fun applyStoredFilterSelectionsIfPossible(
        request: StaysSearchRequest?,
        response: IrisHotelSearchResponse?
    ): Boolean {
        // Stays reapply only for an error-free response to a request whose target is
        // SearchSourceType.USER, compared by identity. The result is whether the location name
        // changed, and it is false on any skip or exception.
        if (request != null && response != null && response.error == null && request.target === SearchSourceType.USER) {
            try {
                return internalApplyStoredFilterSelectionsIfPossible(request, response)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }
        }
        return false
    }

    override fun applyStoredFilterSelectionsIfPossible(
        request: StreamingCarSearchRequest?, isEnabled: Boolean,
        filterData: CarFilterData?
    ) {
        // Same guard and logging as the flight overload: a null request or a disabled flag does
        // nothing.
        if (request != null && isEnabled) {
            try {
                internalApplyStoredFilterSelectionsIfPossible(request, filterData)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }
        }
    }

    override fun showReappliedFiltersPopupIfNeeded(
        context: Context, buttonsModel: FlightSavedItemsViewModel,
        filterData: FlightFilterData?, request: StreamingFlightSearchRequest
    ) {
        if (filterData != null) {
            val legs = request.legs
            // Looks up the stored selections for the same legs so the bag counts stored with them
            // can be compared with the request.
            val filterSelections = getFlightsFilterSelections(legs)

            val carryOnBagsCount = request.carryOnBagsCount
            val checkedBagsCount = request.checkedBagsCount
            // True only when stored selections exist, at least one stored bag count is nonzero,
            // and both stored counts equal the request's. Example: stored carry-on 1 and checked 0
            // with a request of 1 and 0 gives true; the same stored values with a request of 0 and
            // 0 give false; stored 0 and 0 always give false. The value is passed on as
            // isBagsReapplied.
            val filtersWereReappliedButResetToZero =
                (filterSelections != null && (filterSelections.carryOnBagCount != 0 || filterSelections.checkedBagCount != 0)
                        && filterSelections.carryOnBagCount == carryOnBagsCount && filterSelections.checkedBagCount == checkedBagsCount)

            internalShowReappliedFiltersPopupIfNeeded(
                context,
                buttonsModel,
                filterData,
                filtersWereReappliedButResetToZero
            )
        }
    }

    private fun internalShowReappliedFiltersPopupIfNeeded(
        context: Context,
        buttonsModel: FlightSavedItemsViewModel,
        filterData: FlightFilterData,
        isBagsReapplied: Boolean
    ) {
        // Flex departure and flex return dates count as one group.
        val isFlexDateReapplied =
            isReapplied(filterData.flexReturn) || isReapplied(filterData.flexDepart)
        // Stops count as reapplied if the overall stops filter or any leg's stops option is
        // STORED.
        val isRangedStopsReapplied =
            isReapplied(filterData.rangedStops) || isOptionsByLegOrSectionReapplied(filterData.rangedStopsByLeg)
        // Flexible changes, refund and the general flex option form one group; code share, bad
        // itinerary, hacker fares, red-eye and wifi form another.
        val isFlexOptionsReapplied =
            isReapplied(filterData.flexChanges) || isReapplied(filterData.flexRefund) || isReapplied(
                filterData.flexOption
            )
        val isOptionsReapplied =
            isReapplied(filterData.codeShare) || isReapplied(filterData.badItin) || isReapplied(filterData.hackFares) ||
                    isReapplied(filterData.redEye) || isReapplied(filterData.wifi)
        val isPriceReapplied = isReapplied(filterData.prices)
        val isAirlinesReapplied =
            isReapplied(filterData.airlines) || isReapplied(filterData.multipleAirlines)
        val isCabinsReapplied = isReapplied(filterData.cabins)
        val isEquipmentReapplied = isReapplied(filterData.equipment)
        // Arrival and departure time ranges, checked on every leg, count as one times group;
        // layover and leg length ranges count as one duration group.
        val isTimesRangeReapplied =
            isRangeByLegReapplied(filterData.arrivals) || isRangeByLegReapplied(filterData.departures)
        val isDurationRangeReapplied =
            isRangeByLegReapplied(filterData.layover) || isRangeByLegReapplied(filterData.legLength)
        val isAirportsReapplied = isOptionsByLegOrSectionReapplied(filterData.airports)
        val isReappliedSites = isReapplied(filterData.sites)

        // Bags are kept out of this count and handled through isBagsReapplied, so the tooltip can
        // show bags alone or add them to the others.
        val numReappliedFilterTypes = countTrues(
            isFlexDateReapplied, isRangedStopsReapplied,
            isFlexOptionsReapplied, isOptionsReapplied, isPriceReapplied, isAirlinesReapplied,
            isCabinsReapplied, isEquipmentReapplied, isTimesRangeReapplied, isDurationRangeReapplied,
            isAirportsReapplied, isReappliedSites
        )
        // don't show popup if no filters were reapplied (including changes made to bags)
        if (numReappliedFilterTypes > 0 || isBagsReapplied) {
            // Priority order: stops, times, airlines, options, airports, duration, price, cabin,
            // equipment, flex dates, flex options, sites. When only bags were reapplied, no branch
            // matches and the label stays empty, which the bags-only text below does not use.
            var reappliedCategory = ""
            if (isRangedStopsReapplied) {
                reappliedCategory = context.getString(R.string.filters_stops_title)
            } else if (isTimesRangeReapplied) {
                reappliedCategory = context.getString(R.string.filters_times_title)
            } else if (isAirlinesReapplied) {
                reappliedCategory = context.getString(R.string.filters_airlines_title)
            } else if (isOptionsReapplied) {
                reappliedCategory = context.getString(R.string.filters_quality_title)
            } else if (isAirportsReapplied) {
                reappliedCategory = context.getString(R.string.filters_airports_title)
            } else if (isDurationRangeReapplied) {
                reappliedCategory = context.getString(R.string.filters_duration_title)
            } else if (isPriceReapplied) {
                reappliedCategory = context.getString(R.string.filters_price_title)
            } else if (isCabinsReapplied) {
                reappliedCategory = context.getString(R.string.FILTERS_CABIN_TITLE)
            } else if (isEquipmentReapplied) {
                reappliedCategory = context.getString(R.string.FILTERS_EQUIPMENT_TITLE)
            } else if (isFlexDateReapplied) {
                reappliedCategory = context.getString(R.string.FILTERS_FLEX_DATES_TITLE_SENTENCE_CASE)
            } else if (isFlexOptionsReapplied) {
                reappliedCategory = context.getString(R.string.filters_flexible_options)
            } else if (isReappliedSites) {
                reappliedCategory = context.getString(R.string.FILTERS_BOOKING_SITES_TITLE)
            }

            val popupText: CharSequence?
            // can just show "bags" filter in popup
            if (numReappliedFilterTypes == 0 && isBagsReapplied) {
                popupText = context.getString(R.string.REAPPLIED_FILTERS_TOOLTIP_SINGLE_BAGS)
            } else if (numReappliedFilterTypes == 1 && !isBagsReapplied) {
                popupText = context.getString(
                    R.string.REAPPLIED_FILTERS_TOOLTIP_SINGLE_IMPROVED,
                    reappliedCategory
                )
            } else {
                // The count excludes the group already named and adds one for bags. Example: stops
                // and price plus bags gives (2 - 1) + 1 = 2 with the stops label; one group plus
                // bags gives (1 - 1) + 1 = 1.
                val totalReappliedFilterTypes =
                    (numReappliedFilterTypes - 1) + (if (isBagsReapplied) 1 else 0)
                // The count is formatted separately with the default locale so it can be searched
                // for as a substring when bolding.
                val formattedNum =
                    NumberFormat.getInstance(Locale.getDefault()).format(totalReappliedFilterTypes)
                val resources = context.resources
                // The plural form is chosen by totalReappliedFilterTypes, and the label and count
                // are the format arguments.
                val template = resources.getQuantityString(
                    AppBaseR.plurals.REAPPLIED_IMPROVED_FILTERS_TOOLTIP_FLIGHTS,
                    totalReappliedFilterTypes, reappliedCategory, totalReappliedFilterTypes
                )
                // bold num filters and filter category name in popup string
                val spanTemp = SpanTextUtils.makeSubstringBold(template, reappliedCategory)
                // The second bold pass runs on the already spanned text, so both the category
                // label and the number end up bold.
                popupText = SpanTextUtils.makeSubstringBold(spanTemp, formattedNum)
            }
            // Flight tooltips are shown through the saved-items view model instead of being built
            // here as for cars and stays.
            buttonsModel.showToolTip(popupText)
        }


    }

    private fun internalApplyStoredFilterSelectionsIfPossible(
        request: StreamingFlightSearchRequest,
        filterData: FlightFilterData?
    ) {
        val legs = request.legs
        // Without legs there is no key for the stored lookup, so nothing is applied.
        val filterSelections = if (legs != null) getFlightsFilterSelections(legs) else null
        if (filterSelections != null && filterData != null) {
            applyStoredFilterSelections(filterSelections, filterData)
        }
    }

    override fun getFlightsFilterSelections(legs: List<StreamingFlightSearchRequestLeg>): FlightsFilterSelections? {
        // convert each section to (origin, destination) pair
        val list = legs.map { Pair(it.origin, it.destination) }
        return repository.getFlightsFilterSelections(list)
    }

    private fun internalApplyStoredFilterSelectionsIfPossible(
        request: StreamingCarSearchRequest,
        filterData: CarFilterData?
    ) {
        // Both pickup and dropoff locations are needed to look up stored car selections; if either
        // is missing, nothing is applied.
        val pickupLocation = request.pickupLocation
        val dropoffLocation = request.dropoffLocation
        val filterSelections: CarsFilterSelections? = if (
            pickupLocation != null && dropoffLocation != null
        ) {
            repository.getCarsFilterSelections(pickupLocation, dropoffLocation)
        } else {
            null
        }
        if (filterSelections != null && filterData != null) {
            applyStoredFilterSelections(filterSelections, filterData)
        }
    }

    private fun internalApplyStoredFilterSelectionsIfPossible(
        request: StaysSearchRequest,
        response: IrisHotelSearchResponse
    ): Boolean {
        // Stored stay selections are keyed by the request's location and applied to the filter
        // data carried by the response; the result is false when either side is missing.
        val filterSelections = repository.getStaysFilterSelections(request.location)
        val filterData = response.filterData
        if (filterSelections != null && filterData != null) {
            return applyStoredFilterSelections(filterSelections, filterData)
        }
        return false
    }

    private fun applyStoredFilterSelections(
        selections: StaysFilterSelections,
        filterData: IrisHotelSearchFilterData
    ): Boolean {
        // Reapplying from storage always uses the stored setters; the public overload also allows
        // pre-filtering.
        return applyStoredFilterSelections(selections, filterData, true)
    }

    /**
     * Applies the selections to the filter data, either as stored selections or as pre-filtering selections,
     * and updates the source of the last change if anything changed.
     *
     * @param selections
     * @param filterData
     * @param isStored
     * @return true if the location name was changed.
     */
    override fun applyStoredFilterSelections(
        selections: StaysFilterSelections,
        filterData: IrisHotelSearchFilterData,
        isStored: Boolean
    ): Boolean {
        // Whether any filter value was modified
        var filtersChanged = false
        // Whether locationName and/or locationCoordinates were modified.
        var locationNameChanged = false

        // Each setter returns whether it changed anything. The call is placed before `||
        // filtersChanged` so every setter still runs after an earlier change has been seen,
        // instead of being skipped by short-circuiting.
        filtersChanged =
            setIrisRange(selections.price, filterData.price, isStored) || filtersChanged
        filtersChanged = setIrisExposedRange(
            selections.stars,
            filterData.stars,
            isStored
        ) || filtersChanged
        filtersChanged = setIrisExposedRange(
            selections.reviewScores,
            filterData.reviews,
            isStored
        ) || filtersChanged

        // The only-in-city filter is applied through its first item only; if that item is absent,
        // the setter does nothing.
        val staysInOnly = filterData.cityOnly?.items?.firstOrNull()
        filtersChanged = setIrisCategoryFilter(selections.onlyStaysInCity, staysInOnly, isStored) || filtersChanged

        // Quick filters in the "other" group are found by their HotelQuickFilter key; a missing
        // item yields null and is skipped.
        val goodDeals = filterData.other?.items?.firstOrNull() { item -> item.id == HotelQuickFilter.GOOD_DEALS.key }
        filtersChanged = setIrisCategoryFilter(selections.goodDeals, goodDeals, isStored) || filtersChanged

        val withoutPrice = filterData.other?.items?.firstOrNull() { item -> item.id == HotelQuickFilter.PROPERTIES_WITHOUT_PRICE.key }
        filtersChanged = setIrisCategoryFilter(selections.staysWithoutPrice, withoutPrice, isStored) || filtersChanged

        val withoutPhotos = filterData.other?.items?.firstOrNull() { item -> item.id == HotelQuickFilter.PROPERTIES_WITHOUT_PHOTOS.key }
        filtersChanged = setIrisCategoryFilter(selections.staysWithoutPhotos, withoutPhotos, isStored) || filtersChanged

        filtersChanged = setIrisValueSetFilter(selections.talvavik, filterData.talvavik, isStored) || filtersChanged
        filtersChanged = setIrisValueSetFilter(selections.amenities, filterData.amenities, isStored) || filtersChanged
        filtersChanged = setIrisValueSetFilter(selections.neighborhoods, filterData.neighborhood, isStored) || filtersChanged
        filtersChanged = setIrisValueSetFilter(selections.cities, filterData.cities, isStored) || filtersChanged
        filtersChanged = setIrisValueSetFilter(selections.propertyTypes, filterData.hotelType, isStored) || filtersChanged

        // The location name result is kept apart because it is the method's return value, while
        // the distance bounds feed filtersChanged.
        locationNameChanged = setIrisLocationName(selections.locationName, selections.locationCoordinates, filterData)
        filtersChanged = setIrisLocationDistancesFilter(selections.locationMinimumDistance, selections.locationMaximumDistance, filterData, isStored) || filtersChanged

        filtersChanged = setIrisValueSetFilter(selections.ambiance, filterData.ambiance, isStored) || filtersChanged
        filtersChanged = setIrisValueSetFilter(selections.sites, filterData.bookingSites, isStored) || filtersChanged

        // If any filter was changed, set the source of last change.
        if (filtersChanged || locationNameChanged) {
            // The source is stamped once, after all setters have run; if nothing changed,
            // filterData keeps its previous lastChangeSource.
            filterData.lastChangeSource = if (isStored) FilterSource.STORED else FilterSource.PRE_FILTERING
        }

        // Only a location name change is reported back to the caller; other filter changes are
        // visible through lastChangeSource.
        return locationNameChanged
    }

    private fun setIrisValueSetFilter(selectionValues: Set<String>, filters: IrisHotelSearchValueSetFilter?, isStored: Boolean): Boolean {
        if (filters == null) {
            return false
        }
        val filterItems = filters.items ?: return false
        // An empty selection returns early and leaves every item as it is, rather than resetting
        // them all to their defaults.
        if (selectionValues.isEmpty()) {
            return false
        }

        var filtersChanged = false
        // Every item is written, not only the selected ones: a selected id gets the inverse of its
        // defaultValue and the others get their defaultValue. Example: defaults false and
        // selection {"a"} turns "a" on and sets "b" to false; an item whose default is true and
        // whose id is selected is set to false.
        for (item in filterItems) {
            val before = item.isSelected()
            val selected = selectionValues.contains(item.id)
            if (isStored) {
                item.setStored(if (selected) item.defaultValue.not() else item.defaultValue)
            } else {
                item.setPreFiltering(if (selected) item.defaultValue.not() else item.defaultValue)
            }
            // A change is detected by comparing isSelected before and after, so writing a value
            // the item already had is not counted.
            if (before != item.isSelected()) {
                filtersChanged = true
            }
        }
        return filtersChanged
    }

    private fun setIrisLocationName(locationName: String?, locationCoordinates: LatLng?, filterData: IrisHotelSearchFilterData): Boolean {
        val filter = filterData.distance
        // Runs when either a name or coordinates are stored and the response has a distance
        // filter; the name may be null when only coordinates were stored.
        if ((locationName != null || locationCoordinates != null) && filter != null) {
            val originName = filter.locationName
            val newLocationName = locationName
            filter.locationName = newLocationName
            // filterData.location is replaced with a new object, and missing coordinates are
            // written as 0.0 for both latitude and longitude.
            filterData.location = IrisHotelSearchLatLon(newLocationName, locationCoordinates?.latitude ?: 0.0, locationCoordinates?.longitude ?: 0.0)
            // Only a different name counts as a change; new coordinates with the same name return
            // false.
            return originName != newLocationName
        }
        return false
    }

    /**
     * Apply stored distance filters to the `IrisHotelSearchFilterData`
     *
     * @param locationMinimumDistance
     * @param locationMaximumDistance
     * @return Whether `locationMinimumDistance` and/or `locationMaximumDistance` were modified.
     */
    private fun setIrisLocationDistancesFilter(locationMinimumDistance: Int?, locationMaximumDistance: Int?, filterData: IrisHotelSearchFilterData, isStored: Boolean): Boolean {
        // The minimum is set first and its result held, so the maximum setter still runs and both
        // changes are reported together.
        val distanceFilterChanged = setIrisMinimum(locationMinimumDistance, filterData.distance, isStored)
        return setIrisMaximum(locationMaximumDistance, filterData.distance, isStored) || distanceFilterChanged
    }

    private fun setIrisRange(range: Range?, rangeFilter: IrisHotelSearchRangeFilter?, isStored: Boolean): Boolean {
        // The stored range bounds are converted with toInt and the maximum is applied before the
        // minimum; both run, and either change makes the result true.
        val maximumSelectionRange = range?.maxValue?.toInt()
        var filtersChanged = setIrisMaximum(maximumSelectionRange, rangeFilter, isStored)
        val minimumSelectionRange = range?.minValue?.toInt()
        filtersChanged = setIrisMinimum(minimumSelectionRange, rangeFilter, isStored) || filtersChanged
        return filtersChanged
    }

    private fun setIrisCategoryFilter(selectionValue: Boolean?, filterItem: IrisHotelSearchValueSetFilterItem?, isStored: Boolean): Boolean {
        // A null selection means the category was not stored, so the item keeps its current state.
        if (selectionValue == null || filterItem == null) {
            return false
        }
        val before = filterItem.isSelected()
        if (isStored) {
            // The stored Boolean is written as is, so a stored false actively turns the item off.
            filterItem.setStored(selectionValue)
        } else {
            filterItem.setPreFiltering(selectionValue)
        }
        return before != filterItem.isSelected()
    }

    /**
     * Treats the value set as single-choice: only the item whose id equals the stored value is
     * turned on, and every other item is turned off. Example: items "3", "4", "5" with stored "4"
     * leave only "4" selected; a stored value matching no item turns all items off.
     */
    private fun setIrisExposedRange(selectionValue: String?, valueSetFilter: IrisHotelSearchValueSetFilter?, isStored: Boolean): Boolean {
        if (selectionValue == null || valueSetFilter == null) {
            return false
        }
        val filterItems = valueSetFilter.items ?: return false
        var filtersChanged = false
        for (item in filterItems) {
            val before = item.isSelected()
            if (isStored) {
                item.setStored(item.id == selectionValue)
            } else {
                item.setPreFiltering(item.id == selectionValue)
            }
            if (before != item.isSelected()) {
                filtersChanged = true
            }
        }
        return filtersChanged
    }

    /**
     * Sets the filter's minimum to the last value not above the given one.
     * @return whether the filter's minimum changed.
     */
    private fun setIrisMinimum(minimumValue: Int?, rangeFilter: IrisHotelSearchRangeFilter?, isStored: Boolean): Boolean {
        if (minimumValue == null || rangeFilter == null) {
            return false
        }
        val rangeValues = rangeFilter.values
        // Example: values [0, 50, 100, 200] with minimum 120 give index 2 (value 100). A minimum
        // below every value, or an empty list, gives -1, which the range check rejects without a
        // change.
        val index = rangeValues.indexOfLast { value: Int -> value <= minimumValue }
        if (index !in 0..rangeValues.lastIndex) {
            return false
        }
        val currentValue = rangeFilter.minValue
        if (isStored) {
            // The setters take an index into values, not the value itself; the previous minValue
            // is read first so the change can be detected.
            rangeFilter.setStoredMinValue(index)
        } else {
            rangeFilter.setPreFilteringMinValue(index)
        }
        return currentValue != rangeFilter.minValue
    }

    /**
     * Sets the filter's maximum to the first value not below the given one.
     * @return whether the filter's maximum changed.
     */
    private fun setIrisMaximum(maximumValue: Int?, rangeFilter: IrisHotelSearchRangeFilter?, isStored: Boolean): Boolean {
        if (maximumValue == null || rangeFilter == null) {
            return false
        }
        val rangeValues = rangeFilter.values
        // Example: values [0, 50, 100, 200] with maximum 120 give index 3 (value 200); a maximum
        // of 250 matches nothing and gives -1, so nothing changes.
        val index = rangeValues.indexOfFirst { value -> value >= maximumValue }
        if (index !in 0..rangeValues.lastIndex) {
            return false
        }
        val currentValue = rangeFilter.maxValue
        if (isStored) {
            rangeFilter.setStoredMaxValue(index)
        } else {
            rangeFilter.setPreFilteringMaxValue(index)
        }
        // As with the minimum, a change is reported only when maxValue actually differs after the
        // index is set.
        return currentValue != rangeFilter.maxValue
    }

    private fun applyStoredFilterSelections(
        selections: CarsFilterSelections,
        filterData: CarFilterData
    ) {
        // Storage-driven reapply always uses the stored setters; the public overload also allows
        // pre-filtering.
        applyFilterSelections(selections, filterData, true)
    }

    private fun applyStoredFilterSelections(
        selections: FlightsFilterSelections,
        filterData: FlightFilterData
    ) {
        applyFilterSelections(selections, filterData, true)
    }

    override fun applyFilterSelections(
        selections: CarsFilterSelections,
        filterData: CarFilterData,
        isStored: Boolean
    ) {
        // Each setter runs before `|| filtersChanged`, so all car filters are written even after
        // an earlier change has been seen.
        var filtersChanged = setRange(selections.price, filterData.prices, isStored)
        filtersChanged = setRange(selections.passengers, filterData.passengers, isStored) || filtersChanged
        filtersChanged = setRange(selections.bags, filterData.bags, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.carClass, filterData.carClass, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.ecoFriendly, filterData.ecoFriendly, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.policies, filterData.policies, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(
            selections.pickupNonAirportLocations, filterData.pickUpNonAirport,
            isStored
        ) || filtersChanged
        filtersChanged = setOptionFilterSet(
            selections.pickupAirportLocations, filterData.pickUpAirport,
            isStored
        ) || filtersChanged
        filtersChanged = setOptionFilterSet(
            selections.dropOffNonAirportLocations, filterData.dropOffNonAirport,
            isStored
        ) || filtersChanged
        filtersChanged = setOptionFilterSet(
            selections.dropOffAirportLocations, filterData.dropOffAirport,
            isStored
        ) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.agencies, filterData.agency, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.features, filterData.features, isStored) || filtersChanged
        // Fees are applied across all four fee filters at once from a single set of keys, using
        // filterData as a whole.
        filtersChanged = setCarsFeeFilters(selections.fees, filterData, isStored) || filtersChanged
        filtersChanged = setOptionFilterSet(selections.sites, filterData.sites, isStored) || filtersChanged
        filtersChanged = setCategoryFilter(selections.carSharing, filterData.carSharing, isStored) || filtersChanged
        // As with stays, lastChangeSource is stamped only when at least one car filter changed.
        if (filtersChanged) {
            filterData.lastChangeSource =
                if (isStored) FilterSource.STORED else FilterSource.PRE_FILTERING
        }
    }

    override fun applyFilterSelections(
        selections: FlightsFilterSelections,
        filterData: FlightFilterData,
        isStored: Boolean
    ) {
        // Each flight setter result is kept in its own value before they are combined, so every
        // setter runs regardless of earlier results.
        val pricesChanged = setRange(
            selections.price, filterData.prices,
            isStored
        )
        val optionFiltersChanged = setFlightsOptionFilters(
            selections.options, filterData,
            isStored
        )
        val equipmentChanged = setOptionFilterSet(
            selections.equipment, filterData.equipment,
            isStored
        )
        val cabinsChanged = setOptionFilterSet(
            selections.cabin, filterData.cabins,
            isStored
        )
        val rangedStopsChanged = setFlightsRangedStopsFilter(
            selections.rangedStops, selections.rangedStopsByLeg,
            filterData, isStored
        )
        // Airports come per section from irisAirports; when irisAirports is null, the adapters
        // list is null.
        val flightAirportSelectionTypeHelperList = selections.airportsPerSection
        val irisAirportsList = filterData.irisAirports
        val adapters = irisAirportsList?.airportsPerSection
        val airportsChanged = setOptionFilterSetByLegOrSection(
            flightAirportSelectionTypeHelperList, adapters,
            isStored
        )
        val layovertimeChanged = setRangesByLeg(
            selections.layover, filterData.layover,
            isStored
        )
        val legLengthChanged = setRangesByLeg(
            selections.legLength, filterData.legLength,
            isStored
        )
        val arrivalTimesChanged = setRangesByLeg(
            selections.arrivals, filterData.arrivals,
            isStored
        )
        val transportTypesChanged = setFlightsTransportationTypesFilter(
            selections.transportationTypes,
            filterData.transportTypes, isStored
        )
        val flexDatesChanged = setFlightsFlexDatesFilters(
            selections.flexDeparture, selections.flexReturn, filterData,
            isStored
        )
        val departuretimesChanged = setRangesByLeg(
            selections.departures, filterData.departures,
            isStored
        )
        val airlinesChanged = setOptionFilterSet(
            selections.airlines, filterData.airlines,
            isStored
        )
        val sitesChanged = setOptionFilterSet(selections.sites, filterData.sites, isStored)
        // All results are combined only after every setter has run, and any single change stamps
        // the source.
        val filtersChanged = pricesChanged || optionFiltersChanged || equipmentChanged ||
                cabinsChanged || rangedStopsChanged || airportsChanged ||
                layovertimeChanged || legLengthChanged || arrivalTimesChanged ||
                transportTypesChanged || flexDatesChanged || departuretimesChanged ||
                airlinesChanged || sitesChanged
        if (filtersChanged) {
            filterData.lastChangeSource =
                if (isStored) FilterSource.STORED else FilterSource.PRE_FILTERING
        }
    }

    override fun generateCarsFilterSelections(
        filterData: CarFilterData,
        pickUpLocationParams: CarSearchLocationParams,
        dropOffLocationParams: CarSearchLocationParams
    ): CarsFilterSelections {
        // The location params are stored in both branches of the result, so the snapshot stays
        // tied to the searched pickup and dropoff.
        val params = CarsLocationParams.toCarsLocationParams(pickUpLocationParams, dropOffLocationParams)
        val carClass = filterData.carClass.generateFilterSelections(true)
        val passengers = filterData.passengers.generateFilterSelections()
        val bags = filterData.bags.generateFilterSelections()
        val ecoFriendly = filterData.ecoFriendly.generateFilterSelections(true)
        val price = filterData.prices.generateFilterSelections()
        val policies = filterData.policies.generateFilterSelections(true)
        val pickUpNonAirport = filterData.pickUpNonAirport.generateFilterSelections(true)
        val pickUpAirport = filterData.pickUpAirport.generateFilterSelections(true)
        val dropOffNonAirport = filterData.dropOffNonAirport.generateFilterSelections(true)
        val dropOffAirport = filterData.dropOffAirport.generateFilterSelections(true)
        // every location selected counts the same as no location selected
        val allLocationsSelected =
            pickUpNonAirport.size == (filterData.pickUpNonAirport?.size ?: 0) &&
                    pickUpAirport.size == (filterData.pickUpAirport?.size ?: 0) &&
                    dropOffNonAirport.size == (filterData.dropOffNonAirport?.size ?: 0) &&
                    dropOffAirport.size == (filterData.dropOffAirport?.size ?: 0)
        val agencies = filterData.agency.generateFilterSelections(true)
        // Each active fee filter adds a fixed key to the set; inactive or missing fees add
        // nothing.
        val fees = HashSet<String>()
        if (filterData.youngDriverFee?.takeIf { it.isActive } != null) {
            fees.add("ageFee")
        }
        if (filterData.seniorDriverFee?.takeIf { it.isActive } != null) {
            fees.add("seniorAgeFee")
        }
        if (filterData.oneWayFee?.takeIf { it.isActive } != null) {
            fees.add("dropoffFee")
        }
        if (filterData.afterHoursFee?.takeIf { it.isActive } != null) {
            fees.add("afterHoursFee")
        }
        val features = filterData.features.generateFilterSelections(true)
        val sites = filterData.sites.generateFilterSelections(true)
        // An active car-sharing filter becomes the key "carSharing"; otherwise the empty string
        // stands for no selection.
        val carSharing = filterData.carSharing?.takeIf { it.isActive }?.let { "carSharing" } ?: ""

        // When nothing is active, or the locations are all selected and nothing else is active,
        // only the params are kept. If any other filter is active, the full location lists are
        // stored even when all of them are selected.
        return if (carClass.isEmpty() && passengers == null && bags == null && ecoFriendly.isEmpty() &&
            price == null && policies.isEmpty() &&
            ((pickUpNonAirport.isEmpty() && pickUpAirport.isEmpty() && dropOffNonAirport.isEmpty() &&
                    dropOffAirport.isEmpty()) || allLocationsSelected) &&
            agencies.isEmpty() && fees.isEmpty() && features.isEmpty() && sites.isEmpty() && carSharing.isEmpty()
        ) {
            CarsFilterSelections(params)
        } else {
            CarsFilterSelections(
                params, carClass, passengers, bags, ecoFriendly, price, policies, pickUpNonAirport,
                pickUpAirport, dropOffNonAirport, dropOffAirport, agencies, fees, features, sites, carSharing
            )
        }
    }

    override fun generateFlightsFilterSelections(
        filterData: FlightFilterData,
        legs: List<StreamingFlightSearchRequestLeg>,
        request: StreamingFlightSearchRequest?
    ): FlightsFilterSelections {
        // Location params are built from the legs in order, matching the ordered pairs used for
        // stored lookups.
        val params = FlightsLocationParams.legsToFlightsLocationParams(legs)
        val price = filterData.prices.generateFilterSelections()
        // Each active boolean flight option adds a fixed key to one set, covering quality options,
        // multiple airlines and the three flex options.
        val options = HashSet<String>()
        if (filterData.redEye?.takeIf { it.isActive } != null) {
            options.add("RED_EYE")
        }
        if (filterData.wifi?.takeIf { it.isActive } != null) {
            options.add("WIFI")
        }
        if (filterData.codeShare?.takeIf { it.isActive } != null) {
            options.add("CODE_SHARE")
        }
        if (filterData.badItin?.takeIf { it.isActive } != null) {
            options.add("BAD_ITINERARY")
        }
        if (filterData.hackFares?.takeIf { it.isActive } != null) {
            options.add("HACKER_FARE")
        }
        if (filterData.multipleAirlines?.takeIf { it.isActive } != null) {
            options.add("MULTIPLE_AIRLINES")
        }
        if (filterData.flexOption?.takeIf { it.isActive } != null) {
            options.add("FLEX_OPTION")
        }
        if (filterData.flexRefund?.takeIf { it.isActive } != null) {
            options.add("FLEX_REFUND")
        }
        if (filterData.flexChanges?.takeIf { it.isActive } != null) {
            options.add("FLEX_CHANGES")
        }
        val equipment = filterData.equipment.generateFilterSelections()
        val cabins = filterData.cabins.generateFilterSelections()
        // Only the first stops option that is both selected and active is kept; null means no
        // stops selection.
        val rangedStops = filterData.rangedStops?.firstOrNull { it.isSelected && it.isActive }?.value
        val rangedStopsByLeg = filterData.rangedStopsByLeg.generateRangedFilterSelections()
        val departures = filterData.departures.generateDatesFilterSelections()
        val arrivals = filterData.arrivals.generateDatesFilterSelections()
        val airports = filterData.irisAirports?.airportsPerSection.generateSetListFilterSelections()
        val layover = filterData.layover.generateFilterSelections()
        val legLength = filterData.legLength.generateFilterSelections()
        val flexDepart = filterData.flexDepart.generateFilterSelections()
        val flexReturn = filterData.flexReturn.generateFilterSelections()
        val sites = filterData.sites.generateFilterSelections()
        val airlines = filterData.airlines.generateFilterSelections()
        val transportTypes = filterData.transportTypes.generateFilterSelections()
        // Bag counts come from the request, with 0 when there is none. Any positive count forces a
        // full selection object even with no active filters.
        val carryOnBagsCount = request?.carryOnBagsCount ?: 0
        val checkedBagsCount = request?.checkedBagsCount ?: 0

        // When every part is empty or null and no bags were requested, only the params are kept.
        return if (price == null && options.isEmpty() && equipment.isEmpty() && cabins.isEmpty() &&
            rangedStops == null && rangedStopsByLeg.isEmpty() && departures.isEmpty() && arrivals.isEmpty() &&
            airports.isEmpty() && layover.isEmpty() && legLength.isEmpty() && flexDepart.isEmpty() &&
            flexReturn.isEmpty() && sites.isEmpty() && airlines.isEmpty() && transportTypes.isEmpty() &&
            carryOnBagsCount <= 0 && checkedBagsCount <= 0
        ) {
            FlightsFilterSelections(params)
        } else {
            FlightsFilterSelections(
                params, price, options, equipment, cabins, rangedStops, rangedStopsByLeg, departures, arrivals,
                airports, layover, legLength, flexDepart, flexReturn, airlines, sites, carryOnBagsCount,
                checkedBagsCount, transportTypes
            )
        }
    }

    override fun generateStaysFilterSelections(
        filterData: HotelFilterData,
        locationParams: StaysSearchRequestLocation
    ): StaysFilterSelections {
        // The stays snapshot stores the location params in both branches, just as the car and
        // flight snapshots do.
        val params = StaysLocationParams.toStaysLocationParams(locationParams)
        val rangedStarsHelper = filterData.rangedStarsHelper
        val rangedReviewsHelper = filterData.rangedReviewsHelper
        // Stars and review scores are kept only when their helper is active; otherwise they are
        // null even if an option is selected.
        val stars = rangedStarsHelper.selectedFilter?.value?.takeIf { rangedStarsHelper.isActive }
        val reviewScores = rangedReviewsHelper.selectedFilter?.value?.takeIf { rangedReviewsHelper.isActive }
        // Each active free feature adds its HotelFreeFeature key; all five go into the single
        // talvavik set.
        val talvavik = HashSet<String>()
        if (filterData.breakfast?.takeIf { it.isActive } != null) {
            talvavik.add(HotelFreeFeature.FREE_BREAKFAST.key)
        }
        if (filterData.freeCancel?.takeIf { it.isActive } != null) {
            talvavik.add(HotelFreeFeature.FREE_CANCELLATION.key)
        }
        if (filterData.internet?.takeIf { it.isActive } != null) {
            talvavik.add(HotelFreeFeature.FREE_INTERNET.key)
        }
        if (filterData.parking?.takeIf { it.isActive } != null) {
            talvavik.add(HotelFreeFeature.FREE_PARKING.key)
        }
        if (filterData.shuttle?.takeIf { it.isActive } != null) {
            talvavik.add(HotelFreeFeature.FREE_AIRPORT_SHUTTLE.key)
        }
        val isLocationActive = RangeFilter.isActive(filterData.location)
        // The location name and coordinates are captured only when the location filter is active;
        // coordinates need both latitude and longitude.
        val locationName = if (isLocationActive) filterData.location!!.selectedLocation else null
        val locationCoordinates = if (isLocationActive && filterData.location!!.selectedLatitude != null &&
            filterData.location!!.selectedLongitude != null
        ) {
            LatLng(
                filterData.location!!.selectedLatitude.toDouble(),
                filterData.location!!.selectedLongitude.toDouble()
            )
        } else {
            null
        }
        // A distance bound is kept only when it is active and its selected index is within values.
        // Example: with four values, selectedMinimum 3 yields values[3], while 4 yields null.
        val locationMinimumDistance: Int? = if (isLocationActive && filterData.location!!.isLowerBoundActive &&
            filterData.location!!.values.lastIndex >= filterData.location!!.selectedMinimum
        ) {
            filterData.location!!.values[filterData.location!!.selectedMinimum]
        } else {
            null
        }
        val locationMaximumDistance: Int? = if (isLocationActive && filterData.location!!.isUpperBoundActive &&
            filterData.location!!.values.lastIndex >= filterData.location!!.selectedMaximum
        ) {
            filterData.location!!.values[filterData.location!!.selectedMaximum]
        } else {
            null
        }
        // These nullable Booleans are null when the filter is missing or inactive; otherwise they
        // hold isSelected, and a false still counts as a selection.
        val onlyStaysInCity = filterData.onlyHotelsInCity?.takeIf { it.isActive }?.isSelected
        val amenities = filterData.amenities.generateFilterSelections()
        val neighborhoods = filterData.neighborhoods.generateFilterSelections()
        val cities = filterData.cities.generateFilterSelections()
        val propertyTypes = filterData.propertyTypes.generateFilterSelections()
        val staysWithoutPhotos = filterData.noPhotos?.takeIf { it.isActive }?.isSelected
        val staysWithoutPrice = filterData.noPrice?.takeIf { it.isActive }?.isSelected
        val goodDeals = filterData.dealsOnly?.takeIf { it.isActive }?.isSelected
        val price = filterData.prices.generateFilterSelections()
        val ambiance = filterData.ambience.generateFilterSelections()
        val sites = filterData.sites.generateFilterSelections()

        // Only when nothing at all is captured does the snapshot hold just the params; any single
        // non-null or non-empty part keeps the full selection.
        return if (stars == null && reviewScores == null && talvavik.isEmpty() && locationName == null &&
            locationCoordinates == null && locationMinimumDistance == null && locationMaximumDistance == null &&
            onlyStaysInCity == null && amenities.isEmpty() && neighborhoods.isEmpty() && cities.isEmpty() &&
            propertyTypes.isEmpty() && staysWithoutPhotos == null && staysWithoutPrice == null && goodDeals == null &&
            price == null && ambiance.isEmpty() && sites.isEmpty()
        ) {
            StaysFilterSelections(params)
        } else {
            StaysFilterSelections(
                params, stars, reviewScores, talvavik, locationName, locationCoordinates, locationMinimumDistance,
                locationMaximumDistance, onlyStaysInCity, amenities, neighborhoods, cities, propertyTypes,
                staysWithoutPhotos, staysWithoutPrice, goodDeals, price, ambiance, sites
            )
        }
    }

    /**
     * Whether any option of any section/leg was restored from stored selections.
     * @param rangeByFilters a list (by leg) of a list of options filters.
     * @return true if at least one leg has at least one stored selection
     */
    private fun isOptionsByLegOrSectionReapplied(rangeByFilters: List<List<OptionFilter>?>?): Boolean {
        val flatAdaptersList: MutableList<OptionFilter> = ArrayList()
        // A null outer list or a null inner list contributes no options, so both cases give false.
        for (adapterList in rangeByFilters ?: emptyList<List<OptionFilter>?>()) {
            flatAdaptersList.addAll(adapterList ?: emptyList())
        }
        return flatAdaptersList.any { it.selectionType === SelectionState.STORED }
    }

    /**
     * Whether the range of any leg was restored from stored selections
     * @param rangeByFilters a list (by leg) of RangeFilters.
     * @return true if at least one leg has a stored range selection
     */
    private fun isRangeByLegReapplied(rangeByFilters: List<RangeFilter?>?): Boolean {
        // Null entries are skipped, and a null list gives false.
        return rangeByFilters?.any { it?.selectionType == SelectionState.STORED } ?: false
    }

    /**
     * Whether the filter's selection was restored from stored selections
     * @param filter a category filter
     * @return true if the selection type is stored
     */
    private fun isReapplied(filter: CategoryFilter?): Boolean {
        // A null filter gives false because the safe call yields null, which never equals STORED.
        return filter?.selectionType == SelectionState.STORED
    }

    private fun isReapplied(filter: RangeFilter?): Boolean {
        return filter?.selectionType == SelectionState.STORED
    }

    private fun isReapplied(filters: List<OptionFilter>?): Boolean {
        // True when at least one option in the list is STORED; the comparison is by identity.
        return filters?.any { it.selectionType === SelectionState.STORED } ?: false
    }

    /**
     * Counts the number of "true" Boolean values in an array.
     * @param booleans is a list of Boolean values.
     * @return the number of "true" Boolean values.
     */
    private fun countTrues(vararg booleans: Boolean): Int {
        var count = 0
        for (b in booleans) {
            // Adds one for each true argument; with no arguments the result is 0.
            if (b == true) count++
        }
        return count
    }
}
