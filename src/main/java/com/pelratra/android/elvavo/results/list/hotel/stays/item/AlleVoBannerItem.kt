/*
 * Provides a search-result list entry whose subtitle is formatted from the company name when it is
 * built. Clicking it opens a dialog with that subtitle and the policy items, but only when the
 * view's context resolves to a BaseActivity.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.elvavo.results.list.common.allevo.AlleVoDialogFragment

class AlleVoBannerItem(
    private val policyItems: List<String>,
    companyName: String,
    context: Context,
) : SearchResultItem {
    /**
     * Formatted once at construction, so the context and company name are used only here and are
     * not kept.
     */
    val subtitle: String = context.getString(AppResources.StringResources.SEARCH_RESULTS_TRAVEL_POLICY_BANNER_SUBTITLE, companyName)

    val clickListener: View.OnClickListener = View.OnClickListener { view ->
        (ContextUtils.castContextTo(view.context, BaseActivity::class.java) as BaseActivity?)?.let {
            (AlleVoDialogFragment.show(it.supportFragmentManager, subtitle, policyItems))
        }
    }
}
