/*
 * Sends image gallery events for the hotel details, hotel results and explore destination screens
 * through LannenexTracker. Open, close and scroll calls go through trackImageGallery, which takes
 * the vertical and page type from its caller and sends a LannenexImageGalleryPayload under the
 * name "imagegallery". Chip selection and full-page photo impressions go through
 * trackImageGalleryEvent, which is fixed to the hotels vertical and the "details" page and takes
 * its event name from eventName.json. Neither path keeps state or sets a searchId, and each public
 * call builds its own context and sends exactly one EVENT.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.ImageGalleryTracker
import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexGalleryEventNameType
import com.pelratra.android.core.lannenex.model.payload.LannenexGalleryEventObjectType
import com.pelratra.android.core.lannenex.model.payload.LannenexImageGalleryChipPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexImageGalleryPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexImageGalleryPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexImageGalleryPayloadObjectType
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Sends Lannenex image gallery events. Open, close and scroll go out as "imagegallery" events. Chip
 * and photo events are named by their LannenexGalleryEventNameType.
 */
class LannenexImageGalleryTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : ImageGalleryTracker {

    /**
     * objectId is non-nullable, so callers pass ids through orEmpty. resultPosition may be null
     * and is forwarded as given. The context gets the vertical's trackingName, the given page
     * type, the app domain and a client from the tracker.
     */
    private fun trackImageGallery(
        vertical: TrackingCategory,
        pageType: String,
        eventValue: LannenexImageGalleryPayloadEventValue,
        objectType: LannenexImageGalleryPayloadObjectType,
        objectId: String,
        resultPosition: Int?,
    ) {
        val context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = vertical.trackingName,
                pageType = pageType,
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )

        lannenexTracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = EVENT_NAME,
                payload = LannenexImageGalleryPayload(
                    eventValue = eventValue,
                    objectType = objectType,
                    objectId = objectId,
                    resultPosition = resultPosition,
                ),
                context = context,
                timestamp = ZonedDateTime.now(),
            ),
        )
    }

    /**
     * The event name and the payload's eventName come from the same value. CLICK, for example,
     * names the event CLICK.json and also sets eventName CLICK in the payload.
     */
    private fun trackImageGalleryEvent(
        eventName: LannenexGalleryEventNameType,
        eventObject: LannenexGalleryEventObjectType,
        eventValue: String,
        resultPosition: Int?,
    ) {
        val context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = TrackingCategory.HOTELS.trackingName,
                pageType = "details",
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )

        lannenexTracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,
                name = eventName.json,
                payload = LannenexImageGalleryChipPayload(
                    eventName = eventName,
                    eventObject = eventObject,
                    eventValue = eventValue,
                    resultPosition = resultPosition,
                ),
                context = context,
                timestamp = ZonedDateTime.now(),
            ),
        )
    }

    /**
     * Reports that the dedicated gallery opened on the hotel details page, with the hotel id hid
     * as objectId.
     */
    override fun trackStaysDetailsPageImageGalleryPopUp(hid: String, resultPosition: Int?) {
        trackImageGallery(
            vertical = TrackingCategory.HOTELS,
            pageType = "details",
            eventValue = LannenexImageGalleryPayloadEventValue.OPEN_DEDICATED_GALLERY,
            objectType = LannenexImageGalleryPayloadObjectType.HOTEL,
            objectId = hid.orEmpty(),
            resultPosition = resultPosition,
        )
    }

    /**
     * Mirrors the pop-up call with CLOSE_DEDICATED_GALLERY.
     */
    override fun trackStaysDetailsPageImageGalleryClose(hid: String, resultPosition: Int?) {
        trackImageGallery(
            vertical = TrackingCategory.HOTELS,
            pageType = "details",
            eventValue = LannenexImageGalleryPayloadEventValue.CLOSE_DEDICATED_GALLERY,
            objectType = LannenexImageGalleryPayloadObjectType.HOTEL,
            objectId = hid.orEmpty(),
            resultPosition = resultPosition,
        )
    }

    /**
     * Scrolling inside the details-page gallery, reported with SCROLL_IMAGES.
     */
    override fun trackStaysDetailsPageImageGalleryScroll(hid: String, resultPosition: Int?) {
        trackImageGallery(
            vertical = TrackingCategory.HOTELS,
            pageType = "details",
            eventValue = LannenexImageGalleryPayloadEventValue.SCROLL_IMAGES,
            objectType = LannenexImageGalleryPayloadObjectType.HOTEL,
            objectId = hid.orEmpty(),
            resultPosition = resultPosition,
        )
    }

    /**
     * Same event as the details-page scroll, except the page type is "results".
     */
    override fun trackStaysResultsPageImageGalleryScroll(hid: String, resultPosition: Int?) {
        trackImageGallery(
            vertical = TrackingCategory.HOTELS,
            pageType = "results",
            eventValue = LannenexImageGalleryPayloadEventValue.SCROLL_IMAGES,
            objectType = LannenexImageGalleryPayloadObjectType.HOTEL,
            objectId = hid.orEmpty(),
            resultPosition = resultPosition,
        )
    }

    /**
     * The explore screen sends no result position, uses CITY as the object type, and sends a null
     * cityId as an empty objectId.
     */
    override fun trackExploreImageGalleryScroll(cityId: String?) {
        trackImageGallery(
            vertical = TrackingCategory.EXPLORE,
            pageType = "destination",
            eventValue = LannenexImageGalleryPayloadEventValue.SCROLL_IMAGES,
            objectType = LannenexImageGalleryPayloadObjectType.CITY,
            objectId = cityId.orEmpty(),
            resultPosition = null,
        )
    }

    /**
     * The chip name becomes eventValue under the PHOTO_CATEGORIZATION object, with no result
     * position.
     */
    override fun trackStayDetailsPageImageGalleryChipSelection(chipName: String) {
        trackImageGalleryEvent(
            eventName = LannenexGalleryEventNameType.CLICK,
            eventObject = LannenexGalleryEventObjectType.PHOTO_CATEGORIZATION,
            eventValue = chipName,
            resultPosition = null,
        )
    }

    override fun trackStaysDetailsPageFullPageImagePopUp(resultPosition: Int?) {
        // Sends an IMPRESSION on the PHOTO object with an empty eventValue and the caller's result
        // position.
        trackImageGalleryEvent(
            eventName = LannenexGalleryEventNameType.IMPRESSION,
            eventObject = LannenexGalleryEventObjectType.PHOTO,
            eventValue = "",
            resultPosition = resultPosition,
        )
    }

    /**
     * EVENT_NAME is used only by trackImageGallery, while trackImageGalleryEvent takes its name
     * from the enum.
     */
    companion object {
        private const val EVENT_NAME = "imagegallery"
    }
}
