/*
 * Clickable text span that turns its path into a server URL and opens it through the injected URL
 * helper. It can also drop the view's pending input afterwards.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.appbase.R
import com.pelratra.android.core.util.UrlHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences

open class UrlSpan(
    private val path: String,
    private val useUnderLine: Boolean = true,
    private val cancelPendingInput: Boolean = false
) : ClickableSpan(), KoinComponent {

    /**
     * Koin resolves both lazily on first access, which happens on the first click.
     */
    private val urlUtils: UrlHelper by inject()
    private val applicationSettings: AppPreferences by inject()

    override fun onClick(v: View) {
        openUrl(applicationSettings.getServerUrl(path), v.context)
        if (cancelPendingInput) {
            v.cancelPendingInputEvents()
        }
    }

    fun openUrl(url: String, context: Context?) {
        // A null context throws NullPointerException here. The lambda shows an alert dialog with a
        // single OK button.
        urlUtils.openUrl(url, context!!) {
            AlertDialog.Builder(context)
                .setTitle(R.string.NO_SUITABLE_APPLICATION_FOUND)
                .setMessage(R.string.ERROR_MSG_NO_APP_OR_PERMISSIONS)
                .setPositiveButton(R.string.OK, null)
                .show()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The parent's link styling is kept, and only the underline is turned off when requested.
        if (!useUnderLine) {
            ds.isUnderlineText = false
        }
    }
}
