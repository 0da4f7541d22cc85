/*
 * Compares a hotel filter state captured earlier with the current one and sends one analytics
 * event for each changed filter group, all under the same event category. The public entry point
 * wraps six private comparison passes in a single Completable that runs on the io scheduler, so
 * the caller returns before any event is sent. Each pass decides for its groups whether something
 * changed and hands an action and an optional label to trackHotelsEvent, which forwards it to the
 * TrackingManager and also writes a log line. No state is kept between calls, and both filter
 * snapshots are only read here.
 */
package com.pelratra.android.tracking.elvavo

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.filters.model.StreamingFilterData
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import io.reactivex.rxjava3.core.Completable
import schedulers.SchedulersProvider
import tracking.TrackingManager

/**
 * Constructed with a schedulers provider for the background thread and the TrackingManager that
 * receives every event.
 */
internal class HotelFilterChangeTracker(
    private val schedulersProvider: SchedulersProvider,
    private val trackingManager: TrackingManager
) : FilterChangeTracker {

    /**
     * Compares the filter groups and tracks their changes on the io scheduler.
     */
    override fun trackHotelsFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // The passes run in this fixed order, which is also the order in which events reach the
        // TrackingManager. An exception in any pass ends the action, so later passes send nothing
        // for that call, and the error goes to rx3LogExceptions instead of the caller. The
        // subscription is not kept, so it cannot be cancelled.
        Completable.fromAction {
            trackExposedFilterChanges(initialFilterData, currentFilterData)
            trackFreebieFilterChanges(initialFilterData, currentFilterData)
            trackOptionFiltersChanges(initialFilterData, currentFilterData)
            trackNamesFilterChanges(initialFilterData, currentFilterData)
            trackOtherFilterChanges(initialFilterData, currentFilterData)
            trackLocationFilterChanges(initialFilterData, currentFilterData)
        }
            .subscribeOn(schedulersProvider.io())
            .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
    }

    /**
     * Describes the state the filter ended in, not the change itself: a filter switched on yields
     * "enabled", and one switched off yields "disabled".
     */
    private fun enabledLabel(filter: CategoryFilter) =
        if (filter.isSelected) LABEL_CATEGORY_FILTER_ENABLED else LABEL_CATEGORY_FILTER_DISABLED

    /**
     * Track exposed "filter change" events.
     */
    private fun trackExposedFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // isOptionFilterCollectionChanged takes the current collection first and the initial one
        // second, the reverse of RangeFilter.isChanged and CategoryFilter.isChanged below, so keep
        // that argument order when adding groups.
        if (StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.rangedStars, initialFilterData.rangedStars)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_STARS)
        }

        // Stars and reviews use the option-collection check, while price uses the range check, and
        // each of these sends its own action with no label.
        if (StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.rangedReviews, initialFilterData.rangedReviews)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_REVIEWS)
        }

        if (RangeFilter.isChanged(initialFilterData.prices, currentFilterData.prices)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_PRICE)
        }
    }

    /**
     * Track "filter change" for freebie filters.
     */
    private fun trackFreebieFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // Each freebie filter has its own action and sends no label, so toggling breakfast and
        // parking together yields two separate events.
        if (CategoryFilter.isChanged(initialFilterData.breakfast, currentFilterData.breakfast)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_TALVAVIK_BREAKFAST)
        }

        if (CategoryFilter.isChanged(initialFilterData.freeCancel, currentFilterData.freeCancel)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_TALVAVIK_CANCELLATION)
        }

        if (CategoryFilter.isChanged(initialFilterData.internet, currentFilterData.internet)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_TALVAVIK_INTERNET)
        }

        if (CategoryFilter.isChanged(initialFilterData.parking, currentFilterData.parking)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_TALVAVIK_PARKING)
        }

        if (CategoryFilter.isChanged(initialFilterData.shuttle, currentFilterData.shuttle)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_TALVAVIK_SHUTTLE)
        }
    }

    /**
     * Send the hotels event to trackingManager and log it.
     */
    private fun trackHotelsEvent(action: String, label: String? = null) {
        // The label is passed on as given, including null, and in the log line a null label prints
        // as the text null, for example "category: filters-hotels | action: price-parking | label:
        // null".
        trackingManager.trackGAEvent(EVENT_CATEGORY_HOTELS, action, label)
        AppLog.info(TAG_ANALYTICS, "category: $EVENT_CATEGORY_HOTELS | action: $action | label: $label", null)
    }

    /**
     * Track generic "filter change" for location based filters, by checking any location filter changes.
     */
    private fun trackLocationFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // The || short-circuits: when onlyHotelsInCity changed, the location comparison is
        // skipped, and at most one Location event is sent even if both changed.
        val hasLocationFilterChanged = CategoryFilter.isChanged(initialFilterData.onlyHotelsInCity, currentFilterData.onlyHotelsInCity) ||
            HotelLocationFilter.isChanged(initialFilterData.location, currentFilterData.location)

        if (hasLocationFilterChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_LOCATION_FILTER)
        }
    }

    /**
     * Track generic "filter change" for names filters, by checking for changes in the hotel names.
     */
    private fun trackNamesFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // Names are compared as sets, so order and repeats do not count: [A, B] against [B, A, A]
        // sends nothing. When ctids is null in either snapshot, no event is sent, whatever the
        // names.
        val hasNamesFilterChanged = currentFilterData.ctids != null && initialFilterData.ctids != null && HashSet(currentFilterData.names.names) != HashSet(initialFilterData.names.names)
        if (hasNamesFilterChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_NAMES_FILTER)
        }
    }

    /**
     * Track generic "filter change" for option filters, by checking each filter group for changes.
     */
    private fun trackOptionFiltersChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // All six groups are compared before any event goes out. Then each changed group sends its
        // own generic event, told apart by its label, so one call can send up to six events here.
        val hasAmenitiesChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.amenities, initialFilterData.amenities)
        val hasAmbienceChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.ambience, initialFilterData.ambience)
        val hasPropertyTypesChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.propertyTypes, initialFilterData.propertyTypes)
        val hasSitesChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.sites, initialFilterData.sites)
        val hasNeighborhoodsChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.neighborhoods, initialFilterData.neighborhoods)
        val hasCityChanged = StreamingFilterData.isOptionFilterCollectionChanged(currentFilterData.cities, initialFilterData.cities)

        if (hasAmenitiesChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_AMENITY)
        }
        if (hasAmbienceChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_AMBIANCE)
        }
        if (hasPropertyTypesChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_PROPERTY_TYPE)
        }
        if (hasSitesChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_BOOKING_SITE)
        }
        if (hasNeighborhoodsChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_NEIGHBORHOOD)
        }
        if (hasCityChanged) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_GENERIC, LABEL_OPTION_FILTER_CITY)
        }
    }

    // Track "filter change" for other filters
    private fun trackOtherFilterChanges(initialFilterData: HotelFilterData, currentFilterData: HotelFilterData) {
        // Unlike the freebie filters, these events carry a label taken from the current snapshot:
        // noPrice going from unselected to selected sends "more-noprice" with "enabled". If the
        // current filter is null, the label is null.
        if (CategoryFilter.isChanged(initialFilterData.noPrice, currentFilterData.noPrice)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_NO_PRICE, currentFilterData.noPrice?.let { enabledLabel(it) })
        }
        if (CategoryFilter.isChanged(initialFilterData.dealsOnly, currentFilterData.dealsOnly)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_DEALS_ONLY, currentFilterData.dealsOnly?.let { enabledLabel(it) })
        }
        if (CategoryFilter.isChanged(initialFilterData.noPhotos, currentFilterData.noPhotos)) {
            trackHotelsEvent(ACTION_FILTER_CHANGE_NO_PHOTOS, currentFilterData.noPhotos?.let { enabledLabel(it) })
        }
    }

    /**
     * These strings are exactly what trackGAEvent receives as category, action and label, so
     * renaming one changes the reported data. Every generic change shares one action and is told
     * apart only by its label.
     */
    companion object {
        private const val TAG_ANALYTICS = "analytics"
        private const val EVENT_CATEGORY_HOTELS = "filters-hotels"
        private const val ACTION_FILTER_CHANGE_STARS = "stars-filter-changed"
        private const val ACTION_FILTER_CHANGE_REVIEWS = "reviews-filter-changed"
        private const val ACTION_FILTER_CHANGE_PRICE = "price-filter-changed"
        private const val ACTION_FILTER_CHANGE_TALVAVIK_CANCELLATION = "price-cancellation"
        private const val ACTION_FILTER_CHANGE_TALVAVIK_SHUTTLE = "price-shuttle"
        private const val ACTION_FILTER_CHANGE_TALVAVIK_BREAKFAST = "price-breakfast"
        private const val ACTION_FILTER_CHANGE_TALVAVIK_PARKING = "price-parking"
        private const val ACTION_FILTER_CHANGE_TALVAVIK_INTERNET = "price-internet"
        private const val ACTION_FILTER_CHANGE_NO_PRICE = "more-noprice"
        private const val ACTION_FILTER_CHANGE_DEALS_ONLY = "more-dealsonly"
        private const val ACTION_FILTER_CHANGE_NO_PHOTOS = "more-nophotos"

        private const val ACTION_FILTER_CHANGE_GENERIC = "filter-changed"
        private const val LABEL_CATEGORY_FILTER_ENABLED = "enabled"
        private const val LABEL_CATEGORY_FILTER_DISABLED = "disabled"
        private const val LABEL_OPTION_FILTER_AMENITY = "Amenities"
        private const val LABEL_OPTION_FILTER_AMBIANCE = "Ambience"
        private const val LABEL_OPTION_FILTER_PROPERTY_TYPE = "Property Type"
        private const val LABEL_OPTION_FILTER_BOOKING_SITE = "Sites"
        private const val LABEL_OPTION_FILTER_NEIGHBORHOOD = "Neighborhood"
        private const val LABEL_OPTION_FILTER_CITY = "City"
        private const val LABEL_LOCATION_FILTER = "Location"
        private const val LABEL_NAMES_FILTER = "Hotel Name"
    }
}
