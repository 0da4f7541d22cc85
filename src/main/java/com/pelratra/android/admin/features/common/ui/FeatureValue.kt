package com.pelratra.android.admin.features.common.ui

sealed interface FeatureValue {

    val value: Any?

    data class BoolFeatureValue(override val value: Boolean) : FeatureValue

    /**
     * Only BoolFeatureValue requires a value; IntFeatureValue and StringFeatureValue default to null.
     */
    data class IntFeatureValue(override val value: Int? = null) : FeatureValue

    data class StringFeatureValue(override val value: String? = null) : FeatureValue
}
