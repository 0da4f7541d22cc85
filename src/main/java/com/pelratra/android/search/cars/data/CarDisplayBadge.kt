/*
 * Parcelable pairing of an optional car feature type with optional localized text.
 */
package com.pelratra.android.search.cars.data

import android.os.Parcelable
import app.carsearch.CarFeatureType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDisplayBadge(
    val badgeType: CarFeatureType?,
    val localizedText: String? = null
) : Parcelable
