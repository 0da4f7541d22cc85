/*
 * Supplies the omnibus banner layout's two click listeners: one opens, through the Koin-injected
 * launcher, the server URL for the legal repository's banner path, and the other calls the dismiss
 * action passed in. OmnibusBannerViewHolder sets it as the binding model.
 */
package com.pelratra.android.search.common.omnibus

import android.view.View
import app.platform.UrlLauncher
import app.preferences.AppPreferences
import com.pelratra.android.common.data.legal.LegalRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class OmnibusBannerClickHandler(
    private val bannerDismissAction : () -> Unit
) : KoinComponent {

    private val openUrlHandler: UrlLauncher by inject()

    private val applicationSettings: AppPreferences by inject()
    private val legalConfig: LegalRepository by inject()

    val openBrowserClickListener = View.OnClickListener { view ->
        openUrlHandler.openURL(view.context, applicationSettings.getServerUrl(legalConfig.getOmnibusDirectiveBannerPath())!!, "")
    }

    val dismissBannerClickListener = View.OnClickListener { bannerDismissAction() }

}
