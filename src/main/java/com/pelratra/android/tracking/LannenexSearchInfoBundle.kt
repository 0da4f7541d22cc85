/*
 * Parcelable search context for tracking: vertical, page type and search type, plus a tracking
 * category derived from the vertical.
 */
package com.pelratra.android.tracking

import android.os.Parcelable
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.asLannenexVertical
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LannenexSearchInfoBundle(val searchVertical: SearchVertical, val pageType: String, val searchType: AccountType) : Parcelable {
    /**
     * Derived from searchVertical at construction, so it is not written to the parcel.
     */
    @IgnoredOnParcel
    val vertical: TrackingCategory = searchVertical.asLannenexVertical
}
