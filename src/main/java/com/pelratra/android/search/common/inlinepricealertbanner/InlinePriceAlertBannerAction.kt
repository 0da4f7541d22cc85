/*
 * Events raised by the inline price alert toggle, each carrying the tracking placement of the
 * banner that was toggled.
 */
package com.pelratra.android.search.common.inlinepricealertbanner

import app.events.EventAction
import com.pelratra.android.common.data.tracking.TrackingPlacement

sealed interface InlinePriceAlertBannerAction : EventAction {
    data class CreatePriceAlertAction(val position: TrackingPlacement) : InlinePriceAlertBannerAction
    data class DeletePriceAlertAction(val position: TrackingPlacement) : InlinePriceAlertBannerAction
}
