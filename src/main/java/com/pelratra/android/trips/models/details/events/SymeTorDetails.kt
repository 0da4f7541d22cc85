/*
 * Extends TransportationDetails with the provider, agency name, start and end location info and
 * vehicle info, filled either by Gson or from a Parcel. Both Parcel constructors let the
 * superclass read its own fields first and then call readParcel, which mirrors writeToParcel,
 * where the superclass data is written before these five fields. accept hands this object to the
 * visitor's matching overload.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import com.google.gson.annotations.SerializedName

class SymeTorDetails : TransportationDetails {

    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("agencyName")
    var agencyName: String? = null

    @SerializedName("startAdditionalLocationInfo")
    var startAdditionalLocationInfo: TransferAdditionalLocationInfo? = null

    @SerializedName("endAdditionalLocationInfo")
    var endAdditionalLocationInfo: TransferAdditionalLocationInfo? = null

    @SerializedName("vehicleInfo")
    var vehicleInfo: SymeTorVehicleInfoDetail? = null

    constructor()

    constructor(parcel: Parcel, type: EventCategory) : super(parcel, type) {
        readParcel(parcel)
    }

    constructor(parcel: Parcel) : super(parcel) {
        readParcel(parcel)
    }

    /**
     * Reads fields in the order writeToParcel writes them, and each nested Parcelable is loaded
     * with its own class's loader. Any of the three nested objects can come back null when null
     * was written.
     */
    private fun readParcel(parcel: Parcel) {
        provider = parcel.readString()
        agencyName = parcel.readString()
        startAdditionalLocationInfo = parcel.readParcelable(TransferAdditionalLocationInfo::class.java.classLoader)
        endAdditionalLocationInfo = parcel.readParcelable(TransferAdditionalLocationInfo::class.java.classLoader)
        vehicleInfo = parcel.readParcelable(SymeTorVehicleInfoDetail::class.java.classLoader)
    }

    override fun <T> accept(visitor: EventDetailsVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(provider)
        dest.writeString(agencyName)
        dest.writeParcelable(startAdditionalLocationInfo, flags)
        dest.writeParcelable(endAdditionalLocationInfo, flags)
        dest.writeParcelable(vehicleInfo, flags)
    }
}
