/*
 * Provides a data-bound list item for a disclaimer header. The layout gets its text from
 * generateDisclaimerText, which puts the brand name into the header string of the given criteria.
 * A tap opens the full disclaimer dialog for the same criteria.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils.castContextTo
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderViewModel
import com.pelratra.android.elvavo.results.list.ElvaVoResultDisclaimerDialog

class HotelDealsFrenchDisclaimerItem(
        private val criteria: DisclaimerHeaderViewModel
) : BaseObservable(), AdapterItem {

    @Suppress("MagicNumber")
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.Layout.layout_hotel_deals_french_disclaimer, 29)
    }

    fun generateDisclaimerText(context: Context): String {
        return context.getString(
                criteria.headerResId,
                context.getString(AppResources.StringResources.BRAND_NAME)
        )
    }

    fun onFrenchTermsDisclaimerClick(view: View) {
        // Nothing happens when the view's context cannot be cast to a BaseActivity.
        castContextTo(view.context, BaseActivity::class.java)?.let { activity ->
            activity.addPendingAction {
                ElvaVoResultDisclaimerDialog
                        .with(criteria)
                        .show(activity.supportFragmentManager, "ElvaVoResultDisclaimerDialog.TAG")
            }
        }
    }
}
