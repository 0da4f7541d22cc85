/*
 * Holds one feature flag's current, default and session values, its type, description and broken
 * state.
 */
package com.pelratra.android.core.features

internal data class ClientFeatureDataItem(
    val name: String,
    val value: Any?,
    val defaultValue: Any?,
    val valueType: FeatureValueType,
    val description: String,
    val extra: String?,
    val isBroken: Boolean,
    val matchedSessionProperty: Any?,
)
