/*
 * Timeline item holding an inbox subscription and a listener for the refresh-email-connection
 * view, both fixed when it is constructed.
 */
package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView

class RefreshEmailConnectionItem(val subscription: InboxSubscription, val listener: TripsRefreshEmailConnectionView.Listener) : TimelineItemBase()
