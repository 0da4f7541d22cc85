/*
 * Carries a flight-search deep-link action: an optional streaming search request, an optional
 * result id and a validation error that defaults to NONE. The request is parcelled as a nested
 * Parcelable, the id as a nullable string and the error by its constant name, all read back in the
 * same order.
 */
package com.pelratra.android.search.flight.linking

import android.os.Parcel
import android.os.Parcelable
import app.flightsearch.url.ValidationError
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest

data class FlightSearchDeeplinkAction(
    val request: StreamingFlightSearchRequest? = null,
    val resultId: String? = null,
    val validationError: ValidationError = ValidationError.NONE
) : DeepLinkAction, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<FlightSearchDeeplinkAction> {
            // The request is loaded with this class's class loader so its type can be resolved.
            // The error name is turned back into a constant with valueOf, which throws if no
            // constant has that name.
            override fun createFromParcel(parcel: Parcel) = FlightSearchDeeplinkAction(
                parcel.readParcelable<StreamingFlightSearchRequest>(FlightSearchDeeplinkAction::class.java.classLoader),
                parcel.readString(),
                ValidationError.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<FlightSearchDeeplinkAction?>(size)
        }
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(request, flags)
        dest.writeString(resultId)
        // Storing the name rather than the ordinal means reordering ValidationError constants
        // leaves reading unaffected, while renaming one does not.
        dest.writeString(validationError.name)
    }
}
