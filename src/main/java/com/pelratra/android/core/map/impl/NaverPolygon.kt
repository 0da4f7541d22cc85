/*
 * Wraps a Naver PolygonOverlay so it can be removed through the app's Removable interface by
 * detaching it from its map.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.Removable
import com.naver.maps.map.overlay.PolygonOverlay

data class NaverPolygon(internal val original: PolygonOverlay) : Removable {

    override fun remove() {
        original.map = null
    }
}
