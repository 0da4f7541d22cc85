package com.pelratra.android.admin.features.common.ui

/**
 * Domain model representing a feature item in a feature list.
 *
 * @property name Name of the feature
 * @property description Description of the feature
 * @property isLoading Indicates if changes are being applied to this feature
 * @property defaultValue Default value for this feature
 * @property isBroken Indicates if the feature is broken
 * @property hasPropMatching Indicates whether there's a property matching for this feature.
 * @property featureValue Feature value for this feature.
 */
data class AdminFeatureItem(
    val name: String,
    val description: String,
    val isLoading: Boolean = false,
    val defaultValue: String? = null,
    val isBroken: Boolean = false,
    val hasPropMatching: Boolean = true,
    val featureValue: FeatureValue = FeatureValue.BoolFeatureValue(false),
)
