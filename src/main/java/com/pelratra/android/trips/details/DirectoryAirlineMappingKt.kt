/*
 * Converts a directory airline into the trip-details airline model, keeping its localized name,
 * phone and website.
 */
@file:JvmName("DirectoryAirlineMappingKt")

package com.pelratra.android.trips.details

import com.pelratra.android.directory.model.DirectoryAirline
import com.pelratra.android.trips.details.data.TripDirectoryAirline

internal fun DirectoryAirline.toTrip() = TripDirectoryAirline(
    name = localizedName,
    phoneNumber = phone,
    website = website,
)
