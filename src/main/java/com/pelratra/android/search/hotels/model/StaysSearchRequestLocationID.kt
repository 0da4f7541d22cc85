package com.pelratra.android.search.hotels.model

import android.os.Parcelable

/**
 * Marker interface for the identifiers of a stays search location.
 */
interface StaysSearchRequestLocationID : Parcelable
