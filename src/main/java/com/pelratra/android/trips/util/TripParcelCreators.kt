/*
 * Exposes the Parcelable.Creator of four Kotlin trip models as static getters, so Java code can
 * pass them when reading those models from a Parcel. Each getter returns the model's own CREATOR
 * on every read; nothing is built or cached here.
 */
package com.pelratra.android.trips.util

import android.os.Parcelable
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.AgencyLocationInfo
import com.pelratra.android.trips.models.details.events.SearchResultContext
import com.pelratra.android.trips.models.preferences.InboxSubscription

/**
 * The creators of the Kotlin trip models, for the Java models that read them back from a Parcel.
 */
object TripParcelCreators {

    @JvmStatic
    val tripDetailsCreator: Parcelable.Creator<TripDetails>
        get() = TripDetails.CREATOR

    @JvmStatic
    val searchResultContextCreator: Parcelable.Creator<SearchResultContext>
        get() = SearchResultContext.CREATOR

    @JvmStatic
    val agencyLocationInfoCreator: Parcelable.Creator<AgencyLocationInfo>
        get() = AgencyLocationInfo.CREATOR

    @JvmStatic
    val inboxSubscriptionCreator: Parcelable.Creator<InboxSubscription>
        get() = InboxSubscription.CREATOR
}
