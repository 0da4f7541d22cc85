/*
 * Extension functions convert the app's LatLng and LatLngBounds to Naver's geometry types and
 * Naver's LatLng back, copying latitude and longitude unchanged.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.naver.maps.geometry.LatLng as NaverLatLng
import com.naver.maps.geometry.LatLngBounds as NaverLatLngBounds

internal fun LatLng.toNaver(): NaverLatLng = NaverLatLng(latitude, longitude)

/**
 * Each corner is converted separately, keeping the south-west then north-east argument order.
 */
internal fun LatLngBounds.toNaver(): NaverLatLngBounds = NaverLatLngBounds(southwest.toNaver(), northeast.toNaver())

internal fun NaverLatLng.toKayak(): LatLng = LatLng(latitude, longitude)
