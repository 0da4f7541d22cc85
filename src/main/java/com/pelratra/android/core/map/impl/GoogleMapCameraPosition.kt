/*
 * Wraps a Google Maps camera position as the app's CameraPosition type. Each read converts the
 * float bearing, tilt and zoom to Double and the target to the app's LatLng. Parcelling writes
 * only the wrapped object, and CREATOR rebuilds the wrapper by reading that object back.
 */
package com.pelratra.android.core.map.impl

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.LatLng

data class GoogleMapCameraPosition(internal val original: com.google.android.gms.maps.model.CameraPosition) : CameraPosition {

    override val bearing: Double
        get() = this.original.bearing.toDouble()

    override val target: LatLng
        get() = this.original.target.toLatLng()

    override val tilt: Double
        get() = this.original.tilt.toDouble()

    override val zoom: Double
        get() = this.original.zoom.toDouble()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.original, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleMapCameraPosition> {
            override fun createFromParcel(parcel: Parcel): GoogleMapCameraPosition {
                // The !! throws if the parcel yields null where the wrapped position was written.
                return GoogleMapCameraPosition(parcel.readParcelable<com.google.android.gms.maps.model.CameraPosition>(GoogleMapCameraPosition::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<GoogleMapCameraPosition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
