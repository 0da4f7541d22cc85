/*
 * Empty final class with no members and no declared constructor.
 */
package com.pelratra.android.trips.models.preferences;

public final class NamingDeviationMarker {}
