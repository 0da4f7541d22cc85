/*
 * Resolves which LaunchMode the app starts in. A non-null deep-link mode is returned unchanged.
 * Otherwise the intent action, feature flags and the optional trip and CaltaRix ids choose the
 * mode, with SearchFrontDoor as the catch-all. For a shared image, the content is first copied
 * into a temp file in the cache dir, after URIs that point into the app's own storage are
 * rejected. The local URI of that copy is carried by PriceCheck.
 */
package com.pelratra.android.splash.launch

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import java.io.File
import java.io.FileOutputStream

/**
 *  Picks the screen the app opens on launch, from the deep link or else from the incoming intent.
 */
class DefaultLaunchModeResolver(
    private val appConfig: AppConfig
) : LaunchModeResolver {

    override fun getDefaultLaunchMode(): LaunchMode = LaunchMode.SearchFrontDoor

    override fun determine(
        context: Context,
        intent: Intent,
        deepLinkLaunchMode: LaunchMode?,
        activeTripId: String?,
        caltaRixId: String?
    ): LaunchMode {
        val action = intent.action
        // Trips count as supported only when Feature_Trips is on and Feature_Server_NoPersonalData
        // is off.
        val deviceSupportsTrips = appConfig.Feature_Trips() && !appConfig.Feature_Server_NoPersonalData()
        // The when block runs only if deepLinkLaunchMode is null, and its branches are tested in
        // order.
        val deepLinkEnabledByDefault = deepLinkLaunchMode ?: when {
                Intent.ACTION_SEND == action -> determinePriceCheckImageUploadLaunchMode(intent, context)
                Intent.ACTION_SEARCH == action -> LaunchMode.SearchFrontDoor
                "com.pelratra.android.intent.action.PRICE_ALERT" == action -> LaunchMode.PriceAlerts
                "com.pelratra.android.intent.action.FLIGHT_TRACKER" == action && deviceSupportsTrips -> LaunchMode.CaltaRixSearch
                "com.pelratra.android.intent.action.TRIPS" == action && deviceSupportsTrips ->
                    determineTripsSearchLaunchMode(activeTripId.orEmpty(), caltaRixId.orEmpty(), LaunchMode.TripSummaries)
                // Any other action, including a null one, still checks the ids when trips are
                // supported. For example, a null action with activeTripId "abc" and no caltaRixId
                // yields TripDetails("abc").
                deviceSupportsTrips -> determineTripsSearchLaunchMode(activeTripId.orEmpty(), caltaRixId.orEmpty(), LaunchMode.SearchFrontDoor)
                else -> LaunchMode.SearchFrontDoor
            }

        return deepLinkEnabledByDefault
    }

    private fun determinePriceCheckImageUploadLaunchMode(intent: Intent, context: Context): LaunchMode {
        if (appConfig.Feature_Price_Check()) {
            // A null MIME type becomes an empty string here, so it fails the check and gives
            // SearchFrontDoor.
            if (intent.type.orEmpty().startsWith("image/")) {
                // API 33 and up use the typed lookup. Older versions use the deprecated untyped
                // call with a safe cast, so an extra that is not a Uri gives null.
                val fileUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java);
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }

                val tempLocalUri = fileUri?.let { downloadSharedFileToTempLocation(it, context) }
                // The method returns early only when the copy produced a local URI. Otherwise it
                // falls through to SearchFrontDoor.
                tempLocalUri?.apply { return LaunchMode.PriceCheck(this) }
            }
        }
        return LaunchMode.SearchFrontDoor
    }

    /**
     * When both ids are non-empty the result is TripSummaries whatever the fallback. When both are
     * empty the result is the fallback.
     */
    private fun determineTripsSearchLaunchMode(activeTripId: String, caltaRixId: String, fallback: LaunchMode) =
        when {
            activeTripId.isNotEmpty() && caltaRixId.isEmpty() -> LaunchMode.TripDetails(activeTripId)
            activeTripId.isNotEmpty() && caltaRixId.isNotEmpty() -> LaunchMode.TripSummaries
            activeTripId.isEmpty() && caltaRixId.isNotEmpty() -> LaunchMode.CaltaRixDetails(caltaRixId)
            else -> fallback
        }

    /**
     * Returns true when the URI resolves into this app's own storage or cannot be checked. Schemes
     * other than file and content return false.
     */
    private fun isAppPrivateUri(uri: Uri, context: Context): Boolean {
        return when (uri.scheme?.lowercase()) {
            ContentResolver.SCHEME_FILE -> {
                val path = uri.path ?: return true
                // Canonical paths resolve ".." and symbolic links, so a path that climbs out of a
                // directory and back in still matches the data dir.
                val dataDir = File(context.applicationInfo.dataDir).canonicalPath
                val target = File(path).canonicalPath
                // The separator suffix stops a sibling such as dataDir + "2" from passing a plain
                // prefix test.
                target == dataDir || target.startsWith(dataDir + File.separator)
            }
            ContentResolver.SCHEME_CONTENT -> {
                // A provider that does not resolve yields null, which never equals the package
                // name, so it counts as external.
                val authority = uri.authority ?: return true
                @Suppress("DEPRECATION")
                context.packageManager.resolveContentProvider(authority, 0)?.packageName == context.packageName
            }
            else -> false
        }
    }

    private fun downloadSharedFileToTempLocation(sharedUri: Uri, context: Context): Uri? {
        try {
            if (isAppPrivateUri(sharedUri, context)) {
                AppLog.error(message = "Shared image points to app-internal storage")
                return null
            }
            // The temp file gets a unique name in the cache dir, using the "pricecheck" prefix and
            // the ".tmp" suffix.
            val tmpFile = File.createTempFile("pricecheck", ".tmp", context.cacheDir)
            // The use blocks close both streams, including on the early return inside them.
            FileOutputStream(tmpFile).use { oStream ->
                context.contentResolver.openInputStream(sharedUri).use { iStream ->
                    if (iStream != null) {
                        iStream.copyTo(oStream)
                    } else {
                        // With no input, the empty temp file is deleted and null is returned.
                        AppLog.error(message = "InputStream is null")
                        tmpFile.delete()
                        return null
                    }
                }
            }

            // The returned URI has the file scheme and points at the temp copy.
            return Uri.parse(tmpFile.toURI().toString())
        } catch (ex: Exception) {
            // Any exception during the check or the copy is logged, and the method then returns
            // null.
            AppLog.error(message = "Failed to download shared image", throwable = ex)
        }
        return null
    }
}
