package com.pelratra.android.search.common.inlinepricealertbanner

import events.EventAction
import com.pelratra.android.common.data.tracking.TrackingPlacement

/**
 * Both actions carry the banner's placement so handlers know which banner was toggled.
 */
sealed interface InlinePriceAlertBannerAction : EventAction {
    data class CreatePriceAlert(val position: TrackingPlacement) : InlinePriceAlertBannerAction
    data class DeletePriceAlert(val position: TrackingPlacement) : InlinePriceAlertBannerAction
}
