/*
 * Backs one policy row in a recycler adapter, exposing the policy name and quality plus an icon
 * and a color resource, both resolved from the quality through CarQualityLevel.
 */
package com.pelratra.android.elvavo.results.details.car

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.car.CarQualityLevel

class CarPolicyItem(
    private val policyName: String?,
    private val quality: String?,
) : AdapterItem {
    /**
     * Binds the policy item layout with the same constant 58 that the rating items in this package
     * pass.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.elvavo_car_details_provider_policy_item, 58)

    /**
     * Both values are fixed at construction from the quality given then; fromQuality runs once for
     * each field.
     */
    private val policyIcon: Int = CarQualityLevel.fromQuality(quality).icon
    private val policyColor: Int = CarQualityLevel.fromQuality(quality).color

    fun getPolicyName(): String? {
        return policyName
    }

    fun getQuality(): String? {
        return quality
    }

    @ColorRes
    fun getPolicyColor(): Int {
        return policyColor
    }

    /**
     * Resolves the color resource id to a color int through ContextCompat for the given context.
     */
    fun getPolicyTextColor(context: Context): Int {
        return ContextCompat.getColor(context, getPolicyColor())
    }

    @DrawableRes
    fun getPolicyIcon(): Int {
        return policyIcon
    }
}
