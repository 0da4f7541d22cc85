/*
 * Models what the explore screen shows: nothing yet, a failure carrying its throwable, or a loaded
 * result set. Only the success state is Parcelable. It writes and reads its six fields in one
 * fixed order, so it can be restored from a Parcel.
 */
package com.pelratra.android.explore.net

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.model.ExplorePlace
import com.pelratra.android.explore.model.ExploreResult

sealed class ExploreUIState {
    object Idle : ExploreUIState()
    data class Error(val throwable: Throwable) : ExploreUIState()
    data class Success(
        val results: List<ExploreResult>,
        val filterState: ExploreFilterState,
        val origin: ExplorePlace,
        val cameraPosition: LatLng?,
        val cameraBoundary: LatLngBounds?,
        val travelAdvisory: ExploreTravelAdvisory?
    ) : ExploreUIState(), Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them. The first three are
         * asserted non-null, while camera position, boundary and travel advisory may come back
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(ExploreResult.CREATOR)!!,
            parcel.readParcelable(ExploreFilterState::class.java.classLoader)!!,
            parcel.readParcelable(ExplorePlace::class.java.classLoader)!!,
            parcel.readParcelable(LatLng::class.java.classLoader),
            parcel.readParcelable(LatLngBounds::class.java.classLoader),
            parcel.readParcelable(ExploreTravelAdvisory::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(results)
            parcel.writeParcelable(filterState, flags)
            parcel.writeParcelable(origin, flags)
            // writeParcelable accepts null values, and the matching readParcelable in the
            // constructor returns them as null.
            parcel.writeParcelable(cameraPosition, flags)
            parcel.writeParcelable(cameraBoundary, flags)
            parcel.writeParcelable(travelAdvisory, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    return Success(parcel)
                }

                override fun newArray(size: Int): Array<Success?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
