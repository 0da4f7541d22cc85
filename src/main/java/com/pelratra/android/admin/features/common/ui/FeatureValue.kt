package com.pelratra.android.admin.features.common.ui

sealed interface FeatureValue {

    val value: Any?

    data class BoolFeatureValue(override val value: Boolean) : FeatureValue

    /**
     * Only BoolFeatureValue requires a value; IntValue and StringValue default to null.
     */
    data class IntValue(override val value: Int? = null) : FeatureValue

    data class StringValue(override val value: String? = null) : FeatureValue
}
