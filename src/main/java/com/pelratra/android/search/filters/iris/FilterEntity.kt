/*
 * Marker type with no members, implemented here by CompositeFilterEntity.
 */
package com.pelratra.android.search.filters.iris

interface FilterEntity
