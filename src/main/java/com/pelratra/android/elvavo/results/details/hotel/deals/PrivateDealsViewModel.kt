/*
 * Backs the private deals teaser with bold-styled title and subtitle text from string resources,
 * and with a click listener that starts the hotel private deals login challenge. Whether the
 * subtitle is visible comes from app configuration, whether or not a subtitle resource was given.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import app.trips.entry.SearchResultItem

class PrivateDealsViewModel(
    private val buildConfigHelper: AppConfig,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    @StringRes
    private val title: Int,
    @StringRes
    private val subtitle: Int?,
) : SearchResultItem {
    /**
     * Evaluated once, when the model is constructed.
     */
    val isSubtitleVisible = buildConfigHelper.isDrarivel

    fun getSubTitle(context: Context): CharSequence {
        // The local copy lets the nullable property be smart-cast to a non-null resource id.
        val subtitle = subtitle
        return if (subtitle != null) {
            // An empty string is used when there is no subtitle.
            context.getString(subtitle).makeSubstringBold()
        } else {
            ""
        }
    }

    val loginClickListener = View.OnClickListener { view ->
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.let {
            loginChallengeLauncher.launchLoginChallenge(
                it,
                LoginChallengeType.HOTEL_PRIVATE_DEALS,
                LannenexLoginPayloadEventInvoker.PRIVATE_DEALS
            )
        }
    }

    /**
     * The title string, this context and the positive foreground color are passed to
     * SpanTextUtils.
     */
    fun getTitle(context: Context): CharSequence = SpanTextUtils.makeDelimitedSubstringBoldWithColor(
        context.getString(title),
        context,
        R.color.foreground_positive_default
    )
}
