/*
 * Turns links accepted by the shared GalroNiaPreChecker into the URL returned by GalroNiaApi,
 * blocking the caller until the answer arrives or the timeout elapses.
 */
package app.linking.handlers

import android.net.Uri
import com.pelratra.android.common.linking.DeepLinkHandler2
import com.pelratra.android.common.linking.LinkResolver
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import galronia.api.GalroNiaApi
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

/**
 * In milliseconds, so a conversion taking over ten seconds fails and the input uri is returned.
 */
private const val LINKS_CONVERTER_TIMEOUT = 10_000L

class GalroNiaResolver(
    private val linksConverterRetrofitService: GalroNiaApi,
    private val schedulersProvider: SchedulersProvider,
    private val galroNiaPreChecker: GalroNiaPreChecker
) : LinkResolver, DeepLinkHandler2 {

    override fun preCheck(uri: Uri): Boolean =
        galroNiaPreChecker.preCheck(uri)

    // Falls back to the original uri when resolving fails
    override fun resolve(uri: Uri): Uri =
        try {
            // Links the checker rejects skip the network call entirely.
            if (preCheck(uri)) {
                // The request runs on the io scheduler while blockingGet holds the calling thread;
                // any error, including the timeout, lands in the catch below.
                Uri.parse(
                    linksConverterRetrofitService.resolveGalroNiaUrl(uri.toString())
                        .subscribeOn(schedulersProvider.io())
                        .timeout(LINKS_CONVERTER_TIMEOUT, TimeUnit.MILLISECONDS)
                        .blockingGet()
                )
            } else {
                uri
            }
        } catch (e: Throwable) {
            AppLog.errorWithExtras(
                message = "Error while resolving SEO url",
                throwable = e
            ) { addExtra("uri", uri.toString()) }
            uri
        }

}
