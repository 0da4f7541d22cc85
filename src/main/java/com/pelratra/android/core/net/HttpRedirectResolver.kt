package com.pelratra.android.core.net

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException

/**
 * Resolves HTTP redirects for provided Uri and returns final Uri.
 */
internal class HttpRedirectResolver(
    private val dispatchers: CoroutineDispatchers,
    private val okHttpClientProvider: OkHttpClientProvider
) {

    /**
     *  @param [uri] - uri to be resolved.
     *
     *  @return final resolved Uri, null if the request fails, or the same Uri if its scheme is not http or https.
     */
    suspend fun getFinalUri(uri: Uri): Uri? = withContext(dispatchers.io) {
        // Any other scheme, including a missing one, is returned unchanged and no request is made.
        if (uri.scheme !in supportedSchemes) return@withContext uri

        // The provider caches clients by name, so this redirect setting only applies when this
        // name is first created.
        val client = okHttpClientProvider.provideOkHttpClient(
            name = HTTP_CLIENT_NAME,
            isRedirectsFollowed = true
        )
        val request = Request.Builder()
            .url(uri.toString())
            .build()

        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            response.use {

                if (!it.isSuccessful) {
                    AppLog.errorWithExtras(message = "Failed to follow redirect") {
                        addExtra("message", it.message)
                        addExtra("code", it.code)
                    }
                    return@withContext null
                }

                // it.request is the last request of the redirect chain, so its URL is where the
                // redirects ended.
                return@withContext Uri.parse(it.request.url.toString())
            }
        } catch (e: IOException) {
            // A network failure gives null, the same as a non-successful response.
            return@withContext null
        }
    }

    private companion object {

        const val HTTP_CLIENT_NAME  = "HTTP_REDIRECT_RESOLVER"

        val supportedSchemes = hashSetOf("http", "https")

    }

}
