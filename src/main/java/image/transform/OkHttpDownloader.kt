/*
 * Runs each Picasso image request synchronously on the injected OkHttpClient. The call is wrapped
 * by Firebase Performance monitoring so that its network timing is recorded.
 */
package image.transform

import com.squareup.picasso.Downloader
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

// Image downloader for Picasso that executes requests through the given OkHttpClient and logs failures before rethrowing.
class OkHttpDownloader(
    private val okHttpClient: OkHttpClient
) : Downloader {

    companion object {
        private const val TAG = "PICASSO"
    }

    @Throws(IOException::class)
    override fun load(request: Request): Response {
        try {
            return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        } catch (e: IOException) {
            AppLog.errorWithExtras(TAG, "Failed to load image", e) {
                addExtra("imageUrl", request.url)
            }
            throw e
        }
    }

    /**
     * Nothing is released here, so the injected client stays open.
     */
    override fun shutdown() {
    }
}
