/*
 * Maps each FeatureValue subtype to its FeatureValueType. Because the when has no else branch,
 * adding a new subtype stops compilation here until it gets a branch.
 */
package com.pelratra.android.admin.features.common.ui

import com.pelratra.android.core.features.FeatureValueType

internal val FeatureValue.valueType: FeatureValueType
    get() =
        when (this) {
            is FeatureValue.IntFeatureValue -> FeatureValueType.INT
            is FeatureValue.StringFeatureValue -> FeatureValueType.STRING
            is FeatureValue.BoolFeatureValue -> FeatureValueType.BOOL
        }
