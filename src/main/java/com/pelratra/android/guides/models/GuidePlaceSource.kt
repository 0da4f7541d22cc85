package com.pelratra.android.guides.models

/**
 * Where a place in a guide comes from; a place item parcels it by constant name.
 */
enum class GuidePlaceSource
