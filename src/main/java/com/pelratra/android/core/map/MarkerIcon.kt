/*
 * Marker-icon type with no members, passed to markers and marker options.
 */
package com.pelratra.android.core.map

interface MarkerIcon
