/*
 * Maps RefreshEmailConnectionItem entries to trip_details_refresh_email_sync_layout and builds a
 * RefreshEmailConnectionViewHolder for each row through its constructor reference; unlike
 * AddToTripsDelegate, this holder gets no dispatcher.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.items.timeline.RefreshEmailConnectionItem
import com.pelratra.android.trips.details.viewholders.RefreshEmailConnectionViewHolder

class RefreshEmailSyncDelegate : BindingDelegate<RefreshEmailConnectionItem, RefreshEmailConnectionViewHolder>(LayoutIds.trip_details_refresh_email_sync_layout,
    RefreshEmailConnectionItem::class.java,
    ::RefreshEmailConnectionViewHolder)
