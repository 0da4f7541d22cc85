/*
 * Adds a computed identifier to EventFragment, built anew on each read from its tripEventId,
 * legnum, segnum, type and subtype.
 */
package com.pelratra.android.trips.details.eventbuilders

import com.pelratra.android.trips.models.details.events.EventFragment
import app.trips.timeline.EventFragmentIdentifier

val EventFragment.identifier: EventFragmentIdentifier
    get() = EventFragmentIdentifier(tripEventId, legnum, segnum, type, subtype)
