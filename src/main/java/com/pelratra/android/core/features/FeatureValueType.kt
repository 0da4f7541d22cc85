/*
 * Lists the three value kinds a feature flag entry may hold.
 */
package com.pelratra.android.core.features

internal enum class FeatureValueType { STRING, INT, BOOL }
