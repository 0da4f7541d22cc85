package com.pelratra.android.guides

/**
 * The kinds of points of interest a guide's map can be filtered to.
 */
enum class GuidePoiFilterType
