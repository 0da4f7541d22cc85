/*
 * Converts the raw snapshot records of a results screen into a LannenexResultsSnapshotPayload and
 * sends it as one ACTION event named result_snapshot. trackResultsSnapshot maps each record type
 * to its tracking form, and track builds the event and passes it to the shared LannenexTracker.
 * getLannenexEvent fills the event context from the screen, the vertical's trackingName, the
 * stored domain and a client object that the tracker creates. The vertical also decides whether
 * map_view is written and which key holds each result's id.
 */
package evvivan

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import tracking.LannenexTracker
import java.time.ZonedDateTime

class LannenexResultsSnapshotTracker(
    private val applicationSettings: AppPreferences,
    private val tracker: LannenexTracker
) : ResultsSnapshotTracker2 {

    override fun trackResultsSnapshot(
        visibleResults: List<ResultSnapshotRecord>,
        visibleAds: List<AdResultSnapshotRecord>?,
        availableFilters: List<String>,
        sorting: String?,
        filtersApplied: List<FilterData>,
        screen: String,
        vertical: TrackingCategory,
        pageOptionsUnrolled: Boolean?,
        pageView: String?
    ) {
        track(
            LannenexResultsSnapshotPayload(
                visibleResults = visibleResults.map { it.toResultTrackingData(vertical) },
                visibleAds = visibleAds?.map { it.toAdResultTrackingData() },
                availableFilters = availableFilters,
                sorting = sorting,
                filtersApplied = filtersApplied.map { it.toFilterTrackingData() },
                screen = screen,
                hasMapScreen = vertical == TrackingCategory.HOTELS,
                pageOptionsUnrolled = pageOptionsUnrolled,
                pageView = pageView
            ), screen, vertical.trackingName
        )
    }

    private fun track(payload: LannenexPayload, screen: String, vertical: String) {
        // The built event is handed to trackEvent, and the value returned by also is not used.
        getLannenexEvent(payload, screen, vertical).also(tracker::trackEvent)
    }

    private fun getLannenexEvent(payload: LannenexPayload, screen: String, vertical: String): LannenexEvent {
        val lannenexEventType = LannenexEventType.ACTION
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = vertical,
                pageType = screen
            ),
            domain = applicationSettings.domain,
            client = tracker.createContextClient()
        )
        // The timestamp is taken when the event is built, which is after all the records have been
        // mapped.
        val now = ZonedDateTime.now()
        return LannenexEvent(
            type = lannenexEventType,
            name = EVENT_NAME_SNAPSHOT,
            payload = payload,
            context = lannenexEventContext,
            timestamp = now
        )
    }

    private fun AdResultSnapshotRecord.toAdResultTrackingData() =
        AdResultTrackingData(
            site = this.site,
            index = this.index,
            pageOrigin = this.pageOrigin,
            placementId = this.placementId
        )

    private fun FilterData.toFilterTrackingData() =
        FilterTrackingData(
            filterName = this.filterName,
            values = this.values
        )

    private fun ProviderRecord.toProviderTrackingData() =
        ProviderTrackingData(
            bookingOptionId = this.bookingOptionId,
            featured = this.featured,
            providerName = this.providerName,
            price = this.price,
            currency = this.currency,
            aboveFold = this.aboveFold,
            fareFamily = this.fareFamily,
            paymentType = this.paymentType,
            index = this.index
        )

    private fun ResultSnapshotRecord.toResultTrackingData(vertical: TrackingCategory): LannenexSnapshotResultTrackingData {
        // Hotel results name their id key property_id and all other verticals use result_id. For
        // example, a HOTELS result with id "h1" serialises with "property_id":"h1".
        val resultKeyName = if (vertical == TrackingCategory.HOTELS) {
            PROP_PROPERTY_ID
        } else {
            PROP_RESULT_ID
        }
        return LannenexSnapshotResultTrackingData(
            resultKeyName = resultKeyName,
            resultId = this.resultId,
            index = this.index,
            hackerFare = this.hackerFare,
            priceOptions = this.priceOptions.map { it.toProviderTrackingData() }
        )
    }

    companion object {
        private const val PROP_RESULT_ID = "result_id"
        private const val PROP_PROPERTY_ID = "property_id"
        /**
         * Public, unlike the key constants, so code outside this class can refer to the event
         * name.
         */
        const val EVENT_NAME_SNAPSHOT = "result_snapshot"
    }
}
