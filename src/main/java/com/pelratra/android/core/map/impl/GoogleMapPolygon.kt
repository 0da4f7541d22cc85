/*
 * Wraps a Google Maps polygon as a Removable, forwarding removal to the polygon.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.Removable
import com.google.android.gms.maps.model.Polygon

data class GoogleMapPolygon internal constructor(
    internal val original: Polygon
) : Removable {

    override fun remove() {
        original.remove()
    }
}
