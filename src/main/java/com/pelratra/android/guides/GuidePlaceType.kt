package com.pelratra.android.guides

/**
 * The kind of a place in a guide; a place item parcels it by constant name.
 */
enum class GuidePlaceType
