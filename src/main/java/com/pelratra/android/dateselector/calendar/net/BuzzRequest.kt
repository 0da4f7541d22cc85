package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable
import io.reactivex.rxjava3.core.Single

interface BuzzRequest : Parcelable {
    /**
     * Both the Single and the response it emits may be null.
     */
    fun fetchBuzz(): Single<BuzzResponse?>?
}
