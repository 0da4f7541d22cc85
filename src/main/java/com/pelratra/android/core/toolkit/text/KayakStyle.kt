/*
 * Holds optional color and appearance names that a styled text token carries.
 */
package com.pelratra.android.core.toolkit.text

data class KayakStyle(val color: String? = null, val appearance: String? = null)
