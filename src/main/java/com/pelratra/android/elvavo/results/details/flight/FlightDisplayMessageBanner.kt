/*
 * Turns an optional search display message into values a banner view can bind: visibility flags,
 * texts and a link click listener. All values are fixed once, at construction, from the message. A
 * null message hides the banner, leaves the texts null and gives a listener that does nothing. A
 * link click opens the message URL through UrlHelper.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.search.common.model.SearchDisplayMessage
import app.preferences.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FlightDisplayMessageBanner(displayMessage: SearchDisplayMessage?) : KoinComponent {
    private val urlUtils by inject<UrlHelper>()
    private val applicationSettings by inject<AppPreferences>()

    val bannerVisibility = if (displayMessage == null) View.GONE else View.VISIBLE
    /**
     * The icon shows only for a message whose id equals FLEX_OPTION_ID.
     */
    val iconVisibility = if (displayMessage?.id == FLEX_OPTION_ID) View.VISIBLE else View.GONE
    val headerVisibility = if (displayMessage?.header.isNullOrBlank()) View.GONE else View.VISIBLE
    val messageVisibility = if (displayMessage?.text.isNullOrBlank()) View.GONE else View.VISIBLE
    val linkVisibility = if (displayMessage?.isLinkAvailable == true) View.VISIBLE else View.GONE
    val headerText: String? = displayMessage?.header
    val messageText: String? = displayMessage?.text
    val linkText: String? = displayMessage?.linkText
    val linkClickListener: View.OnClickListener =
            if (displayMessage != null && displayMessage.isLinkAvailable) {
                // Requires linkUrl to be non-null whenever isLinkAvailable is true, because it is
                // forced with !! at click time.
                View.OnClickListener { view -> onLinkClick(view, displayMessage.linkUrl!!) }
            } else {
                // A do-nothing listener keeps this property non-null when there is no link.
                View.OnClickListener { }
            }

    private fun onLinkClick(view: View, url: String) {
        val context = view.context
        // The trailing lambda shows the no-browser snackbar for the long snackbar time; UrlHelper
        // decides when to call it.
        urlUtils.openUrl(url, context) {
            Snackbar.make(
                view,
                AppResources.StringResources.TRIPS_NOTES_NO_BROWSER_AVAILABLE,
                applicationSettings.longSnackbarTime
            ).show()
        }
    }

    companion object {
        private const val FLEX_OPTION_ID = "FLEX_OPTION"
    }
}
