/*
 * Span that opens its URL when tapped, with the URL helper and app preferences injected through
 * Koin. Text drawn with it keeps the default link color but loses the underline.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.util.UrlHelper
import app.preferences.AppPreferences

class UrlClickableSpan(private val url: String) : ClickableSpan(), KoinComponent {

    private val urlUtils: UrlHelper by inject()
    private val applicationSettings: AppPreferences by inject()

    override fun onClick(widget: View) {
        // The fallback lambda shows a snackbar on the tapped view for the long snackbar duration
        // set in the app preferences.
        urlUtils.openUrl(url, widget.context, {
            // no browsers to view URL
            Snackbar.make(widget, R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE, applicationSettings.longSnackbarTime).show()
        })
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
