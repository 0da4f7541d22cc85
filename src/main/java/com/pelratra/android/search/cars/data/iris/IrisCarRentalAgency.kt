/*
 * Holds a rental agency's code, name and logo URL, each of which may be null.
 */
package com.pelratra.android.search.cars.data.iris

import com.pelratra.android.core.iris.IrisUrl

data class IrisCarRentalAgency(
    val code: String?,
    val name: String?,
    val logoUrl: IrisUrl?,
)
