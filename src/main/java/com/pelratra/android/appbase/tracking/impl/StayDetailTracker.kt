/*
 * Reports user activity on a hotel stay details screen: section impressions, long impressions,
 * amenities expand and collapse, and review interactions. Every public method builds a payload
 * naming the section as eventObject and passes it to the private trackEvent. trackEvent wraps it
 * in a context fixed to the hotels vertical and the default page type, adds the app domain and a
 * tracker client, then timestamps and sends it. Long-impression methods first compare the elapsed
 * time with a per-section threshold and return without sending when it falls short. All events use
 * the "resultdetail" name; the amenities and language toggles are sent as EVENT and every other
 * call as ACTION.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.StayDetailsTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexFilterSelectionPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexImpressionPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPageScrollPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPageSelectionTypePayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

class StayDetailTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker,
) : StayDetailsTracker {

    /**
     * lannenexPageType defaults to "results", and no call here overrides it. The reference carries
     * only vertical and page type.
     */
    private fun trackEvent(payload: LannenexPayload, eventName: String, eventType: LannenexEventType, lannenexPageType: String = "results") {
        // A fresh context is built for each event, so each one picks up the current domain and the
        // client returned by the tracker at that call.
        val context = LannenexEventContext(
            LannenexEventReference(
                TrackingCategory.HOTELS.trackingName,
                lannenexPageType,
            ),
            applicationSettings.domain,
            tracker.createContextClient(),
        )

        // The timestamp is taken here, when the event is sent, not when the impression began.
        tracker.trackEvent(LannenexEvent(eventType, eventName, payload, context, ZonedDateTime.now()))
    }

    /**
     * The threshold check is strict less-than: with the overview threshold of 2000, a time of 1999
     * is dropped and 2000 is sent, and that time goes into the payload as milliseconds.
     */
    override fun trackOverviewLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_OVERVIEW) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_OVERVIEW_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * The plain impression uses the same object and component id as the long variant but has no
     * duration and no threshold check, so every call sends an event.
     */
    override fun trackOverviewImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_OVERVIEW_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Rates use the 3000 threshold: a time of 2999 returns early and 3000 is sent.
     */
    override fun trackRatesLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_RATES) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_RATES_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackRatesImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_RATES_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Reports the policies section under the "thingstokeepinmind" object, with the 2000 threshold.
     */
    override fun trackKeepInMindLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_POLICIES) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_POLICIES_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackKeepInMindImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_POLICIES_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Uses the "amenities" popup object with the 3000 threshold; it is distinct from the
     * "amenitiesexpand" object used by the show and hide toggles below.
     */
    override fun trackAmenitiesLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_AMENITIES) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_AMENITIES_POPUP_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackAmenitiesImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_AMENITIES_POPUP_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Reuses the overview threshold of 2000 instead of having its own constant.
     */
    override fun trackHighlightedProviderLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_OVERVIEW) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_HIGHLIGHTED_PROVIDER_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackHighlightedProviderImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_HIGHLIGHTED_PROVIDER_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Show and hide differ only in eventValue, and both are sent as EVENT, unlike the ACTION type
     * used for impressions.
     */
    override fun trackShowAllAmenitiesClicked() {
        trackEvent(
            LannenexObjectValuePayload(
                eventObject = STAYS_DETAIL_AMENITIES_OBJECT,
                eventValue = STAYS_DETAIL_AMENITIES_VALUE_SHOW,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.EVENT,
        )
    }

    override fun trackShowFewerAmenitiesClicked() {
        trackEvent(
            LannenexObjectValuePayload(
                eventObject = STAYS_DETAIL_AMENITIES_OBJECT,
                eventValue = STAYS_DETAIL_AMENITIES_VALUE_HIDE,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.EVENT,
        )
    }

    /**
     * Sent under the reviews object with no component id, as an EVENT like the amenities toggles.
     */
    override fun trackShowAllLanguagesClicked() {
        trackEvent(
            LannenexObjectValuePayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                eventValue = STAYS_DETAIL_EVENT_VALUE_SHOW_ALL_LANGUAGES,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.EVENT,
        )
    }

    /**
     * The review click-out is an ACTION under the reviews object, with no stay id attached.
     */
    override fun trackReviewClickOut() {
        trackEvent(
            LannenexObjectValuePayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                eventValue = STAYS_DETAIL_REVIEWS_VALUE_CLICK_OUT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * isSelected chooses the action string, with true sending "select" and false "unselect"; the
     * filter type is passed through unchanged.
     */
    override fun trackReviewFilterClicked(type: String, isSelected: Boolean) {
        trackEvent(
            LannenexFilterSelectionPayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                eventValue = STAYS_DETAIL_REVIEWS_VALUE_FILTER,
                type = type,
                eventAction = if (isSelected) STAYS_DETAIL_EVENT_ACTION_SELECT else STAYS_DETAIL_EVENT_ACTION_UNSELECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * The arguments are copied straight into the payload, with totalNum landing in the
     * totalReviews field; no range check is applied, so out-of-range counts are sent as given.
     */
    override fun trackReviewOnScrollPagination(maxRank: Int, scrollNum: Int, totalNum: Int) {
        trackEvent(
            LannenexPageScrollPayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                eventValue = STAYS_DETAIL_EVENT_VALUE_SCROLL,
                maxRank = maxRank,
                scrollNum = scrollNum,
                totalReviews = totalNum,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * A sort change sends the chosen type under the "sort" value; no comparison with any earlier
     * sort is made.
     */
    override fun trackReviewSortUpdated(type: String) {
        trackEvent(
            LannenexPageSelectionTypePayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                eventValue = STAYS_DETAIL_REVIEWS_VALUE_SORT,
                type = type,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Reviews have the highest threshold: a time of 4999 is dropped and 5000 is sent.
     */
    override fun trackReviewsLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_REVIEWS) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackReviewsImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_REVIEWS_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * The map section uses the 2000 threshold, so any time from 2000 up is reported.
     */
    override fun trackMapLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_MAP) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_MAP_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackMapImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_MAP_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    /**
     * Similar stays are reported under the "similarhotels" object with the 2000 threshold.
     */
    override fun trackSimilarStaysLongImpression(time: Long, stayID: String?) {
        if (time < LONG_IMPRESSION_THRESHOLD_SIMILAR) return

        trackEvent(
            LannenexImpressionPayload(
                eventObject = STAYS_DETAIL_SIMILAR_OBJECT,
                componentId = stayID,
                milliseconds = time,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    override fun trackSimilarStaysImpression(stayID: String?) {
        trackEvent(
            LannenexImpressionPayload(
                componentId = stayID,
                eventObject = STAYS_DETAIL_SIMILAR_OBJECT,
            ),
            STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS,
            LannenexEventType.ACTION,
        )
    }

    companion object {

        /**
         * Each threshold is compared with the same time argument that is sent as milliseconds, so
         * it is read in that unit; overview, policies, highlighted provider, map and similar stays
         * share 2000.
         */
        private const val LONG_IMPRESSION_THRESHOLD_OVERVIEW = 2000
        private const val LONG_IMPRESSION_THRESHOLD_RATES = 3000
        private const val LONG_IMPRESSION_THRESHOLD_POLICIES = 2000
        private const val LONG_IMPRESSION_THRESHOLD_AMENITIES = 3000
        private const val LONG_IMPRESSION_THRESHOLD_REVIEWS = 5000
        private const val LONG_IMPRESSION_THRESHOLD_MAP = 2000
        private const val LONG_IMPRESSION_THRESHOLD_SIMILAR = 2000

        /**
         * Shared by every event this class sends; sections are told apart by eventObject instead.
         */
        private const val STAYS_DETAIL_EVENT_NAME_RESULT_DETAILS = "resultdetail"

        private const val STAYS_DETAIL_OVERVIEW_OBJECT = "overview"
        private const val STAYS_DETAIL_RATES_OBJECT = "rates"
        private const val STAYS_DETAIL_POLICIES_OBJECT = "thingstokeepinmind"
        private const val STAYS_DETAIL_AMENITIES_POPUP_OBJECT = "amenities"
        /**
         * Kept separate from the amenities popup object so the expand toggles and the section
         * impressions do not share an object name.
         */
        private const val STAYS_DETAIL_AMENITIES_OBJECT = "amenitiesexpand"
        private const val STAYS_DETAIL_HIGHLIGHTED_PROVIDER_OBJECT = "highlightedprovider"

        private const val STAYS_DETAIL_AMENITIES_VALUE_SHOW = "show"
        private const val STAYS_DETAIL_AMENITIES_VALUE_HIDE = "hide"

        /**
         * Shared by review impressions, the click-out, filter, sort, scroll and language events,
         * which are told apart by eventValue.
         */
        private const val STAYS_DETAIL_REVIEWS_OBJECT = "reviews"
        private const val STAYS_DETAIL_REVIEWS_VALUE_CLICK_OUT = "clickout"
        private const val STAYS_DETAIL_REVIEWS_VALUE_FILTER = "filter"
        private const val STAYS_DETAIL_REVIEWS_VALUE_SORT = "sort"

        private const val STAYS_DETAIL_EVENT_ACTION_SELECT = "select"
        private const val STAYS_DETAIL_EVENT_ACTION_UNSELECT = "unselect"
        private const val STAYS_DETAIL_EVENT_VALUE_SCROLL = "scroll"
        private const val STAYS_DETAIL_EVENT_VALUE_SHOW_ALL_LANGUAGES = "see_all_languages"

        private const val STAYS_DETAIL_MAP_OBJECT = "map"
        private const val STAYS_DETAIL_SIMILAR_OBJECT = "similarhotels"
    }
}
