/*
 * Location request of type "point" whose GeoPoint is built from the LatLng's latitude and
 * longitude at construction and written under "point".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.map.LatLng

class PointLocation(coordinates: LatLng) : LocationRequest("point") {

    @SerializedName("point")
    val point = GeoPoint(coordinates.latitude, coordinates.longitude)
}
