package com.pelratra.android.trips.models.details.events;

/**
 * Declares no members, and final prevents subclassing.
 */
public final class EventSummaryUtil {}
