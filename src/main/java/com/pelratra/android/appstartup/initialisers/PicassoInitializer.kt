/*
 * Startup step that builds a Picasso instance and installs it as Picasso's process-wide singleton.
 * The instance downloads through an OkHttp client that has a sized disk cache and an image size
 * check interceptor. execute gets that client from createPicassoOkHttpClient, which sizes the
 * cache with calculateDiskCacheSize under the app cache directory. Load failures go to
 * PicassoFailureListener, which logs them under TAG.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StatFs
import app.preferences.AppPreferences
import com.pelratra.android.core.net.CacheDefinition
import com.pelratra.android.core.net.Duration2
import com.pelratra.android.core.net.InterceptorDefinition
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.net.client.ImageSizeCheckInterceptor
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.initialization.Initializer
import com.squareup.picasso.Picasso
import image.transform.OkHttpDownloader
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import okhttp3.OkHttpClient

/**
 * Initialize Picasso.
 */
internal class PicassoInitializer(
        private val context: Context,
        private val applicationSettings: AppPreferences,
        private val okHttpClientProvider: OkHttpClientProvider,
) : Initializer {

    /**
     * A failure listener for Picasso requests.
     */
    object PicassoFailureListener : Picasso.Listener {

        override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, exception: Exception?) {
            // A null URI is logged as a plain error, while any other URI is logged with its string
            // attached as the URI extra.
            when (uri) {
                null -> AppLog.error(TAG, "Attempt to load null URI using Picasso", exception)
                else -> AppLog.errorWithExtras(TAG, "Failed to load image using Picasso", exception) {
                    addExtra("URI", uri.toString())
                }
            }
        }
    }

    override suspend fun execute(intent: Intent?) {
        val picasso = Picasso.Builder(context)
            .downloader(OkHttpDownloader(createPicassoOkHttpClient()))
            .listener(PicassoFailureListener)
            .build()

        try {
            // setSingletonInstance throws IllegalStateException once a singleton exists. A
            // repeated run therefore keeps the first instance, and the one built above is only
            // logged at debug level.
            Picasso.setSingletonInstance(picasso)
        } catch (e: IllegalStateException) {
            // The Picasso singleton can only be set once
            AppLog.debug(message = "Picasso singleton can only be set once", throwable = e)
        }
    }

    /**
     * Create a disk backed [OkHttpClient] with a cache time of 30 days.
     */
    private fun createPicassoOkHttpClient(): OkHttpClient {
        // The cache directory is a picasso-cache folder under the cacheDir from AppPreferences.
        val diskCacheSize = calculateDiskCacheSize(File(applicationSettings.cacheDir, PICASSO_CACHE_NAME))
        // The cache definition pairs the computed byte size with a Duration2 of 30 days.
        val cacheDefinition = CacheDefinition(diskCacheSize, Duration2(PICASSO_DISK_CACHE_TIME, TimeUnit.DAYS))

        val imageSizeCheckInterceptorDefinition = InterceptorDefinition(listOf(ImageSizeCheckInterceptor()))
        return okHttpClientProvider.provideOkHttpClient(
            PICASSO_OK_HTTP_CLIENT_NAME,
            cacheDefinition,
            imageSizeCheckInterceptorDefinition
        )
    }

    /**
     * Calculate the size of the disk cache.
     */
    private fun calculateDiskCacheSize(dir: File): Long {
        // Starts at the 5 MB minimum, which is what is returned if StatFs throws
        // IllegalArgumentException.
        var size = MIN_DISK_CACHE_SIZE.toLong()
        try {
            // mkdirs makes the path exist before StatFs queries the filesystem it sits on.
            dir.mkdirs()
            val statFs = StatFs(dir.absolutePath)

            val totalDiskSize = statFs.blockCountLong * statFs.blockSizeLong

            // Takes one fiftieth of the total filesystem size, later clamped. For example, 64 GB
            // gives about 1.28 GB, which is cut to 50 MB, and 100 MB gives 2 MB, which is raised
            // to 5 MB.
            size = totalDiskSize / PICASSO_DISK_SIZE_DIVIDEND
        } catch (ignored: IllegalArgumentException) {
            AppLog.error(message = "Couldn't calculate disk size", throwable = ignored)
        }

        // Bound inside min/max size for disk cache
        return max(min(size, MAX_DISK_CACHE_SIZE.toLong()), MIN_DISK_CACHE_SIZE.toLong())
    }

    companion object {
        const val TAG = "PicassoListener"

        private const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024 // 5MB
        private const val MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024 // 50MB
        private const val PICASSO_CACHE_NAME = "picasso-cache"
        private const val PICASSO_DISK_CACHE_TIME = 30
        private const val PICASSO_DISK_SIZE_DIVIDEND = 50
        private const val PICASSO_OK_HTTP_CLIENT_NAME = "picasso"
    }
}
