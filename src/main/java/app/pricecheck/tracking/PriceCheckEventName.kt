/*
 * Names the tracked price-check events; each json string becomes the event name sent to the
 * tracker.
 */
package app.pricecheck.tracking

internal enum class PriceCheckEventName(
    val json: String,
) {
    OPEN("open"),
    UPLOAD("upload"),
    ERROR("error"),
    POLLING_STARTED("polling_started"),
    POLLING_COMPLETE("polling_complete"),
    UPSELL("upsell"),
    PROMOTE("promote"),
    SHOW("show"),
}
