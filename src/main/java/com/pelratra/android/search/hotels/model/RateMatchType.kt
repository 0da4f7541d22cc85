/*
 * Two rate matching modes, each serialized by Gson as its SerializedName string.
 */
package com.pelratra.android.search.hotels.model

import com.google.gson.annotations.SerializedName

enum class RateMatchType {
	@SerializedName("exact")
	EXACT,
	@SerializedName("upTo")
	UP_TO
}
