package com.pelratra.android.core.map

/**
 * An abstraction of a camera movement on a map.
 */
interface CameraUpdate
