/*
 * A text span that opens its URL through the injected helper when tapped, and shows a long
 * snackbar on the tapped view if the helper runs its fallback. It also draws the link without an
 * underline.
 */
package com.pelratra.android.elvavo.results.list.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.UrlHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UrlClickableSpan(private val url: String) : ClickableSpan(), KoinComponent {

    private val urlUtils: UrlHelper by inject()

    override fun onClick(view: View) {
      // The lambda is the helper's fallback; Snackbar.make searches up from the clicked view for a
      // parent to show in.
      urlUtils.openUrl(url, view.context) {
        Snackbar.make(view, AppResources.StringResources.TRIPS_NOTES_NO_BROWSER_AVAILABLE, Snackbar.LENGTH_LONG).show()
      }
    }

    /**
     * Removing the underline from a link
     */
    override fun updateDrawState(ds: TextPaint) {
        // super applies the theme's link colour and underline; the underline is then turned off
        // while the colour stays.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
