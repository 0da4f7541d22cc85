/*
 * Opens the given impressum path through an injected URL opener when its footer is tapped.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import app.trips.entry.SearchResultItem
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.UrlOpener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ImpressumItem(private val impressumPath: String) : SearchResultItem, KoinComponent {

    /**
     * The opener is taken from Koin lazily, on the first click.
     */
    private val websiteLauncher: UrlOpener by inject()

    val clickListener: View.OnClickListener = View.OnClickListener { view ->
        val context = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        // The tap is ignored when the view's context cannot be cast to BaseActivity.
        context?.let { websiteLauncher.openUrl(it, impressumPath) }
    }
}
