/*
 * Holds a string and drawable resource pair for a trip-type badge; the secondary constructor picks
 * the business-trip label and icon when passed true, otherwise the personal-trip ones.
 */
package com.pelratra.android.k4b

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.pelratra.android.appbase.AppResources.AppBaseDrawables
import com.pelratra.android.appbase.AppResources.AppBaseStrings

class TripTypeBadge(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) : BaseObservable() {

    constructor(businessTrip: Boolean) : this(
        textResId = if (businessTrip) AppBaseStrings.BUSINESS_TRIP_LABEL else AppBaseStrings.PERSONAL_TRIP_LABEL,
        iconResId = if (businessTrip) AppBaseDrawables.ic_business_trip else AppBaseDrawables.ic_personal_trip
    )
}
