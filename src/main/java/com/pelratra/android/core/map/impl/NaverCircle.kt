/*
 * Wraps a Naver circle overlay as a Circle, keeping the overlay for internal use.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.Circle
import com.naver.maps.map.overlay.CircleOverlay

data class NaverCircle internal constructor(
    internal val original: CircleOverlay
) : Circle
