/*
 * Adapter item for the omnibus directive banner that binds itself as viewModel into its layout and
 * exposes two click listeners: one opens the server URL built from the legal repository's banner
 * path, the other runs the caller's dismiss callback. Preferences, URL launcher and legal
 * repository are injected lazily through Koin.
 */
package com.pelratra.android.search.common.omnibus

import android.view.View
import app.platform.UrlLauncher
import app.preferences.AppPreferences
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.BR
import com.pelratra.android.search.common.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class OmnibusBanner(val isVisible : Boolean,
	private val onDismiss : () -> Unit) : AdapterItem, KoinComponent {

	override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.banner_omnibus_directive, BR.viewModel)

	private val applicationSettings: AppPreferences by inject()
	private val openUrlHandler: UrlLauncher by inject()
	private val legalConfig: LegalRepository by inject()

	/**
	 * The !! throws if getServerUrl returns null for the banner path.
	 */
	val openBrowserClickListener = View.OnClickListener { view ->
		openUrlHandler.openURL(view.context, applicationSettings.getServerUrl(legalConfig.getOmnibusDirectiveBannerPath())!!, "")
	}


    val dismissBannerClickListener = View.OnClickListener { onDismiss() }

}
