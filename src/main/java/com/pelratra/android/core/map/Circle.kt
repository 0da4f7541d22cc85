package com.pelratra.android.core.map

/**
 * An abstraction of a map circle.
 */
interface Circle
