/*
 * A name paired with a visibility flag; neither has a default.
 */
package com.pelratra.android.search.hotels.model.deals.models

data class Name(val name: String, val isVisible: Boolean)
