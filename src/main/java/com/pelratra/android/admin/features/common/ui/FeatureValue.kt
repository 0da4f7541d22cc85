package com.pelratra.android.admin.features.common.ui

sealed interface FeatureValue {

    val value: Any?

    data class BoolValue(override val value: Boolean) : FeatureValue

    /**
     * Only BoolValue requires a value; IntValue and StringValue default to null.
     */
    data class IntValue(override val value: Int? = null) : FeatureValue

    data class StringValue(override val value: String? = null) : FeatureValue
}
