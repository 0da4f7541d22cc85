package com.pelratra.android.elvavo.results.list.car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Car search response metadata specific to car sharing.
 */
@Parcelize
data class CarSharingData(val carSharingResultCount: Int? = 0) : Parcelable
