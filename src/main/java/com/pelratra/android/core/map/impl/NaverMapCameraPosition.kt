/*
 * Wraps a Naver SDK camera position so it can be read through the app's CameraPosition interface
 * and sent through a Parcel. Each getter reads the wrapped object on every access, and parceling
 * stores only that wrapped Naver object.
 */
package com.pelratra.android.core.map.impl

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.LatLng

data class NaverMapCameraPosition(internal val original: com.naver.maps.map.CameraPosition) : CameraPosition {

    override val bearing: Double
        get() = original.bearing

    override val target: LatLng
        get() {
            val target = original.target
            // A new app LatLng is built from the Naver target on every read.
            return LatLng(target.latitude, target.longitude)
        }
    override val tilt: Double
        get() = original.tilt

    // Reported one level above the Naver zoom value
    override val zoom: Double
        get() = original.zoom + 1.0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(original, flags)
    }

    private class NaverMapCameraPositionCreator : Parcelable.Creator<NaverMapCameraPosition> {
        override fun createFromParcel(parcel: Parcel): NaverMapCameraPosition {
            // Reads back the one parcelable that writeToParcel wrote, using this class's class
            // loader; the !! throws if that slot held null.
            return NaverMapCameraPosition(parcel.readParcelable(NaverMapCameraPosition::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<NaverMapCameraPosition?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * supplies by delegating to the private creator.
     */
    companion object CREATOR : Parcelable.Creator<NaverMapCameraPosition> by NaverMapCameraPositionCreator()
}
