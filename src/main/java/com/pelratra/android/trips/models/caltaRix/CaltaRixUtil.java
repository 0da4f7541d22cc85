/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package com.pelratra.android.trips.models.caltaRix;

public final class CaltaRixUtil {}
