/*
 * Pairs an event fragment identifier with its timing; data-class equality compares both.
 */
package com.pelratra.android.trips.details.eventbuilders

import app.trips.timeline.EventFragmentIdentifier
import app.trips.timeline.EventTiming

data class FragmentPositionId(val fragmentIdentifier: EventFragmentIdentifier, val position: EventTiming)
