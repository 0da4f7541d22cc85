/*
 * Wraps a Naver camera update so it can travel as the neutral CameraUpdate.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CameraUpdate

data class NaverMapCameraUpdate(
    internal val original: com.naver.maps.map.CameraUpdate
) : CameraUpdate
