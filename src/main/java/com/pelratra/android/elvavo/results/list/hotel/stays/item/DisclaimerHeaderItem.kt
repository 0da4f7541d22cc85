/*
 * Shows a disclaimer header whose title fills the model's string resource with the brand name.
 * Tapping it opens a disclaimer dialog built from the same model.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderViewModel
import com.pelratra.android.elvavo.results.list.ElvaVoResultDisclaimerDialog

class DisclaimerHeaderItem(private val disclaimerModel: DisclaimerHeaderViewModel, context: Context) : SearchResultItem {

    /**
     * The brand name is passed as the format argument to the model's header resource.
     */
    val headerTitle: String = context.getString(disclaimerModel.headerResId, context.getString(AppResources.StringResources.BRAND_NAME))

    val clickListener: View.OnClickListener = View.OnClickListener { view ->
        val context = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        // The dialog is shown from inside the action given to addPendingAction, not directly.
        // Nothing happens if the context is not a BaseActivity.
        context?.addPendingAction {
            ElvaVoResultDisclaimerDialog.with(disclaimerModel)
                .show(context.supportFragmentManager, "ElvaVoResultDisclaimerDialog.TAG")
        }
    }
}
