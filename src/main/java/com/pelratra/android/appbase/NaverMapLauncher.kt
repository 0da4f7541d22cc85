/*
 * Loads a static map image for a coordinate into an ImageView, and opens navigation to a
 * coordinate in the Naver Map app. loadStaticMap gives a fresh Picasso instance an OkHttp client
 * carrying the key headers. startNaverMapActivity tries the nmap deep link first. If startActivity
 * throws, it opens the store listing for the app. If that also throws, it hands the same
 * destination to MapLauncher.startGoogleMapActivity.
 */
package com.pelratra.android.appbase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.net.InterceptorDefinition
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.util.AppLog
import com.squareup.picasso.Picasso
import image.transform.OkHttpDownloader
import app.preferences.AppPreferences

class NaverMapLauncher(
        private val applicationSettings: AppPreferences,
        private val okHttpClientProvider: OkHttpClientProvider
) {

    fun loadStaticMap(
            context: Context,
            view: ImageView,
            credentials: Pair<String, String>,
            hotelLatLng: LatLng,
            placeholder: Int
    ) {
        // The interceptor is created per call, so this load's requests carry the credentials
        // passed here.
        val apiKeyInterceptor = ApiKeyInterceptor(credentials.first, credentials.second)
        val httpClient = okHttpClientProvider.provideOkHttpClient(
                interceptors = InterceptorDefinition(listOf(apiKeyInterceptor))
        )
        // The URL takes w and h from the view's measured size, so a view that has not been
        // measured yet yields w=0 and h=0.
        Picasso.Builder(context)
                .downloader(OkHttpDownloader(httpClient))
                .build()
                .load(createNaverStaticUrl(view, hotelLatLng))
                .placeholder(placeholder)
                .into(view)
    }

    // Naver static map takes coordinates as longitude first, then latitude
    private fun createNaverStaticUrl(view: ImageView, hotelLatLng: LatLng): String =
            "https://naveropenapi.apigw.ntruss.com/map-static/v2/raster?w=${view.measuredWidth}&h=${view.measuredHeight}" +
                    "&level=14&scale=1&maptype=basic&center=${hotelLatLng.longitude},${hotelLatLng.latitude}" +
                    "&markers=type:d|size:mid|pos:${hotelLatLng.longitude}%20${hotelLatLng.latitude}"

    fun startNaverMapActivity(context: Context, endLatLng: LatLng, destinationName: String? = null) {
        val destinationLatitude = endLatLng.latitude
        val destinationLongitude = endLatLng.longitude
        // A name such as "Seoul Station" becomes "dname=Seoul%20Station&", with its own trailing
        // ampersand so it fits before appname. With a null name the segment is empty, and the URL
        // runs straight from dlng to appname.
        val destinationNameSegment = destinationName?.let { "$PARAM_DESTINATION_NAME=${Uri.encode(it)}&" } ?: ""
        val naverMapUrl = "$NAVER_SCHEME://$NAVIGATION_PATH?$PARAM_DESTINATION_LATITUDE=$destinationLatitude&" +
                "$PARAM_DESTINATION_LONGITUDE=$destinationLongitude&" +
                "$destinationNameSegment" +
                "$PARAM_APP_NAME=${applicationSettings.applicationId}"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(naverMapUrl)))
        } catch (e: Exception) {
            // ActivityNotFoundException is the expected outcome when no app handles the nmap
            // scheme, so only other failures are reported before the fallback.
            if (e !is ActivityNotFoundException) {
                AppLog.crashlytics(e)
            }
            launchNaverAppDownload(context, endLatLng)
        }
    }

    private fun launchNaverAppDownload(context: Context, endLatLng: LatLng) {
        // Unlike the deep link step, every failure here is reported, including
        // ActivityNotFoundException.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NAVER_APP_DOWNLOAD)))
        } catch (e: Exception) {
            AppLog.crashlytics(e)
            // This is the last fallback in the chain, and it receives the same destination
            // coordinate.
            MapLauncher.startGoogleMapActivity(context, endLatLng)
        }
    }

    companion object {
        private const val NAVER_SCHEME = "nmap"
        private const val NAVIGATION_PATH = "navigation"
        private const val PARAM_DESTINATION_LATITUDE = "dlat"
        private const val PARAM_DESTINATION_LONGITUDE = "dlng"
        private const val PARAM_DESTINATION_NAME = "dname"
        private const val PARAM_APP_NAME = "appname"
        private const val NAVER_APP_DOWNLOAD = "market://details?id=com.nhn.android.nmap"
    }
}
