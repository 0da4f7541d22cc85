/*
 * Wraps one title string; because it is not a data class, two instances compare by identity.
 */
package com.pelratra.android.explore.details

class CityTitleInfo(val title: String)
