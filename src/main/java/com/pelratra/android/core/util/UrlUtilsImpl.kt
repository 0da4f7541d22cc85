/*
 * Turns links that may lack a scheme into usable URLs and opens them. A link that has any scheme
 * passes unchanged, while a scheme-less one becomes a server URL through settingsReader in
 * gatherLink, or an https URL in urlWithScheme; getDomain, openUrl and generateCompleteURL build
 * on these two.
 */
package com.pelratra.android.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.pelratra.android.preferences.SettingsReader
import functions.Action
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

/**
 * Links given as server paths are completed with the selected server's URL.
 */
class UrlUtilsImpl(
    private val settingsReader: SettingsReader,
    private val schedulersProvider: SchedulersProvider
) : UrlHelper {

    /**
     * Adding https first lets Uri find the host of a bare host/path; when no host is found, the
     * input itself is returned.
     */
    override fun getDomain(url: String): String = Uri.parse(urlWithScheme(url)).host ?: url

    override fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

    override fun gatherLink(link: String): String =
        if (Uri.parse(link).scheme != null) link else settingsReader.getServerUrl(link)

    override fun openUrl(url: String, context: Context, failureAction: Action) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWithScheme(url)))
        // A start from a non-Activity context needs a new task.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            failureAction.call()
        }
    }

    override fun generateCompleteURL(initialUrl: String): Single<String> =
        Single.fromCallable { gatherLink(initialUrl) }
            .subscribeOn(schedulersProvider.io())

    override fun urlWithScheme(original: String): String =
        if (Uri.parse(original).scheme != null) original else "https://$original"
}
