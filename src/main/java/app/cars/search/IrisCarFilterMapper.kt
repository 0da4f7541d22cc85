/*
 * Converts car-search filter data between the Iris poll response model and the CarFilterData
 * model, in both directions. mapIrisToV8 reads an Iris response and builds option, range, price
 * and fee filters, plus a settings block, through the private extension helpers. mergeV8ToIris
 * goes the other way: it takes an existing IrisCarFilterData and folds the CarFilterData state
 * back into each of its groups. The mapper holds no fields, so each call depends only on its
 * arguments.
 */
package app.cars.search

import com.pelratra.android.search.cars.data.iris.IrisCarDropOffLocationFilter
import com.pelratra.android.search.cars.data.iris.IrisCarFeeType
import com.pelratra.android.search.cars.data.iris.IrisCarFilterData
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.LocationIdType
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterDataNetworkData
import com.pelratra.android.search.cars.filter.CarFilterDataSettings
import com.pelratra.android.search.cars.filter.CarFilterSettingsNetworkData
import com.pelratra.android.search.cars.filter.IrisCarPickupLocationFilter
import com.pelratra.android.search.filters.iris.CompositeFilter
import com.pelratra.android.search.filters.iris.CompositeFilterItem
import com.pelratra.android.search.filters.iris.FilterItem
import com.pelratra.android.search.filters.iris.SimpleFilterItem
import com.pelratra.android.search.filters.iris.ValueSetFilter
import com.pelratra.android.search.filters.iris.getItemBy
import com.pelratra.android.search.filters.iris.mergeCompositeFilter
import com.pelratra.android.search.filters.iris.mergeRangeFilter
import com.pelratra.android.search.filters.iris.mergeValueSetFilter
import com.pelratra.android.search.filters.iris.toOptionFilter
import com.pelratra.android.search.filters.iris.toOptionFilters
import com.pelratra.android.search.filters.iris.toPriceFilter
import com.pelratra.android.search.filters.iris.toRangeFilter
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSetting
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl

class IrisCarFilterMapper {

    /**
     * Gives each filter group a FilterSetting only when the response carries that group, and null
     * otherwise. A null response or null filterData therefore still yields a CarFilterDataSettings
     * whose entries are all null. Price, bag capacity, passenger capacity, fees and car sharing
     * never get a setting here.
     */
    private fun createSettings(pollResponse: IrisCarPollResponse?): CarFilterDataSettings {
        val pollResponseFilterData = pollResponse?.filterData
        // The four location settings test for a specific item id inside the location composite,
        // not just for the composite. If pickupLocation holds only the airport item, pickUpAirport
        // gets a setting and pickUpNonAirport stays null.
        val pickupAirportSetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.pickupLocation?.items?.find { it.id == LocationIdType.PICKUP_AIRPORT_LOCATION_ID.id } != null }
        val pickupNonAirportSetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.pickupLocation?.items?.find { it.id == LocationIdType.PICKUP_NON_AIRPORT_LOCATION_ID.id } != null }
        val dropOffAirportSetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.dropOffLocation?.items?.find { it.id == LocationIdType.DROP_OFF_AIRPORT_LOCATION_ID.id } != null }
        val dropOffNonAirportSetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.dropOffLocation?.items?.find { it.id == LocationIdType.DROP_OFF_NON_AIRPORT_LOCATION_ID.id } != null }
        val carAgencySetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.carAgency != null }
        val carClassSetting = FilterSetting("UNCHECKED_OR").takeIf { pollResponseFilterData?.carClass != null }
        val carOptionSetting = FilterSetting("UNCHECKED_AND").takeIf { pollResponseFilterData?.carOption != null }
        val ecoClassSetting = FilterSetting("UNCHECKED_OR").takeIf { pollResponseFilterData?.ecoClass != null }
        val sitesSetting = FilterSetting("UNCHECKED_OR").takeIf { pollResponseFilterData?.sites != null }
        val carPoliciesSetting = FilterSetting("UNCHECKED_AND").takeIf { pollResponseFilterData?.carPolicies != null }
        val carShuttleSetting = FilterSetting("CHECKED_AND").takeIf { pollResponseFilterData?.carShuttle != null }
        val settings = CarFilterSettingsNetworkData(
            pickUpAirport = pickupAirportSetting,
            pickUpNonAirport = pickupNonAirportSetting,
            dropOffAirport = dropOffAirportSetting,
            dropOffNonAirport = dropOffNonAirportSetting,
            agency = carAgencySetting,
            carClass = carClassSetting,
            features = carOptionSetting,
            ecoFriendly = ecoClassSetting,
            sites = sitesSetting,
            policies = carPoliciesSetting,
            shuttle = carShuttleSetting)
        return CarFilterDataSettings(settings)
    }

    // Carries the selection state of each fee filter over to its matching Iris item.
    private fun ValueSetFilter<FilterItem>?.mergeWithFees(seniorDriverFee: CategoryFilter?,
                                                          youngDriverFee: CategoryFilter?,
                                                          afterHoursFee: CategoryFilter?,
                                                          oneWayFee: CategoryFilter?): ValueSetFilter<FilterItem>? {
        return this?.run {
            val merged = items.map {
                when (IrisCarFeeType.fromId(it.id)) {
                    IrisCarFeeType.AGE_FEE -> youngDriverFee
                    IrisCarFeeType.SENIOR_AGE_FEE -> seniorDriverFee
                    IrisCarFeeType.DROP_OFF_FEE -> oneWayFee
                    IrisCarFeeType.AFTERHOURS_FEE -> afterHoursFee
                    else -> null
                }?.let { carFeeType ->
                    SimpleFilterItem(it, carFeeType.isSelected)
                } ?: it
            }
            // Rebuilds the filter around the merged items, keeping the original combination
            // method, buckets and debug key.
            ValueSetFilter(combinationMethod, buckets, merged, debugKey)
        }
    }

    /**
     * With an id, it picks the first item carrying that id. Without one, it uses singleOrNull, so
     * a group with zero items or with two or more items gives null rather than an arbitrary
     * choice. A null receiver, null items or no match also give null.
     */
    private fun ValueSetFilter<FilterItem>?.toCategoryFilter(withId: String? = null): CategoryFilter? {
        return this?.run {
            if (withId != null) {
                items?.find { it.id == withId }
            } else {
                items?.singleOrNull()
            }?.run {
                // Copies the chosen item's fields into a CategoryFilter, including its id, so the
                // item can be found again by id later.
                CategoryFilter(isDisabled,
                        displayName,
                        price,
                        resultsCount,
                        isSelected,
                        defaultValue,
                        id)
            }
        }
    }

    /**
     * A missing airport or non-airport item becomes an empty list, not null. After mapping, these
     * lists are null only when the whole drop-off composite was absent.
     */
    private fun CompositeFilter<CompositeFilterItem>.toDropOffLocation(): IrisCarDropOffLocationFilter {
        return IrisCarDropOffLocationFilter(getItemBy(LocationIdType.DROP_OFF_AIRPORT_LOCATION_ID.id)?.items.orEmpty()
                .map { filterItem -> filterItem.toOptionFilter() },
                getItemBy(LocationIdType.DROP_OFF_NON_AIRPORT_LOCATION_ID.id)?.items.orEmpty()
                        .map { filterItem -> filterItem.toOptionFilter() })
    }

    /**
     * Mirrors toDropOffLocation, using the pickup ids. A missing item likewise yields an empty
     * list.
     */
    private fun CompositeFilter<CompositeFilterItem>.toPickupLocation(): IrisCarPickupLocationFilter {
        return IrisCarPickupLocationFilter(getItemBy(LocationIdType.PICKUP_AIRPORT_LOCATION_ID.id)?.items.orEmpty()
                .map { filterItem -> filterItem.toOptionFilter() },
                getItemBy(LocationIdType.PICKUP_NON_AIRPORT_LOCATION_ID.id)?.items.orEmpty()
                        .map { filterItem -> filterItem.toOptionFilter() })
    }

    /**
     * Returns null when the response or its filterData is null; otherwise it always returns a
     * CarFilterDataImpl. Every group that is absent in Iris maps to null.
     */
    fun mapIrisToV8(pollResponse: IrisCarPollResponse?): CarFilterData? {
        // The pickup and drop-off composites are split into separate airport and non-airport
        // lists, because the target model keeps them as four fields.
        return (pollResponse?.filterData)?.let { irisCarFilterData ->
            val irisCarPickupLocationFilter = irisCarFilterData.pickupLocation?.toPickupLocation()
            val irisCarDropOffLocationFilter = irisCarFilterData.dropOffLocation?.toDropOffLocation()
            val pickUpAirport = irisCarPickupLocationFilter?.pickupAirportLocation
            val pickUpNonAirport = irisCarPickupLocationFilter?.pickupNonAirportLocation
            val dropOffAirport = irisCarDropOffLocationFilter?.dropOffAirportLocation
            val dropOffNonAirport = irisCarDropOffLocationFilter?.dropOffNonAirportLocation
            CarFilterDataImpl(CarFilterDataNetworkData(
                    pickUpNonAirport = pickUpNonAirport,
                    pickUpAirport = pickUpAirport,
                    dropOffNonAirport = dropOffNonAirport,
                    dropOffAirport = dropOffAirport,
                    agency = irisCarFilterData.carAgency?.toOptionFilters(),
                    carClass = irisCarFilterData.carClass?.toOptionFilters(),
                    ecoFriendly = irisCarFilterData.ecoClass?.toOptionFilters(),
                    features = irisCarFilterData.carOption?.toOptionFilters(),
                    policies = irisCarFilterData.carPolicies?.toOptionFilters(),
                    prices = irisCarFilterData.price?.toPriceFilter(),
                    bags = irisCarFilterData.bagCapacity?.toRangeFilter(),
                    passengers = irisCarFilterData.passengerCapacity?.toRangeFilter(),
                    youngDriverFee = irisCarFilterData.carFees.toCategoryFilter(IrisCarFeeType.AGE_FEE.id),
                    seniorDriverFee = irisCarFilterData.carFees.toCategoryFilter(IrisCarFeeType.SENIOR_AGE_FEE.id),
                    oneWayFee = irisCarFilterData.carFees.toCategoryFilter(IrisCarFeeType.DROP_OFF_FEE.id),
                    afterHoursFee = irisCarFilterData.carFees.toCategoryFilter(IrisCarFeeType.AFTERHOURS_FEE.id),
                    settings = createSettings(pollResponse),
                    carSharing = irisCarFilterData.carSharing?.toCategoryFilter(),
                    shuttle = irisCarFilterData.carShuttle?.toOptionFilters(),
                    sites = irisCarFilterData.sites?.toOptionFilters()))
        }
    }

    /**
     * Returns null when carFilterData is null, even though irisFilter is present. Otherwise every
     * group is rebuilt from the matching CarFilterData field and the corresponding group of
     * irisFilter.
     */
    fun mergeV8ToIris(irisFilter: IrisCarFilterData, carFilterData: CarFilterData?): IrisCarFilterData? {
        return carFilterData?.run {
            IrisCarFilterData(
                    bagCapacity = bags.mergeRangeFilter(irisFilter.bagCapacity),
                    carOption = features.mergeValueSetFilter(irisFilter.carOption),
                    carSharing = carSharing.mergeValueSetFilter(irisFilter.carSharing),
                    carShuttle = shuttle.mergeValueSetFilter(irisFilter.carShuttle),
                    carClass = carClass.mergeValueSetFilter(irisFilter.carClass),
                    dropOffLocation = mergeCompositeFilter(listOf(dropOffAirport.orEmpty().toMutableList(),
                            dropOffNonAirport.orEmpty().toMutableList()),
                            irisFilter.dropOffLocation),
                    ecoClass = ecoFriendly.mergeValueSetFilter(irisFilter.ecoClass),
                    carFees = irisFilter.carFees.mergeWithFees(seniorDriverFee, youngDriverFee, afterHoursFee, oneWayFee),
                    passengerCapacity = passengers.mergeRangeFilter(irisFilter.passengerCapacity),
                    pickupLocation = mergeCompositeFilter(listOf(pickUpAirport.orEmpty().toMutableList(),
                            pickUpNonAirport.orEmpty().toMutableList()),
                            irisFilter.pickupLocation),
                    carPolicies = policies.mergeValueSetFilter(irisFilter.carPolicies),
                    price = prices.mergeRangeFilter(irisFilter.price),
                    carAgency = agency.mergeValueSetFilter(irisFilter.carAgency),
                    sites = sites.mergeValueSetFilter(irisFilter.sites))

        }
    }
}
