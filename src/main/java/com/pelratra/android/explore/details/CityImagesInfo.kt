/*
 * Pairs a city id with an image URL that may be null.
 */
package com.pelratra.android.explore.details

internal data class CityImagesInfo(val cityId: String, val cityImageUrl: String?)
